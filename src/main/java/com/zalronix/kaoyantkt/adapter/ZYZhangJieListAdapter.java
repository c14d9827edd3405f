/*
 * Lists chapter progress rows from ZYZhangJieExamListBean data using item_smallzhangjie_examlist.
 * Each bind shows the chapter name, a done/total text, and a progress bar parsed from the same
 * string counts. It also toggles the connector lines so they join the rows into one vertical
 * chain. A tap reports the bound position to an optional OnChildClickListener, set either through
 * the public field or through setmOnChildClickListener.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;

import java.util.List;

public class ZYZhangJieListAdapter extends RecyclerView.Adapter<ZYZhangJieListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied. It must be non-null because getItemCount reads its size
     * directly, and changes made to it appear only after a notify call.
     */
    private List<ZYZhangJieExamListBean.DataBean> mDataBeans;
    public ZYZhangJieListAdapter.OnChildClickListener mOnChildClickListener;
    public ZYZhangJieListAdapter(Context mContext, List<ZYZhangJieExamListBean.DataBean> mDataBeans) {
        this.mContext = mContext;
        this.mDataBeans = mDataBeans;
    }
    @NonNull
    @Override
    public ZYZhangJieListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_smallzhangjie_examlist, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ZYZhangJieListAdapter.ViewHolder holder, final int i) {
        holder.item_zhangjie_name.setText(mDataBeans.get(i).getBigZhangJieName());
        holder.item_zhangjie_progress_textview.setText(mDataBeans.get(i).getBigYiZuoCount()+"/"+mDataBeans.get(i).getBigZongCount());
        // The counts arrive as strings and are parsed here, so a non-numeric value throws
        // NumberFormatException. For example, done "3" and total "10" show 3/10 and a bar filled
        // three tenths.
        holder.item_zhangjie_progressbar.setMax(Integer.parseInt(mDataBeans.get(i).getBigZongCount()));
        holder.item_zhangjie_progressbar.setProgress(Integer.parseInt(mDataBeans.get(i).getBigYiZuoCount()));
        // Hide the connecting line above the first item and below the last one
        if (i == 0){
            holder.item_zhangjieTop_line.setVisibility(View.INVISIBLE);
        } else {
            holder.item_zhangjieTop_line.setVisibility(View.VISIBLE);
        }
        // A single-item list matches both this check and the one above, so its top and bottom
        // lines are both hidden.
        if (i == mDataBeans.size()-1){
            holder.item_zhangjieBottom_line.setVisibility(View.INVISIBLE);
        } else {
            holder.item_zhangjieBottom_line.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnChildClickListener != null) {
                    // i is the position at bind time; the listener receives only that index, not a
                    // bean.
                    mOnChildClickListener.onClickLinstner(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataBeans.size();
    }

    // 点击事件回调接口
    public interface OnChildClickListener {
        /**
         * Get Poisition
         * @param position
         */
        void onClickLinstner(int position);
    }

    /**
     * Has the same effect as assigning the public field directly.
     */
    public void setmOnChildClickListener(ZYZhangJieListAdapter.OnChildClickListener listener) {
        this.mOnChildClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_zhangjie_name;
        ProgressBar item_zhangjie_progressbar;
        TextView item_zhangjie_progress_textview;
        /**
         * The connector lines are TextViews that this adapter only shows or hides.
         */
        TextView item_zhangjieTop_line;
        TextView item_zhangjieBottom_line;

        /**
         * Suppresses lint's CutPasteId check for the findViewById calls below.
         */
        @SuppressLint("CutPasteId")
        public ViewHolder(View itemView) {
            super(itemView);
            item_zhangjie_name = itemView.findViewById(R.id.item_zhangjie_name);
            item_zhangjie_progress_textview = itemView.findViewById(R.id.item_zhangjie_progress_textview);
            item_zhangjie_progressbar = itemView.findViewById(R.id.item_zhangjie_progressbar);
            item_zhangjieTop_line = itemView.findViewById(R.id.item_zhangjieTop_line);
            item_zhangjieBottom_line = itemView.findViewById(R.id.item_zhangjieBottom_line);
        }

    }
}
