package com.zalronix.kaoyantkt.adapter.tree;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a tree of Nodes. mParentList holds the rows now shown: the given
 * nodes and, under each expanded node, its children. A row tap expands or collapses the node and
 * then tells the listener with type 0; subclasses report their own buttons with other types.
 */
public abstract class TreeAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    /**
     * The visible rows, in display order.
     */
    protected List<Node<T>> mParentList;
    protected OnTreeNodeClickListener<T> mOnTreeNodeClickListener;

    public TreeAdapter(Context context, List<Node<T>> parentList) {
        mContext = context;
        mParentList = new ArrayList<>();
        if (parentList != null) {
            for (Node<T> node : parentList) {
                mParentList.add(node);
                if (node.isExpandAble()) {
                    addVisibleChildren(node, mParentList.size());
                }
            }
        }
    }

    /**
     * Subclasses call super first; this sets the row tap.
     */
    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Node<T> node = mParentList.get(pos);
                if (!node.getChildren().isEmpty()) {
                    if (node.isExpandAble()) {
                        collapse(node, pos);
                    } else {
                        expand(node, pos);
                    }
                }
                if (mOnTreeNodeClickListener != null) {
                    mOnTreeNodeClickListener.onClick(node, pos, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mParentList.size();
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener<T> listener) {
        mOnTreeNodeClickListener = listener;
    }

    private void expand(Node<T> node, int position) {
        node.setExpandAble(true);
        int count = addVisibleChildren(node, position + 1);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, count);
    }

    private void collapse(Node<T> node, int position) {
        // Every following row deeper than the node is one of its visible descendants.
        int level = node.getParentLevel();
        int count = 0;
        while (position + 1 < mParentList.size() && mParentList.get(position + 1).getParentLevel() > level) {
            mParentList.remove(position + 1);
            count++;
        }
        node.setExpandAble(false);
        notifyItemChanged(position);
        notifyItemRangeRemoved(position + 1, count);
    }

    /**
     * Inserts the node's children at index, each followed by its own children when expanded.
     * Returns the number of rows inserted.
     */
    private int addVisibleChildren(Node<T> node, int index) {
        int count = 0;
        for (Node<T> child : node.getChildren()) {
            mParentList.add(index + count, child);
            count++;
            if (child.isExpandAble()) {
                count += addVisibleChildren(child, index + count);
            }
        }
        return count;
    }

    public interface OnTreeNodeClickListener<T> {
        /**
         * type is 0 for a row tap; subclasses pass other values for their own buttons.
         */
        void onClick(Node<T> node, int position, int type);
    }
}
