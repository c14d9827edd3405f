/*
 * Turns live class entries into rows from adapter_new_live_item showing class name, a fixed 直播
 * tag, teacher, and a time line cut from the start and end strings. The button label comes from
 * the state OtherUtils.getTimeState returns for the same start and end values, and a tap on that
 * button passes the bound position to the OnClickListener set through setmOnClickListenern, which
 * must be set before any tap.
 */
package com.zalronix.kaoyantkt.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYNewLiveBean;
import com.zalronix.kaoyantkt.utils.OtherUtils;

import java.util.List;

/**
 * 机能介绍： 本类主要用于 最新直播适配器****。
 */
public class ZYNewLiveAdapter extends RecyclerView.Adapter<ZYNewLiveAdapter.ViewHolder> {
    private Context mContext;
    private List<ZYNewLiveBean.DataBean> mList;

    public ZYNewLiveAdapter(Context context, List<ZYNewLiveBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.adapter_new_live_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {

        viewHolder.tv_live_name.setText(mList.get(position).getLiveClaaName());

        viewHolder.tv_live_type.setText("直播");

        viewHolder.tv_live_teacher.setText(mList.get(position).getZhiBoLaoShi());
        // Both time values are converted with toString and trimmed before cutting, so surrounding
        // spaces do not shift the substring offsets.
        String starttime = mList.get(position).getStartTime().toString().trim();
        // The date is the first 10 characters and each clock time is the first 5 of the last 8;
        // for a value shaped yyyy-MM-dd HH:mm:ss this gives yyyy-MM-dd and HH:mm. The start needs
        // at least 10 characters and the end at least 8, or substring throws.
        String timedata = starttime.substring(0, 10);
        String startData = starttime.substring(starttime.length() - 8).substring(0, 5);
        String entime = mList.get(position).getEndTime().toString().trim();
        String endData = entime.substring(entime.length() - 8).substring(0, 5);
        StringBuffer buffer = new StringBuffer();
        buffer.append(startData).append("-").append(endData);

        // The result reads yyyy-MM-dd HH:mm-HH:mm; only the start date is shown, so an end on a
        // later day still shows just its clock time.
        viewHolder.tv_live_time.setText(timedata + " " + buffer.toString());

        // Receives the original untrimmed values, not the cut strings. Codes 0, 1 and 2 each set a
        // label; any other code leaves the text a recycled holder last had.
        int timeState = OtherUtils.getTimeState(mList.get(position).getStartTime(),
                mList.get(position).getEndTime());
        switch (timeState) {
            case 0:
                viewHolder.tv_go_class.setText("等待开课");
                break;
            case 1:
                viewHolder.tv_go_class.setText("进入直播");
                break;
            case 2:
                viewHolder.tv_go_class.setText("已结束");
                break;
        }
        viewHolder.tv_go_class.setOnClickListener(new View.OnClickListener() {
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
        TextView tv_live_name;
        TextView tv_live_type;
        TextView tv_live_teacher;
        TextView tv_live_time;
        TextView tv_go_class;
        View vw_line;

        @SuppressLint("CutPasteId")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_live_name = (TextView) itemView.findViewById(R.id.tv_live_name);
            tv_live_type = (TextView) itemView.findViewById(R.id.tv_live_type);
            tv_live_teacher = (TextView) itemView.findViewById(R.id.tv_live_teacher);
            tv_live_time = (TextView) itemView.findViewById(R.id.tv_live_time);
            tv_go_class = (TextView) itemView.findViewById(R.id.tv_go_class);
            vw_line = (View) itemView.findViewById(R.id.vw_line);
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
