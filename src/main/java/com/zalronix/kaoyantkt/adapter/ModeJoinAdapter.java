/*
 * Lists exam papers that have already been taken, showing each paper's name, its score followed by
 * 分, and the time used as formatted by OtherUtils.cal. Each row has two buttons: tv_test_type
 * calls OnClickAgain and tv_test_go_report calls onClickReport, each with the row's position. The
 * listener must be set through setmOnClickListenern before either button is tapped.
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
import com.zalronix.kaoyantkt.httpbean.ModeEndBean;
import com.zalronix.kaoyantkt.utils.OtherUtils;

import java.util.List;

public class ModeJoinAdapter extends RecyclerView.Adapter<ModeJoinAdapter.ViewHolder> {


    private Context mContext;
    private List<ModeEndBean.ResultDataBean.YiCanYuListBean> mList;
    public OnClickListener mOnClickListener;

    public ModeJoinAdapter(Context mContext, List<ModeEndBean.ResultDataBean.YiCanYuListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ModeJoinAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the item's root are not applied
        // and the LayoutManager supplies default layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_mode_join_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModeJoinAdapter.ViewHolder holder, final int postion) {
        holder.tv_test_name.setText("" + mList.get(postion).getPaperName());
        holder.tv_test_num.setText(mList.get(postion).getExamScore() + "分");
        // The raw used-time value goes through OtherUtils.cal, and the resulting String is shown
        // as it is.
        String time = OtherUtils.cal(mList.get(postion).getYongShiTime());
        holder.tv_test_time.setText("" + time);
        // Both listeners capture the bound position, so a tap reports the index from this row's
        // last bind.
        holder.tv_test_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.OnClickAgain(postion);
            }
        });

        holder.tv_test_go_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickReport(postion);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Views are found once per inflated row, so each bind only sets text and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_test_name;        //试卷名称
        TextView tv_test_num;    //分数
        TextView tv_test_time;    //考试时间
        TextView tv_test_type;     //再次考试
        TextView tv_test_go_report;     //考试报告

        @SuppressLint("CutPasteId")
        public ViewHolder(View view) {
            super(view);
            tv_test_name = view.findViewById(R.id.tv_test_name);
            tv_test_num = view.findViewById(R.id.tv_test_num);
            tv_test_time = view.findViewById(R.id.tv_test_time);
            tv_test_type = view.findViewById(R.id.tv_test_type);
            tv_test_go_report = view.findViewById(R.id.tv_test_go_report);
        }
    }

    public void setmOnClickListenern(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * 再次考试, 跳转答案报告
     */
    public interface OnClickListener {
        void OnClickAgain(int position);

        void onClickReport(int postion);
    }
}
