/*
 * Lists answer entries for a question, each shown as text or as an image according to its QType.
 * An empty QType counts as 1, which means text; every other value uses the image layout. Text goes
 * into a TextView, and images load through the ImageUtil passed in. Empty content clears the row
 * so recycled holders show nothing stale.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.List;

/**
 * The adapter uses the raw holder type, so onBindViewHolder casts to the holder class matching the
 * item's view type.
 */
public class ZYAnswerAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private ImageUtil mImageUtil;
    private List<QuestionsBean.AnswerList> mAnswerList;

    public ZYAnswerAdapter(Context context, ImageUtil imageUtil, List<QuestionsBean.AnswerList> answerList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        mAnswerList = answerList;
    }

    @Override
    public int getItemViewType(int position) {
        QuestionsBean.AnswerList answerList = mAnswerList.get(position);
        String qtype = answerList.getQType();
        // For example, "2" gives view type 2 and therefore the image layout. A non-numeric QType
        // throws NumberFormatException.
        return TextUtils.isEmpty(qtype) ? 1 : Integer.parseInt(qtype);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1) {
            // With a null root, the row's XML layout_* attributes are ignored and RecyclerView
            // supplies default params.
            View view = mLayoutInflater.inflate(R.layout.item_dati_answer_layout, null);
            viewHolder = new TextViewHolder(view);
        } else {
            // Any type other than 1, such as 2 or 3, shares this image layout and holder.
            View view = mLayoutInflater.inflate(R.layout.item_dati_answer_image_layout, null);
            viewHolder = new ImageViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionsBean.AnswerList alist = mAnswerList.get(position);
        String content = alist.getQContent();
        // Null or empty content clears the row.
        if (!TextUtils.isEmpty(content)) {
            // The type is worked out again from the same entry, so the cast matches the holder
            // created for that position as long as the entry's QType does not change between
            // create and bind.
            if (getItemViewType(position) == 1) {
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.mJiexiTextView.setText(content);
            } else {
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // The content string is handed to ImageUtil as the image source to load into the
                // row's ImageView.
                mImageUtil.loadImage(imageViewHolder.mJiexiImageView, content);
            }
        } else if (getItemViewType(position) == 1) {
            ((TextViewHolder) holder).mJiexiTextView.setText("");
        } else {
            ((ImageViewHolder) holder).mJiexiImageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null answer list shows no rows.
        return mAnswerList == null ? 0 : mAnswerList.size();
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView mJiexiTextView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            mJiexiTextView = itemView.findViewById(R.id.item_dati_answer_textview);

        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mJiexiImageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            mJiexiImageView = itemView.findViewById(R.id.item_dati_answer_imageview);
        }
    }
}
