/*
 * Lists the parts of a question's explanation in a RecyclerView, one row per ExplainListBean. Each
 * entry's qType becomes its view type, and a blank qType counts as 1. Type 1 uses a text row, and
 * any other value uses an image row loaded through ImageUtil. Binding sets the text or loads the
 * image for that row.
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

public class ZYExplainAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ImageUtil mImageUtil;
    private List<QuestionsBean.ExplainListBean> mAnswerList;

    public ZYExplainAdapter(Context context, ImageUtil imageUtil, List<QuestionsBean.ExplainListBean> answerList) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mImageUtil = imageUtil;
        this.mAnswerList = answerList;
    }

    @Override
    public int getItemViewType(int position) {
        QuestionsBean.ExplainListBean explainListBean = mAnswerList.get(position);
        String qType = explainListBean.getQType();
        if (!TextUtils.isEmpty(qType)) {
            // A numeric string is used as it is, so "2" gives view type 2 and an image row; a
            // non-numeric value throws NumberFormatException.
            return Integer.parseInt(qType);
        } else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Only 1 selects the text layout; 0, 2 or any other number gets the image layout.
        if (viewType == 1) {
            View view = mLayoutInflater.inflate(R.layout.item_dati_answer_layout, null);
            viewHolder = new ZYExplainAdapter.TextViewHolder(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_dati_answer_image_layout, null);
            viewHolder = new ZYExplainAdapter.ImageViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        QuestionsBean.ExplainListBean answerBean = mAnswerList.get(position);
        String qContent = answerBean.getQContent();
        // With empty content the holder is cleared. The type check reuses getItemViewType,
        // so the cast matches the holder created for that type.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            ZYExplainAdapter.TextViewHolder textViewHolder = (ZYExplainAdapter.TextViewHolder) holder;
            textViewHolder.mJiexiTextView.setText(TextUtils.isEmpty(qContent) ? "" : qContent);
        } else {
            ZYExplainAdapter.ImageViewHolder imageViewHolder = (ZYExplainAdapter.ImageViewHolder) holder;
            if (!TextUtils.isEmpty(qContent)) {
                mImageUtil.loadImage(imageViewHolder.mJiexiImageView, qContent);
            } else {
                // Clearing the drawable stops a recycled image row from still showing the picture
                // of the row it last displayed.
                imageViewHolder.mJiexiImageView.setImageDrawable(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so RecyclerView does not ask to bind or type any position.
        return mAnswerList == null ? 0 : mAnswerList.size();
    }

    /**
     * Holds the single text view that a type-1 row fills with its explanation text.
     */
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
