/*
 * Binds course package beans into item_live_room rows. Each row shows direction label, "¥" price,
 * package name, buyer count, and the first teacher's name and picture when the teacher list passes
 * ZYCommonUtils.isNotBlank. Every bind hides the time field and the second button and shows the
 * first button with a fixed sign-up label. A tap on a row sends its bound position to the
 * OnClickListener set through setmOnClickListenern.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;

import java.util.List;

public class ZYCurriculumAdapter extends RecyclerView.Adapter<ZYCurriculumAdapter.CurriculumViewHodlder> {

    private Context mContext;
    private List<ZYCurriculumBean.ResultDataBean.PackageListBean> mList;

    public ZYCurriculumAdapter(Context mContext, List<ZYCurriculumBean.ResultDataBean.PackageListBean> list) {
        this.mContext = mContext;
        this.mList = list;
    }

    @NonNull
    @Override
    public CurriculumViewHodlder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_room, parent, false);
        CurriculumViewHodlder itemLiveRoomViewHodlder = new CurriculumViewHodlder(view);
        return itemLiveRoomViewHodlder;
    }

    @Override
    public void onBindViewHolder(@NonNull CurriculumViewHodlder hodlder, @SuppressLint("RecyclerView") final int position) {
        // Rows are recycled, so the visibility of each reused field is set on every bind rather
        // than only once.
        hodlder.time.setVisibility(View.GONE);
        hodlder.zhengzaizhibo.setText(mList.get(position).getFangXiang());
        hodlder.xinajiaText.setText("¥" + mList.get(position).getPrice());
        hodlder.xinajiaText.setVisibility(View.VISIBLE);
        // getPackageName must not return null, since toString is called on it.
        hodlder.zhiboke.setText(mList.get(position).getPackageName().toString());
        // Index 0 of the teacher list is read only after the isNotBlank check passes. Otherwise
        // the speaker line is cleared so a recycled row shows no stale name.
        if (ZYCommonUtils.isNotBlank(mList.get(position).getTeacher())) {
            hodlder.zhujiang.setText("主讲:" + mList.get(position).getTeacher().get(0).getTeacherName());
        } else {
            hodlder.zhujiang.setText("");
        }

        hodlder.yuyue.setVisibility(View.VISIBLE);
        hodlder.yuyue.setText("报名课程");
        hodlder.yuyuetwo.setVisibility(View.GONE);

        // Appending an empty string makes the count a String, so setText shows it as text. If
        // getBuyCount returns an int, passing it directly would make setText treat it as a string
        // resource id.
        hodlder.item_live_number.setText(mList.get(position).getBuyCount() + "");

        if (ZYCommonUtils.isNotBlank(mList.get(position).getTeacher())) {
            // The teacher's stored image value goes through ImageUtil.getImage before Picasso
            // loads it. No placeholder is set, so the previous picture stays until the load
            // finishes.
            Picasso.with(mContext)
                    .load(ImageUtil.getImage(mList.get(position).getTeacher().get(0).getTeacherImage()))
                    .into(hodlder.itemLiveIv);
        } else {
            // Cancelling first stops a pending load from an earlier binding of this recycled view
            // from overwriting the default moren image.
            Picasso.with(mContext).cancelRequest(hodlder.itemLiveIv);
            hodlder.itemLiveIv.setImageResource(R.drawable.moren);
        }

        hodlder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed when the row is bound, so after inserts or removals
                // without a full refresh it can be stale. mOnClickListener must be set before the
                // first tap.
                mOnClickListener.OnClicl(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Public and settable directly or through setmOnClickListenern. It holds null until one of
     * these sets it.
     */
    public OnClickListener mOnClickListener;

    public void setmOnClickListenern(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void OnClicl(int position);
    }

    class CurriculumViewHodlder extends RecyclerView.ViewHolder {
        /**
         * 课程是否预约
         */
        ImageView itemLiveKcYy;
        /**
         * 直播视屏
         */
        ImageView itemLiveSp;
        /**
         * 正在直播
         */
        TextView zhengzaizhibo;
        /**
         * 直播左侧图
         */
        ImageView itemLiveIv;
        /**
         * 直播课
         */
        TextView zhiboke;
        /**
         * 讲师
         */
        TextView zhujiang;
        /**
         * 预约
         */
        TextView yuyue;
        /**
         * 购买人数
         */
        TextView item_live_number;
        /**
         * 现价
         */
        TextView xinajiaText;
        /**
         * 商品原价
         */
        TextView yuanjiaText;
        /**
         * 时间
         */
        TextView time;
        /**
         * 分割线
         */
        TextView fengexin;
        /**
         * 章节按钮
         */
        TextView zhangjie;
        /**
         * 第二个预约按钮
         */
        TextView yuyuetwo;

        /**
         * Looks up the views for the row. itemLiveKcYy, itemLiveSp, zhengzaizhibo, itemLiveIv,
         * zhiboke, zhujiang, yuyue, item_live_number, xinajiaText, time and yuyuetwo are assigned.
         * yuanjiaText, fengexin and zhangjie stay null.
         */
        public CurriculumViewHodlder(View itemView) {
            super(itemView);
            itemLiveKcYy = itemView.findViewById(R.id.item_live_kc_yy);
            itemLiveSp = itemView.findViewById(R.id.item_live_sp);
            zhengzaizhibo = itemView.findViewById(R.id.zhengzaizhibo);
            itemLiveIv = itemView.findViewById(R.id.item_live_iv);
            zhiboke = itemView.findViewById(R.id.zhiboke);
            zhujiang = itemView.findViewById(R.id.zhujiang);
            yuyue = itemView.findViewById(R.id.yuyue);
            item_live_number = itemView.findViewById(R.id.item_live_number);
            xinajiaText = itemView.findViewById(R.id.xinajia_text);
            time = itemView.findViewById(R.id.time);
            yuyuetwo = itemView.findViewById(R.id.yuyuetwo);
        }
    }
}
