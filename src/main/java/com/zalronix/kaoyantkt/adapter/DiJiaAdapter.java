/*
 * Renders class entries in a RecyclerView with a title, a lesson count and the first teacher's
 * avatar and name, plus two tap actions per row. Taps on the tv_zero_go_class text and on the row
 * background both report the row position through onGoClass. The tv_zero_go_wx text calls onGoWx
 * without a position. The holder also looks up second and third teacher slots, which binding never
 * fills, so they keep whatever the layout defines. The listener must be set through
 * setmOnClickListenern before any tap.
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

public class DiJiaAdapter extends RecyclerView.Adapter<DiJiaAdapter.ViewHolder> {
    private Context mContext;

    /**
     * A single listener serves all rows and all three tap targets.
     */
    public OnClickListener mOnClickListener;

    /**
     * Held by reference, so the row count and contents follow whatever the caller later puts in
     * this list.
     */
    private List<ZYAttendClassBean.DataBean.DiJiaClassListBean> mList;

    public DiJiaAdapter(Context context, List<ZYAttendClassBean.DataBean.DiJiaClassListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_zero_live_class_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.tv_zero_title.setText(mList.get(i).getClassName());
        // The count is concatenated with a fixed suffix; for example, a value of 24 displays as
        // "24课时".
        viewHolder.tv_zero_time.setText(mList.get(i).getKeshi()+"课时");

        String teacherimg1 = mList.get(i).getTeacherImg();
        // Picasso only runs for a non-empty URL. There is no placeholder or fade, and a failed
        // load shows the default head image. With an empty URL any pending load is cancelled and
        // the default head image is shown.
        if (!TextUtils.isEmpty(teacherimg1)) {
            Picasso.with(mContext).load(teacherimg1).noPlaceholder().error(R.mipmap.my_head).noFade().into(viewHolder.classTeacherImage1);
        } else {
            Picasso.with(mContext).cancelRequest(viewHolder.classTeacherImage1);
            viewHolder.classTeacherImage1.setImageResource(R.mipmap.my_head);
        }

        // A null or empty name is replaced by a fixed fallback name. This also overwrites any name
        // left by a recycled row.
        String teacherName1 = mList.get(i).getTeacherName();
        if (!TextUtils.isEmpty(teacherName1)) {
            viewHolder.classTeacherName1.setText(teacherName1);
        } else {
            viewHolder.classTeacherName1.setText("示例名师");
        }

        // onGoWx takes no position, so this text does the same thing in every row.
        viewHolder.tv_zero_go_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onGoWx();
            }
        });

        // The text's own listener consumes its click, so a tap on it reaches onGoClass once and
        // not also through the background listener.
        viewHolder.tv_zero_go_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onGoClass(i);
            }
        });

        // Makes the rest of the row act like the go-class text, with the same position.
        viewHolder.rela_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onGoClass(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setmOnClickListenern(OnClickListener mOnClickListenern) {
        mOnClickListener = mOnClickListenern;
    }

    public interface OnClickListener {
        public void onGoWx();
        public void onGoClass(int pose);
    }

    /**
     * Caches the row's views. Of the teacher slots, only slot 1 is written during binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zero_title;
        TextView tv_zero_time;

        CircleImageView classTeacherImage1;
        TextView classTeacherName1;

        /**
         * Looked up here but never set in onBindViewHolder.
         */
        CircleImageView classTeacherImage2;
        TextView classTeacherName2;

        CircleImageView classTeacherImage3;
        TextView classTeacherName3;

        TextView tv_zero_go_class;
        TextView tv_zero_go_wx;

        RelativeLayout rela_bg;
        @SuppressLint("CutPasteId")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_zero_title = (TextView) itemView.findViewById(R.id.tv_zero_title);
            tv_zero_time = (TextView) itemView.findViewById(R.id.tv_zero_time);
            classTeacherImage1 = (CircleImageView) itemView.findViewById(R.id.classTeacherImage1);
            classTeacherName1 = (TextView) itemView.findViewById(R.id.classTeacherName1);
            classTeacherImage2 = (CircleImageView) itemView.findViewById(R.id.classTeacherImage2);
            classTeacherName2 = (TextView) itemView.findViewById(R.id.classTeacherName2);
            classTeacherImage3 = (CircleImageView) itemView.findViewById(R.id.classTeacherImage3);
            classTeacherName3 = (TextView) itemView.findViewById(R.id.classTeacherName3);
            tv_zero_go_class = (TextView) itemView.findViewById(R.id.tv_zero_go_class);
            tv_zero_go_wx = (TextView) itemView.findViewById(R.id.tv_zero_go_wx);
            rela_bg = (RelativeLayout) itemView.findViewById(R.id.rela_bg);
        }
    }
}
