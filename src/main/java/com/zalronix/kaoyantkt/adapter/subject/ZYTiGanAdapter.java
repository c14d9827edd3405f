/*
 * Lists the parts of one question stem in a RecyclerView; each part is either text or an image
 * loaded through the shared ImageUtil. The first row always starts with the question type name in
 * brackets, coloured with a span. That label is followed by the first part's text when the part is
 * text. Later rows show only their text or only their image. When no part list is given, the
 * constructor adds a single empty text part so the type label still appears.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class ZYTiGanAdapter extends RecyclerView.Adapter<ZYTiGanAdapter.TiGanViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int mIndex;

    private List<QuestionsBean.SbjContentListBean> mTiGanList;

    private String mTypeName;

    private ImageUtil mImageUtil;
    private int mSbjType;

    public ZYTiGanAdapter(Context context, int index, String typeName, ImageUtil imageUtil, List<QuestionsBean.SbjContentListBean> tiGanList, int sbjType) {
        mContext = context;
        mIndex = index;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        mTypeName = typeName;
        mTiGanList = tiGanList;
        mSbjType = sbjType;

        // A blank type name is replaced by fixed placeholder text, so the bracketed label on the
        // first row always has a name inside.
        if (TextUtils.isEmpty(mTypeName)) {
            mTypeName = "\u672a\u77e5\u9898\u578b";
        }
        // A null list becomes a single part with QType "1" and empty content, so row 0 shows only
        // the label.
        if (mTiGanList == null) {
            mTiGanList = new ArrayList<>();
            if (mTiGanList.size() == 0) {
                QuestionsBean.SbjContentListBean sbjContentListBean = new QuestionsBean.SbjContentListBean();
                sbjContentListBean.setQType("1");
                sbjContentListBean.setQContent("");
                mTiGanList.add(sbjContentListBean);
            }
        }
    }

    @Override
    public TiGanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_dati_tigan_layout, null);
        return new TiGanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TiGanViewHolder holder, int position) {
        QuestionsBean.SbjContentListBean contentListBean = mTiGanList.get(position);
        String qType = contentListBean.getQType();//题干类别，1，文字，2图片
        String qContent = contentListBean.getQContent();//题内容
        // Row 0 always keeps the text view visible, because it carries the type label even when
        // its content is an image.
        if (position == 0) {
            /**是否显示文本，true："1"为文本，其他为图片
             * 题干文本框设为可见
             * 判断第一个是文字或者是图片*/
            holder.mTextView.setVisibility(View.VISIBLE);
            StringBuilder textBuilder = new StringBuilder();
            String typeTextName = "[" + mTypeName + "]";
            textBuilder.append(typeTextName);
            textBuilder.append("\n");
            if ("1".equals(qType)) {//题干类别，1：文本，2：图片
                holder.mImageLayout.setVisibility(View.GONE);
                // <HH> in the content marks a line break. For example, "A<HH>B" is shown as A and
                // B on two lines.
                String replace = qContent.replace("<HH>", "\n");
                textBuilder.append(replace);
            } else {
                //如果第一个从图片开始
                holder.mImageLayout.setVisibility(View.VISIBLE);
                // For an image part, the text view shows only the label and its trailing newline.
                mImageUtil.loadImage(holder.mImageView, qContent);
            }
            SpannableString textSpan = new SpannableString(textBuilder.toString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimaryDark_readed));
            // Only the bracketed label, from index 0 to its length, is coloured. For example, a
            // two-character type name gives a span of 4 characters, brackets included.
            textSpan.setSpan(foregroundColorSpan, 0, typeTextName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.mTextView.setText(textSpan);
        } else {
            // Any QType other than "1", null included, is treated as an image and handed to
            // ImageUtil.loadImage.
            if ("1".equals(qType)) {
                // Both visibilities are set on every bind, because a recycled holder may last have
                // shown the other kind of part.
                holder.mTextView.setVisibility(View.VISIBLE);
                holder.mImageLayout.setVisibility(View.GONE);
                //替换 文本换行占位符
                String replace = qContent.replace("<HH>", "\n");
                holder.mTextView.setText(replace);
            } else {
                //当为图片时，改变文本框的类型为不显示
                holder.mTextView.setVisibility(View.GONE);
                holder.mImageLayout.setVisibility(View.VISIBLE);
                mImageUtil.loadImage(holder.mImageView, qContent);
            }

        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return mTiGanList == null ? 0 : mTiGanList.size();
    }

    public class TiGanViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView;
        ImageView mImageView;
        View mImageLayout;

        public TiGanViewHolder(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.item_tigan_textview);
            mImageView = (ImageView) itemView.findViewById(R.id.item_tigan_imageview);
            mImageLayout = itemView.findViewById(R.id.item_tigan_layout);
        }
    }
}
