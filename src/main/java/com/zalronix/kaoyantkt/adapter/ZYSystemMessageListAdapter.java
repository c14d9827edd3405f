/*
 * Lists system messages with a title, push date and a viewed or unviewed label, and reports row
 * taps by position through OnItemClickListener.onClickListener. An edit mode value is stored, and
 * changing it triggers a full rebind.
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
import com.zalronix.kaoyantkt.httpbean.SystemMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;

import java.util.List;

/**
 * 消息中心
 */
public class ZYSystemMessageListAdapter extends RecyclerView.Adapter<ZYSystemMessageListAdapter.ZYSystemMessageListHolder> {

    /**
     * Starting edit mode, copied into mEditMode when the adapter is created.
     */
    private static final int MYLIVE_MODE_CHECK = 0;
    private List<SystemMessageBean.ResultDataBean> mZYGetMessageList;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Changed only through setEditMode.
     */
    int mEditMode = MYLIVE_MODE_CHECK;

    public ZYSystemMessageListAdapter(Activity activity, List<SystemMessageBean.ResultDataBean> zyGetMessageList) {
        mContext = activity;
        mZYGetMessageList = zyGetMessageList;
    }

    @Override
    public ZYSystemMessageListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_message_center, parent, false);
        return new ZYSystemMessageListHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ZYSystemMessageListHolder holder, final int position) {
        holder.item_message_center_title.setText(mZYGetMessageList.get(position).getTitle());
        holder.item_message_center_time.setText(mZYGetMessageList.get(position).getPushDate());
        // Only a getIsYiDu value of 4 shows 已查看; every other value shows 未查看.
        if (mZYGetMessageList.get(position).getIsYiDu() == 4) {
            holder.item_message_center_type.setText("已查看");
        } else {
            holder.item_message_center_type.setText("未查看");
        }
        // Set again on every bind so the captured position belongs to the row's current data; a
        // listener must be set before any tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClickListener(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener1) {
        this.mOnItemClickListener = onItemClickListener1;
    }

    //设置编辑模式并刷新
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        // Rebinds every row so each row is drawn again after the mode change.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mZYGetMessageList == null ? 0 : mZYGetMessageList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id shifts when messages are inserted or removed ahead of it.
        return position;
    }

    /**
     * Holds the three text views of a message row, found once when the holder is created.
     */
    public class ZYSystemMessageListHolder extends RecyclerView.ViewHolder {
        TextView item_message_center_time;
        TextView item_message_center_type;
        TextView item_message_center_title;

        public ZYSystemMessageListHolder(View itemView) {
            super(itemView);
            item_message_center_time = (TextView) itemView.findViewById(R.id.item_message_center_time);
            item_message_center_type = (TextView) itemView.findViewById(R.id.item_message_center_type);
            item_message_center_title = (TextView) itemView.findViewById(R.id.item_message_center_title);
        }
    }

    /**
     * Item点击接口
     */
    public interface OnItemClickListener {
        /**
         * This adapter calls only onClickListener, but implementers must still provide this
         * method.
         */
        void onItemClickListener(int i, List<ZYMessageList.ResultDataBean.ZiXunListBean> ziXunList);

        void onClickListener(int position);
    }
}
