/*
 * Turns recorded lesson entries into rows from adapter_new_recording_item that show the lesson
 * name and teacher name. A tap anywhere on the rela_recording layout passes the row's position to
 * the OnClickListener set through setmOnClickListenern; getItemCount reads the size of the list
 * kept from the constructor.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYNewRecordingBean;

import java.util.List;

/**
 * 机能介绍： 本类主要用于 最新录播适配器****。
 */
public class ZYNewRecordingAdapter extends RecyclerView.Adapter<ZYNewRecordingAdapter.ViewHolder> {
    private Context mContext;
    private List<ZYNewRecordingBean.DataBean> mList;

    public ZYNewRecordingAdapter(Context context, List<ZYNewRecordingBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is given with attachToRoot false so the XML layout params apply while
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.adapter_new_recording_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        viewHolder.tv_live_name.setText(mList.get(position).getLessonName());
        viewHolder.tv_live_teacher.setText(mList.get(position).getTeacherName());

        // Set anew on each bind; the listener keeps this bind's position and reads
        // mOnClickListener only when tapped, so that field must be set by then.
        viewHolder.rela_recording.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Finds each view once per holder so later binds only set values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_live_name;
        TextView tv_live_teacher;
        TextView tv_go_class;
        View vw_line;
        RelativeLayout rela_recording;

        @SuppressLint("CutPasteId")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_live_name = (TextView) itemView.findViewById(R.id.tv_live_name);
            tv_live_teacher = (TextView) itemView.findViewById(R.id.tv_live_teacher);
            tv_go_class = (TextView) itemView.findViewById(R.id.tv_go_class);
            vw_line = (View) itemView.findViewById(R.id.vw_line);
            rela_recording = (RelativeLayout) itemView.findViewById(R.id.rela_recording);
        }
    }

    public OnClickListener mOnClickListener;

    public void setmOnClickListenern(OnClickListener onClickListenern) {
        this.mOnClickListener = onClickListenern;
    }

    /**
     * Receives the position captured when the tapped row was last bound.
     */
    public interface OnClickListener {
        void OnClicl(int position);
    }
}
