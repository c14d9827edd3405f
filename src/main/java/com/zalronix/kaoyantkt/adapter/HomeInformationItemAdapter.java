/*
 * Binds a list of information entries to a single row layout, showing each entry's trimmed title,
 * modify date, view count and cover image. Each row's background reports its position to a
 * listener of type ZYInformationItemAdapter.OnClickListener, stored through setmOnClickListenern.
 * The adapter reads mList directly, so the caller must notify it after changing the list.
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

public class HomeInformationItemAdapter extends RecyclerView.Adapter<HomeInformationItemAdapter.ViewHolder> {

    private Context mContext;
    private List<ZYInformationListBean.DataBean.ShiTingSubListBean> mList;
    /**
     * Typed as ZYInformationItemAdapter's interface rather than the one declared in this class, so
     * callers must pass that type to setmOnClickListenern.
     */
    public ZYInformationItemAdapter.OnClickListener mOnClickListener;

    public HomeInformationItemAdapter(Context mContext, List<ZYInformationListBean.DataBean.ShiTingSubListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public HomeInformationItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false leaves the attaching to RecyclerView while keeping the layout params
        // from the XML.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_home_information_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeInformationItemAdapter.ViewHolder holder, final int position) {
        String biaoTi = mList.get(position).getBiaoTi();
        // trim removes leading and trailing whitespace from the title before it is shown.
        holder.tv_list_name.setText(biaoTi.trim());
        holder.tv_list_time.setText(mList.get(position).getModifyDate());
        // Appending an empty string turns the count into a String, so setText(CharSequence) is
        // used rather than the int overload, which treats a number as a resource id.
        holder.tv_list_look.setText(mList.get(position).getViewCount() + "");
        // An empty cover URL clears the image view, so a recycled row drops its earlier image. A
        // failed load shows home_information_icon.
        if (!TextUtils.isEmpty(mList.get(position).getFengMianTu())) {
            Glide.with(mContext).load(mList.get(position).getFengMianTu()).error(R.drawable.home_information_icon).into(holder.iv_infprmation_list);
        } else {
            Glide.clear(holder.iv_infprmation_list);
        }
        // A new listener per bind captures this position; setmOnClickListenern must have been
        // called before any tap, because onClick uses the field directly.
        holder.rela_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.OnClicl(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_list_name;        //资讯标题
        TextView tv_list_time;    //资讯时间
        TextView tv_list_look;    //浏览
        ImageView iv_infprmation_list;  //图片
        RelativeLayout rela_list;      //布局

        @SuppressLint("CutPasteId")
        public ViewHolder(View view) {
            super(view);
            tv_list_name = view.findViewById(R.id.tv_list_name);
            tv_list_time = view.findViewById(R.id.tv_list_time);
            tv_list_look = view.findViewById(R.id.tv_list_look);
            iv_infprmation_list = view.findViewById(R.id.iv_infprmation_list);
            rela_list = view.findViewById(R.id.rela_list);
        }
    }


    public void setmOnClickListenern(ZYInformationItemAdapter.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void OnClicl(int postion);
    }
}
