/*
 * Binds a list of ShareBean to a RecyclerView, showing one icon and label per item, and reports
 * taps through OnShareItemClickListener. A single click listener serves every item view:
 * onBindViewHolder stores the position as the view's tag, and the click handler reads it back to
 * look up the bean.
 */
package com.zalronix.kaoyantkt.customview.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {
    private List<ShareBean> mShareList;
    private OnShareItemClickListener mOnShareItemClickListener;

    public ShareAdapter(List<ShareBean> shareList) {
        mShareList = shareList;
    }

    public void setOnItemClickListener(OnShareItemClickListener shareItemClickListener) {
        mOnShareItemClickListener = shareItemClickListener;
    }

    /**
     * Shared by all item views; taps are ignored while no item listener is set.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mOnShareItemClickListener != null) {
                // The tag is an Integer here because onBindViewHolder sets it just before
                // attaching this listener.
                int pos = (int) v.getTag();
                ShareBean shareBean = mShareList.get(pos);
                mOnShareItemClickListener.onItemClick(shareBean);

            }
        }
    };

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View shareItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_layout, parent, false);
        return new ShareViewHolder(shareItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
        ShareBean shareBean = mShareList.get(position);
        holder.imageView.setImageResource(shareBean.getResId());
        holder.textView.setText(shareBean.getName());
        // Reset on every bind, so a recycled view reports its current position rather than the one
        // it was first bound to.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(mOnClickListener);

    }

    @Override
    public int getItemCount() {
        // A null list shows no items rather than failing.
        return mShareList == null ? 0 : mShareList.size();
    }


    public class ShareViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ShareViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.share_paltform_icon_imageview);
            textView = itemView.findViewById(R.id.share_paltform_textview);
        }
    }
}
