/*
 * Shows the pieces of a question stem in a RecyclerView, one row per content entry. A qType of "1"
 * means text, and any other qType means an image loaded through ImageUtil. The constructor first
 * normalises its inputs: a blank type name gets a placeholder, a null list becomes an empty one,
 * and an empty list gets one blank text entry, so the adapter starts with at least one row.
 * onBindViewHolder then shows or hides the text view and the image container for each row, and the
 * first row is handled a little differently from the rest.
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

import java.util.ArrayList;
import java.util.List;

public class ZYContentTiGanAdapter extends RecyclerView.Adapter<ZYContentTiGanAdapter.TiGanViewHolder> {


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private int mIndex;
    private ImageUtil mImageUtil;
    private List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> mTiGanList;
    private String mTypeName;
    private int mSbjType;

    public ZYContentTiGanAdapter(Context context, int mIndex, String typeName, ImageUtil imageUtil, List<QuestionsBean.SbjSubContentListBean.SbjContentListBeanX> tiGanList, int sbjType) {
        this.mContext = context;
        this.mIndex = mIndex;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mImageUtil = imageUtil;
        this.mTypeName = typeName;
        this.mTiGanList = tiGanList;
        this.mSbjType = sbjType;

        if (TextUtils.isEmpty(mTypeName)) {
            mTypeName = "未知题型";
        }
        // The new list is stored in mTiGanList as well, so the padding step below, which adds
        // through the local variable, fills the same list the adapter reads.
        if (tiGanList == null) {
            tiGanList = new ArrayList<>();
            this.mTiGanList = tiGanList;
        }
        // 没有题干时补一条空的文字题干
        if(tiGanList.size()==0){
            QuestionsBean.SbjSubContentListBean.SbjContentListBeanX listBeanX = new QuestionsBean.SbjSubContentListBean.SbjContentListBeanX();
            listBeanX.setQType("1");
            listBeanX.setQContent("");
            tiGanList.add(listBeanX) ;

        }
    }

    @Override
    public ZYContentTiGanAdapter.TiGanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the inflated root gets no layout params from a parent, so the
        // layout_* attributes on the XML root are not applied.
        View view = mLayoutInflater.inflate(R.layout.item_dati_tigan_layout, null);
        return new TiGanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZYContentTiGanAdapter.TiGanViewHolder holder, int position) {
        QuestionsBean.SbjSubContentListBean.SbjContentListBeanX listBeanX = mTiGanList.get(position);
        String qType = listBeanX.getQType();
        String qContent = listBeanX.getQContent();
        // Row 0 keeps the text view visible whenever it has content. For image content the text is
        // set to the still-empty builder, so the row shows the image alongside an empty text view.
        if (position == 0) {
            holder.mTextView.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            if (qContent != null && !qContent.equals("")) {
                if ("1".equals(qType)) {
                    holder.mImageLayout.setVisibility(View.GONE);
                    // <HH> marks a line break, so "a<HH>b" is shown as "a" and "b" on two lines.
                    qContent = qContent.replace("<HH>", "\n");
                    sb.append(qContent);
                } else {
                    holder.mImageLayout.setVisibility(View.VISIBLE);
                    mImageUtil.loadImage(holder.mImageView, qContent);
                }
                holder.mTextView.setText(sb);
            } else{
                holder.mTextView.setVisibility(View.GONE);
            }
        } else {
            // Later rows show exactly one of text or image. Both are hidden for empty content, so
            // a recycled holder does not keep the previous row's views.
            if (qContent != null && !qContent.equals("")){
                if ("1".equals(qType)) {
                    holder.mTextView.setVisibility(View.VISIBLE);
                    holder.mImageLayout.setVisibility(View.GONE);
                    qContent = qContent.replace("<HH>", "\n");
                    holder.mTextView.setText(qContent);
                } else {
                    holder.mTextView.setVisibility(View.GONE);
                    holder.mImageLayout.setVisibility(View.VISIBLE);
                    mImageUtil.loadImage(holder.mImageView, qContent);
                }
            } else {
                holder.mTextView.setVisibility(View.GONE);
                holder.mImageLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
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
