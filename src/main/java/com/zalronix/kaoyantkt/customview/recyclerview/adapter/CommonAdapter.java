package com.zalronix.kaoyantkt.customview.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.customview.recyclerview.ViewHolder;

import java.util.List;

/**
 * One-layout RecyclerView adapter: every row inflates layoutId and is filled by the subclass.
 * Subclasses override either bindData or convert; the list is kept by reference, so callers that
 * refill it only need notifyDataSetChanged.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    // Private on purpose: anonymous subclasses keep seeing their outer class's mContext.
    private Context mContext;
    private int mLayoutId;
    private List<T> mDatas;
    private OnItemClickListener<T> mOnItemClickListener;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this(context, datas, layoutId);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so a recycled row reports its current item.
                int position = holder.getAdapterPosition();
                if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(mDatas.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindData(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Fills one row. By default it hands the row to convert.
     */
    protected void bindData(ViewHolder holder, T t, int position) {
        convert(holder, t, position);
    }

    /**
     * Fills one row, for subclasses that override this instead of bindData.
     */
    protected void convert(ViewHolder holder, T t, int position) {
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
