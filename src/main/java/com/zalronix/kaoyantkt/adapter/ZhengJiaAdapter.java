/*
 * Binds each class entry in the list to one row card, filling the class name, its lesson count,
 * the first teacher's avatar and name, and a fallback avatar and name when either is empty. Taps
 * on the row background and on the enter button both report the row position to the
 * OnClickListener set through setmOnClickListenern. The list is kept by reference, so getItemCount
 * and every bind read the caller's current contents. The listener is dereferenced inside each
 * click handler, so it must be set before any row can be tapped.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYAttendClassBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ZhengJiaAdapter extends RecyclerView.Adapter<ZhengJiaAdapter.ViewHolder> {

    private List<ZYAttendClassBean.DataBean.ZhengClassListBean> mList;
    private Context mContext;

    public ZhengJiaAdapter(Context mContext, List<ZYAttendClassBean.DataBean.ZhengClassListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the root layout parameters in the item XML are not resolved
        // against the RecyclerView.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_zero_live_class_item, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        //课程名称
        viewHolder.tv_zero_title.setText(mList.get(position).getClassName());
        //课程课时
        viewHolder.tv_zero_time.setText(mList.get(position).getKeshi() + "课时");

        //老师头像1
        String teacherImg = mList.get(position).getTeacherImg();
        // A null or empty URL skips loading and shows my_head. A failed load
        // shows my_head.
        if (!TextUtils.isEmpty(teacherImg)){
            // noPlaceholder leaves the view's current drawable in place until the load finishes,
            // noFade shows the result without the fade animation, and error shows my_head when the
            // load fails.
            Picasso.with(mContext).load(teacherImg).noPlaceholder().error(R.mipmap.my_head).noFade().into(viewHolder.classTeacherImage1);
        }else {
            // A recycled holder may still have a pending load from an earlier row; cancelling it
            // stops that result from overwriting the my_head fallback set next.
            Picasso.with(mContext).cancelRequest(viewHolder.classTeacherImage1);
            viewHolder.classTeacherImage1.setImageResource(R.mipmap.my_head);
        }
        //老师名称1
        String teacherName = mList.get(position).getTeacherName();
        // TextUtils.isEmpty treats both null and "" as missing, so either case shows the fixed
        // fallback name below.
        if (!TextUtils.isEmpty(teacherName)){
            viewHolder.classTeacherName1.setText(teacherName);
        }else {
            viewHolder.classTeacherName1.setText("明远名师");
        }

        // The WeChat button is hidden on every bind, so its handler can only run if something else
        // makes the view visible again.
        viewHolder.tv_zero_go_wx.setVisibility(View.GONE);
        viewHolder.tv_zero_go_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onGoWx();
            }
        });

        // position is captured when the row is bound; if the list changes without the adapter
        // being notified, the tap reports the old index.
        viewHolder.tv_zero_go_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onGoClass(position);
            }
        });

        // Tapping the whole card has the same effect as the enter button.
        viewHolder.rela_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onGoClass(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly; callers that change it must notify the adapter so bound
        // positions stay valid.
        return mList.size();
    }

    /**
     * Looks up every child view once per inflated row so onBindViewHolder can reuse the
     * references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_zero_title;
        TextView tv_zero_time;

        CircleImageView classTeacherImage1;
        TextView classTeacherName1;

        CircleImageView classTeacherImage2;
        TextView classTeacherName2;

        CircleImageView classTeacherImage3;
        TextView classTeacherName3;
        //进入班级
        TextView tv_zero_go_class;
        //微信 预约
        TextView tv_zero_go_wx;
        //背景跳转
        RelativeLayout rela_bg;

        @SuppressLint("CutPasteId")
        public ViewHolder(View itemView) {
            super(itemView);

            tv_zero_title = itemView.findViewById(R.id.tv_zero_title);
            tv_zero_time = itemView.findViewById(R.id.tv_zero_time);

            classTeacherImage1 = itemView.findViewById(R.id.classTeacherImage1);
            classTeacherName1 = itemView.findViewById(R.id.classTeacherName1);

            classTeacherImage2 = itemView.findViewById(R.id.classTeacherImage2);
            classTeacherName2 = itemView.findViewById(R.id.classTeacherName2);

            classTeacherImage3 = itemView.findViewById(R.id.classTeacherImage3);
            classTeacherName3 = itemView.findViewById(R.id.classTeacherName3);

            //进入班级
            tv_zero_go_class = itemView.findViewById(R.id.tv_zero_go_class);
            tv_zero_go_wx = itemView.findViewById(R.id.tv_zero_go_wx);

            rela_bg = itemView.findViewById(R.id.rela_bg);

        }
    }

    /**
     * Null until setmOnClickListenern is called, and every click handler calls it without a null
     * check.
     */
    public OnClickListener mOnClickListener;
    public interface OnClickListener{
        /**
         *微信
         */
        void onGoWx();

        /**
         *跳转班级
         */
        void onGoClass(int position);
    }

    public void setmOnClickListenern(OnClickListener mOnClickListener){
        this.mOnClickListener = mOnClickListener;
    }

}
