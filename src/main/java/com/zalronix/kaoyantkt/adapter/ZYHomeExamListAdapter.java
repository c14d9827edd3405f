/*
 * Shows mock exam papers as an expandable tree on top of TreeAdapter, which supplies the visible
 * nodes in mParentList, mContext and mOnTreeNodeClickListener. The view type of each row is its
 * node's parent level. Level 0 rows are headers with an arrow and no progress. Level 1 rows show
 * done/total progress and forward taps on their edit icon to the listener with code 1. Deeper rows
 * show progress and connector lines that depend on whether the node is the last one. All levels
 * share one layout. Because RecyclerView pools holders by view type, a holder is only rebound at
 * the same level.
 */
package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.tree.Node;
import com.zalronix.kaoyantkt.adapter.tree.TreeAdapter;
import com.zalronix.kaoyantkt.httpbean.PaperBean;
import com.zalronix.kaoyantkt.utils.DensityUtils;

import java.util.List;

/**
 * 模拟考试
 **/
public class ZYHomeExamListAdapter extends TreeAdapter<ZYHomeExamListAdapter.ZhangJieViewHolder, PaperBean> {
    private LayoutInflater mInflater;

    public ZYHomeExamListAdapter(Context context, List<Node<PaperBean>> data) {
        super(context, data);
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 根据节点层级返回布局类型
     **/
    @Override
    public int getItemViewType(int position) {
        // A null node is treated as level 0, and any other node returns its parent level.
        Node<PaperBean> node = mParentList.get(position);
        return node == null ? 0 : node.getParentLevel();
    }

    /**
     * 设置holder
     **/
    @NonNull
    @Override
    public ZhangJieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_zhangjie_examlist_layout, parent, false);
        ZhangJieViewHolder viewHolder = new ZhangJieViewHolder(view);
        return viewHolder;
    }

    /**
     * 绑定数据
     **/
    @Override
    public void onBindViewHolder(ZhangJieViewHolder holder, int position) {
        // TreeAdapter's own binding runs first. This method then sets text, icons, progress and
        // lines for the node at this position.
        super.onBindViewHolder(holder, position);
        final Node<PaperBean> node = mParentList.get(position);
        // Names longer than 20 characters are cut to their first 20 characters plus "...". A
        // 25-character name therefore shows 20 characters and the ellipsis.
        if (node.getNodeName().length() > 20) {
            String substring = node.getNodeName().substring(0, 20);
            holder.mNameTextView.setText(substring + "...");
        } else {
            holder.mNameTextView.setText(node.getNodeName());
        }
        PaperBean bean = node.getT();
        // The selected state follows the paper's done flag.
        holder.mNameTextView.setSelected(bean.isDone());//是否已做完
        /**
         * 一级布局
         */
        if (getItemViewType(position) == 0) {
            // 设置icon
            holder.mExpandIcon.setImageResource(R.drawable.jsgcjj);
            holder.mProgressBar.setVisibility(View.GONE);
            holder.mProgressTextView.setVisibility(View.GONE);
            // The level 0 row gets equal top and bottom padding from the padding_23 dimension.
            int padding = mContext.getResources().getDimensionPixelSize(R.dimen.padding_23);
            int paddingText = padding;
            holder.item_zhangjie_linear.setPadding(0,paddingText,0,paddingText);
            holder.item_line.setVisibility(View.GONE);
            holder.item_line_bottom.setVisibility(View.VISIBLE);
            // The right-hand arrow shows whether the node is expandable.
            if (node.isExpandAble()) {
                holder.mEditIcon.setImageResource(R.drawable.xiala);
            } else {
                holder.mEditIcon.setImageResource(R.drawable.right_line);
            }

        } else if (getItemViewType(position) == 1) {//2级
            // 设置文字大小
            float originTextSize = holder.mNameTextView.getTextSize() - 1;
            // getTextSize returns pixels while setTextSize(float) takes sp, so the reduced size is
            // converted with DensityUtils.px2sp.
            holder.mNameTextView.setTextSize(DensityUtils.px2sp(mContext, originTextSize));
            holder.mNameTextView.setTextColor(mContext.getResources().getColor(R.color.content_color));
            // 设置icon
            holder.mExpandIcon.setImageResource(node.isExpandAble()? R.mipmap.first_open: R.mipmap.first_close);
            holder.mEditIcon.setImageResource(R.mipmap.ln_lx);
            /**
             * 2级底部 进度条
             **/
            int sumTotal = bean.getAllCount();
            int doneTotal = bean.getDoCount();
            // 设置进度
            String schedu = doneTotal + "/" + sumTotal;
            holder.mProgressTextView.setText(schedu);
            holder.mProgressBar.setMax(sumTotal);
            holder.mProgressBar.setProgress(doneTotal);
            // The listener is called only if one is set, and it receives the node, the position
            // and 1.
            holder.mEditIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTreeNodeClickListener != null) {
                        mOnTreeNodeClickListener.onClick(node, position, 1);
                    }
                }
            });
            // An expandable level 1 row shows the lower connectors that lead to its children and
            // hides the separator. Otherwise the separator is shown and the connectors are hidden.
            if (node.isExpandAble()) {
                holder.item_line_top.setVisibility(View.INVISIBLE);
                holder.item_line_bottom_one.setVisibility(View.VISIBLE);
                holder.item_line_bottom_two.setVisibility(View.VISIBLE);
                holder.item_line.setVisibility(View.GONE);
                holder.item_line_bottom.setVisibility(View.GONE);
            } else {
                holder.item_line_top.setVisibility(View.INVISIBLE);
                holder.item_line_bottom_one.setVisibility(View.INVISIBLE);
                holder.item_line_bottom_two.setVisibility(View.INVISIBLE);
                holder.item_line.setVisibility(View.VISIBLE);
                holder.item_line_bottom.setVisibility(View.GONE);
            }

        } else {
            // 设置文字大小
            float originTextSize = holder.mNameTextView.getTextSize() - 1;
            holder.mNameTextView.setTextSize(DensityUtils.px2sp(mContext, originTextSize));
            holder.mNameTextView.setTextColor(mContext.getResources().getColor(R.color.content_color));
            // 设置icon
            holder.mExpandIcon.setImageResource(R.mipmap.third);
            holder.mEditIcon.setImageResource(R.mipmap.ln_lx);
            int sumTotal = bean.getAllCount();
            int doneTotal = bean.getDoCount();
            // 设置进度
            String schedu = doneTotal + "/" + sumTotal;
            holder.mProgressTextView.setText(schedu);
            holder.mProgressBar.setMax(sumTotal);
            holder.mProgressBar.setProgress(doneTotal);
            holder.item_line_bottom.setVisibility(View.GONE);
            // The last leaf shows the separator and hides the connectors below it. Other leaves
            // keep the connectors so the line runs on to the next sibling.
            if (node.getIsLast()) {
                holder.item_line.setVisibility(View.VISIBLE);
                holder.item_line_top.setVisibility(View.VISIBLE);
                holder.item_line_bottom_one.setVisibility(View.INVISIBLE);
                holder.item_line_bottom_two.setVisibility(View.INVISIBLE);
            } else {
                holder.item_line.setVisibility(View.GONE);
                holder.item_line_top.setVisibility(View.VISIBLE);
                holder.item_line_bottom_one.setVisibility(View.VISIBLE);
                holder.item_line_bottom_two.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Holder shared by every tree level, because onCreateViewHolder inflates the same layout
     * whatever the view type.
     */
    public class ZhangJieViewHolder extends RecyclerView.ViewHolder {
        /**
         * 收缩标识
         **/
        ImageView mExpandIcon;
        /**
         * 名称
         **/
        TextView mNameTextView;
        /**
         * 编辑按钮
         **/
        ImageView mEditIcon;
        /**
         * 进度条
         **/
        TextView mProgressTextView;
        ProgressBar mProgressBar;
        LinearLayout item_zhangjie_linear;
        /**
         * Line views used to draw the tree connectors and row separators.
         */
        TextView item_line_top,
                item_line_bottom_one,
                item_line_bottom,
                item_line;
        LinearLayout item_line_bottom_two;

        private ZhangJieViewHolder(View itemView) {
            super(itemView);
            mExpandIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_expand_imageview);
            mNameTextView = (TextView) itemView.findViewById(R.id.item_zhangjie_name);
            mEditIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_edit_imageview);
            mProgressTextView = (TextView) itemView.findViewById(R.id.item_zhangjie_progress_textview);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.item_zhangjie_progressbar);
            item_zhangjie_linear = (LinearLayout) itemView.findViewById(R.id.item_zhangjie_linear);
            item_line_top = (TextView) itemView.findViewById(R.id.item_line_top);
            item_line_bottom_one = (TextView) itemView.findViewById(R.id.item_line_bottom_one);
            item_line_bottom_two = (LinearLayout) itemView.findViewById(R.id.item_line_bottom_two);
            item_line_bottom = (TextView) itemView.findViewById(R.id.item_line_bottom);
            item_line = (TextView) itemView.findViewById(R.id.item_line);
        }
    }


}
