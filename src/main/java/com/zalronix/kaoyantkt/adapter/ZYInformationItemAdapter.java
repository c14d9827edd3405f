/*
 * Turns a list of information beans into rows inflated from adapter_information_item, each showing
 * the trimmed title, the modify date, the view count and a cover image loaded with Glide. The
 * adapter keeps the list reference passed to its constructor, so getItemCount and every bind read
 * that same list. A tap anywhere on the rela_list layout is passed on by position to the
 * OnClickListener set through setmOnClickListenern, which must be set before rows can be tapped.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYInformationListBean;

import java.util.List;

/**
 * 机能介绍： 本类主要用于 资讯列表适配器****。
 */
public class ZYInformationItemAdapter extends RecyclerView.Adapter<ZYInformationItemAdapter.ViewHolder> {
    private Context mContext;
    private List<ZYInformationListBean.DataBean.ShiTingSubListBean> mList;

    public ZYInformationItemAdapter(Context context, List<ZYInformationListBean.DataBean.ShiTingSubListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the item's XML layout params against
        // the RecyclerView without attaching the view, which RecyclerView does itself.
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.adapter_information_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder,@SuppressLint("RecyclerView") final int position) {
        // The title is trimmed before display, so getBiaoTi must not return null for any bound
        // item.
        String name = mList.get(position).getBiaoTi();
        viewHolder.tv_list_name.setText(name.trim());

        viewHolder.tv_list_time.setText(mList.get(position).getModifyDate());
        // Concatenating with an empty string gives setText a String whatever type getViewCount
        // returns; an int handed straight to setText would be read as a string resource id.
        viewHolder.tv_list_look.setText("" + mList.get(position).getViewCount());
        String mIcon = mList.get(position).getFengMianTu();
        // Glide loads the cover URL when present, and a missing cover or a failed load shows
        // information_list_icon instead.
        if (!TextUtils.isEmpty(mList.get(position).getFengMianTu())) {
            Glide.with(mContext).load(mIcon).error(R.drawable.information_list_icon)
                    .into(viewHolder.iv_infprmation_list);
        } else {
            Glide.with(mContext).load(R.drawable.information_list_icon)
                    .into(viewHolder.iv_infprmation_list);
        }
        // Each bind replaces the row's click listener, and the new one keeps the position given to
        // this bind rather than reading it when tapped.
        viewHolder.rela_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnClickListener is read only at tap time, so it may be set after binding but
                // must be non-null by the first tap.
                mOnClickListener.OnClicl(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_list_name;
        TextView tv_list_time;
        TextView tv_list_look;
        ImageView iv_infprmation_list;
        RelativeLayout rela_list;

        @SuppressLint("CutPasteId")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_list_name = (TextView) itemView.findViewById(R.id.tv_list_name);
            tv_list_time = (TextView) itemView.findViewById(R.id.tv_list_time);
            tv_list_look = (TextView) itemView.findViewById(R.id.tv_list_look);
            iv_infprmation_list = (ImageView) itemView.findViewById(R.id.iv_infprmation_list);
            rela_list = (RelativeLayout) itemView.findViewById(R.id.rela_list);
        }
    }

    public OnClickListener mOnClickListener;

    public void setmOnClickListenern(OnClickListener onClickListenern) {
        this.mOnClickListener = onClickListenern;
    }

    public interface OnClickListener {
        void OnClicl(int position);
    }
}
