/*
 * Shows the data list of a ZYCollectionDetails response as RecyclerView rows inflated from
 * item_collection, one row per DataBean. The constructor captures the list once. getItemCount
 * sizes the view from that list, and onBindViewHolder fills each row's title, count label and two
 * visibility flags. A row tap is forwarded, with its position and bean, to an OnItemClickListener
 * that may be set at any time before the tap.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;

import java.util.List;

public class ZYTestCollectionAdapter extends RecyclerView.Adapter<ZYTestCollectionAdapter.ZYTestCollectionViewHolder> {

    /**
     * Taken as-is from the response in the constructor and may be null, in which case the adapter
     * shows no rows.
     */
    private List<ZYCollectionDetails.DataBean> mCollectionDetailsList;
    private Context mContext;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public ZYTestCollectionAdapter(Activity mContext, ZYCollectionDetails zyCollectionDetails) {
        this.mContext = mContext;
        mCollectionDetailsList = zyCollectionDetails.getData();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ZYTestCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collection, parent, false);
        return new ZYTestCollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZYTestCollectionViewHolder holder, final int position) {
        ZYCollectionDetails.DataBean dataBean = mCollectionDetailsList.get(position);
        holder.itemCollectionTestTitle.setText(dataBean.getPaperName());
        // Wraps the favourited-question count in a label, so a count of 5 shows as 收藏5道.
        holder.itemCollectionTestTime.setText("收藏" + dataBean.getShouCangCount() + "道");
        // Set to VISIBLE on every bind, so this marker is never hidden in this list.
        holder.item_collection_test_complete_iv.setVisibility(View.VISIBLE);

        // The literal comes first so that a null isRec simply fails the match and hides the icon.
        // Only "true" in any letter case shows it: "TRUE" shows the icon and "1" hides it.
        if ("true".equalsIgnoreCase(dataBean.getIsRec())) {
            holder.itemCollectionTestIv.setVisibility(View.VISIBLE);
        } else {
            holder.itemCollectionTestIv.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    // Uses the position captured at bind time and reads the bean from the list
                    // again when the tap happens.
                    mOnItemClickListener.onItemClick(position, mCollectionDetailsList.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return mCollectionDetailsList == null ? 0 : mCollectionDetailsList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the row slot rather than staying with a bean.
        return position;
    }

    public class ZYTestCollectionViewHolder extends RecyclerView.ViewHolder {

        TextView itemCollectionTestTitle, itemCollectionTestTime, itemCollectionTestTotal, itemCollectionTestRight, itemCollectionTestComplete, item_collection_test_complete_iv;
        ImageView itemCollectionTestIv;

        public ZYTestCollectionViewHolder(View itemView) {
            super(itemView);
            item_collection_test_complete_iv = (TextView) itemView.findViewById(R.id.item_collection_test_complete_iv);
            itemCollectionTestIv = (ImageView) itemView.findViewById(R.id.item_collection_test_iv);
            itemCollectionTestTitle = (TextView) itemView.findViewById(R.id.item_collection_test_title);
            itemCollectionTestTime = (TextView) itemView.findViewById(R.id.item_collection_test_time);
            itemCollectionTestTotal = (TextView) itemView.findViewById(R.id.item_collection_test_total);
            itemCollectionTestRight = (TextView) itemView.findViewById(R.id.item_collection_test_right);
            itemCollectionTestComplete = (TextView) itemView.findViewById(R.id.item_collection_test_complete);
        }
    }

    /**
     * Receives the tapped row's position and its bean.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ZYCollectionDetails.DataBean dataBean);
    }

}
