/*
 * Shows a chapter tree of PaperBean nodes as a flat RecyclerView list, with the TreeAdapter base
 * holding the node list and running its own bind step first. Each node's parent level serves as
 * its view type and picks the row icon. Level 0 rows show an open or closed icon from the node's
 * expand flag, and level 1 rows show a fixed icon. Every row shows the node name and is marked
 * selected when its paper is done. It also shows progress as done count over total, both as text
 * and on a progress bar.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.adapter.tree.Node;
import com.zalronix.kaoyantkt.adapter.tree.TreeAdapter;
import com.zalronix.kaoyantkt.httpbean.PaperBean;

import java.util.List;

public class ZhangJieExamListAdapter extends TreeAdapter<ZhangJieExamListAdapter.ZhangJieViewHolder, PaperBean> {

    private LayoutInflater mInflater;

    public ZhangJieExamListAdapter(Context context, List<Node<PaperBean>> parentList) {
        super(context, parentList);
        // Uses mContext, which the TreeAdapter constructor has already set.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // A null node maps to view type 0.
        Node<PaperBean> node = mParentList.get(position);

        return node == null ? 0 : node.getParentLevel();
    }

    @Override
    public ZhangJieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // One layout serves every view type; the type only changes which icon onBindViewHolder
        // picks.
        View view = mInflater.inflate(R.layout.item_zhangjie_examlist_layout, parent, false);
        return new ZhangJieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZhangJieViewHolder holder, int position) {
        // The base class binds first, and then this method fills the row's own views.
        super.onBindViewHolder(holder, position);

        //章节记录
        Node<PaperBean> node = mParentList.get(position);

        // Levels other than 0 and 1 match neither branch and keep whatever icon the holder already
        // shows.
        if (getItemViewType(position) == 0) {
            //一级（展开或关闭图标）
            holder.mExpandIcon.setImageResource(node.isExpandAble() ? R.mipmap.first_open : R.mipmap.first_close);
        } else if (getItemViewType(position) == 1) {
            //子级（统一图标）
            holder.mExpandIcon.setImageResource(R.mipmap.third);
        }
        holder.mNameTextView.setText(node.getNodeName());//节点名称
        // getT() is used without a null check, so every node needs a PaperBean.
        PaperBean paperBean = node.getT();

        //已做时设为选中状态
        holder.mNameTextView.setSelected(paperBean.isDone());

        //做题的进度
        int allCount = paperBean.getAllCount();
        int doCount = paperBean.getDoCount();
        // For example, 7 done out of 20 shows 7/20 and a bar at 35 percent.
        holder.mProgressTextView.setText(doCount + "/" + allCount);

        //进度
        holder.mProgressBar.setMax(allCount);
        holder.mProgressBar.setProgress(doCount);
    }

    public class ZhangJieViewHolder extends RecyclerView.ViewHolder {

        ImageView mExpandIcon;//是否展开
        TextView mNameTextView;//数据名称
        ImageView mEditIcon;//编辑
        TextView mProgressTextView;//进度文本框
        ProgressBar mProgressBar;//进度条

        private ZhangJieViewHolder(View itemView) {
            super(itemView);
            //是否展开
            mExpandIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_expand_imageview);
            //数据名称
            mNameTextView = (TextView) itemView.findViewById(R.id.item_zhangjie_name);
            //编辑，未使用
            mEditIcon = (ImageView) itemView.findViewById(R.id.item_zhangjie_edit_imageview);
            //已经做题进度
            mProgressTextView = (TextView) itemView.findViewById(R.id.item_zhangjie_progress_textview);
            //已经做题进度条
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.item_zhangjie_progressbar);
        }
    }
}
