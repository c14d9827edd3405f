/*
 * Shows a list of explanation entries as RecyclerView rows, each either text or an image depending
 * on its qType. getItemViewType turns qType into a view type, with empty meaning 1.
 * onCreateViewHolder builds a text holder for type 1 and an image holder for anything else.
 * onBindViewHolder recomputes the same type to cast the holder and either sets the text or hands
 * the content to ImageUtil.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.List;

public class ZYContentAnswerAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private List<QuestionsBean.SbjSubContentListBean.ExplainBean> mAnswerList;
    private ImageUtil mImageUtil;
    private Context mContext;

    public ZYContentAnswerAdapter(Context context, ImageUtil imageUtil, List<QuestionsBean.SbjSubContentListBean.ExplainBean> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        mAnswerList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // View type follows the entry's qType: "" or null gives 1 (text), "2" gives 2 (image);
        // non-numeric text makes Integer.parseInt throw.
        String qType = mAnswerList.get(position).getQType();
        int result = 1;
        if (!TextUtils.isEmpty(qType)) {
            result = Integer.parseInt(qType);
        }
        return result;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        // Only type 1 gets the text layout; every other type, including unexpected numbers, gets
        // the image layout.
        if (i == 1) {
            View view = mLayoutInflater.inflate(R.layout.item_dati_answer_layout, null);
            holder = new TextViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_dati_answer_image_layout, null);
            holder = new ImageViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String qContent = mAnswerList.get(position).getQContent();
        // Empty content clears the row, so a recycled holder does not keep an earlier entry's
        // content.
        if (!TextUtils.isEmpty(qContent)) {
            // The cast relies on getItemViewType returning the same value used when the holder was
            // created, so type 1 always pairs with TextViewHolder.
            if (getItemViewType(position) == 1) {
                TextViewHolder txtHolder = (TextViewHolder) holder;
                txtHolder.mJiexiTextView.setText(qContent);
            } else {
                ImageViewHolder imgHolder = (ImageViewHolder) holder;
                // The content string itself is given to mImageUtil.loadImage for the image row.
                mImageUtil.loadImage(imgHolder.mJiexiImageView, qContent);
            }
        } else if (getItemViewType(position) == 1) {
            ((TextViewHolder) holder).mJiexiTextView.setText("");
        } else {
            ((ImageViewHolder) holder).mJiexiImageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mAnswerList == null ? 0 : mAnswerList.size();
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        TextView mJiexiTextView;

        public TextViewHolder(View itemView) {
            super(itemView);
            mJiexiTextView = (TextView) itemView.findViewById(R.id.item_dati_answer_textview);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView mJiexiImageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            mJiexiImageView = (ImageView) itemView.findViewById(R.id.item_dati_answer_imageview);
        }
    }

}
