/*
 * Shows message entries as rows with a title, a creation time and a read-status label. Row taps
 * are passed by position to a listener set with setOnItemClickListener, which must be set before
 * any row is tapped. The list can be replaced with setmZYGetMessageList, which does not refresh
 * the view, so the caller must trigger a rebind.
 */
package com.zalronix.kaoyantkt.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;

import java.util.List;

public class ZYMessageListAdapter extends RecyclerView.Adapter<ZYMessageListAdapter.ZYMessageListViewHolder> {
    /**
     * May be null, which shows an empty list.
     */
    private List<ZYMessageList.ResultDataBean.ZiXunListBean> mZYGetMessageList;
    private Context mContext;
    /**
     * Stored and followed by a full rebind in setEditMode, but binding does not read it.
     */
    int mEditMode=MYLIVE_MODE_CHECK;
    private static final int MYLIVE_MODE_CHECK=0;

    public ZYMessageListAdapter(Activity mContext, List<ZYMessageList.ResultDataBean.ZiXunListBean> mZYGetMessageList) {
        this.mContext = mContext;
        this.mZYGetMessageList = mZYGetMessageList;
    }

    public void setmZYGetMessageList(List<ZYMessageList.ResultDataBean.ZiXunListBean> mZYGetMessageList){
        this.mZYGetMessageList=mZYGetMessageList;
    }

    @Override
    public ZYMessageListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_message_center,parent,false);
        return new ZYMessageListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZYMessageListViewHolder holder, final int i) {
        holder.item_message_center_title.setText(mZYGetMessageList.get(i).getBiaoTi());
        holder.item_message_center_time.setText(mZYGetMessageList.get(i).getCreateTime());
        // Only the value "4" gives the viewed label; any other value gives the unviewed label.
        // getIsYiDu must not return null, since equals is called on it.
        if(mZYGetMessageList.get(i).getIsYiDu().equals("4")){
            holder.item_message_center_type.setText("已查看");
        }else {
            holder.item_message_center_type.setText("未查看");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the position captured when the row was bound. This adapter only calls
                // onClickListener; onItemClickListener is never called here.
                mOnItemClickListener.onClickListener(i);
            }
        });

    }
    public interface OnItemClickListener {
        public void onClickListener(int position);
        public void onItemClickListener(int position,List<ZYMessageList.ResultDataBean.ZiXunListBean> strings);
    }
    private ZYMessageListAdapter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(ZYMessageListAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setEditMode(int mode){
        mEditMode=mode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data arrives.
        return mZYGetMessageList==null?0:mZYGetMessageList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row's position, so a row's id changes when rows above it are added or
        // removed.
        return position;
    }

    public class ZYMessageListViewHolder extends RecyclerView.ViewHolder{
        TextView item_message_center_title,item_message_center_time,item_message_center_type;
        public ZYMessageListViewHolder(View view){
            super(view);
            item_message_center_time=view.findViewById(R.id.item_message_center_time);
            item_message_center_type=view.findViewById(R.id.item_message_center_type);
            item_message_center_title=view.findViewById(R.id.item_message_center_title);
        }
    }
}
