/*
 * Turns exam paper entries into rows from adapter_mode_item showing paper name, ManFen value and
 * the start~end range, plus an action label chosen from two inputs: the code ZYCommonUtils.getData
 * returns for the start and end times, and whether getIsBaoMing equals 1. A tap on the label
 * passes the whole list, the position and the label text to the OnItemClickListener, so the
 * receiver tells cases apart by that text; setOnClick must be called before any tap.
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
import com.zalronix.kaoyantkt.httpbean.ZYModeBean;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;

import java.util.List;

/**
 * 机能介绍： 本类主要用于 模考适配器****。
 */
public class ZYModeAdapter extends RecyclerView.Adapter<ZYModeAdapter.ViewHolder> {
    private Context mContext;
    private List<ZYModeBean.ResultDataBean.PaperListBean> mList;

    public ZYModeAdapter(Context context, List<ZYModeBean.ResultDataBean.PaperListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the root's layout_ attributes from the XML, since
        // there is no parent to build layout params against.
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.adapter_mode_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        int isBaoMing = mList.get(position).getIsBaoMing();
        int data = ZYCommonUtils.getData(mList.get(position).getStratTime(), mList.get(position).getEndTime());
        // Codes 1 and 3 depend on isBaoMing: with 1 they give 开始考试 or 尚未开始, with any other value
        // 立即预约; code 2 always gives 考试结束. Any other code matches no case and leaves the label a
        // recycled holder last showed.
        switch (data) {
            case 1:
                if (isBaoMing == 1) {
                    viewHolder.tv_type_but.setText("开始考试");
                } else {
                    viewHolder.tv_type_but.setText("立即预约");
                }
                break;
            case 2:
                viewHolder.tv_type_but.setText("考试结束");
                break;
            case 3:
                if (isBaoMing == 1) {
                    viewHolder.tv_type_but.setText("尚未开始");
                } else {
                    viewHolder.tv_type_but.setText("立即预约");
                }
                break;
        }
        viewHolder.tv_type_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read and trimmed at tap time, so it carries exactly the string set
                // in the switch above.
                mItemClick.setClick(mList, position, viewHolder.tv_type_but.getText().toString().trim());
            }
        });

        viewHolder.tv_test_name.setText(mList.get(position).getPaperName());
        viewHolder.tv_test_num.setText(mList.get(position).getManFen());
        // Shows the same start and end strings that were given to getData, joined by a tilde.
        viewHolder.tv_test_time.setText(mList.get(position).getStratTime() + "~" +
                mList.get(position).getEndTime());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_test_name;
        TextView tv_test_num;
        TextView tv_type_but;
        TextView tv_test_time;

        @SuppressLint("CutPasteId")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_test_name = (TextView) itemView.findViewById(R.id.tv_test_name);
            tv_test_num = (TextView) itemView.findViewById(R.id.tv_test_num);
            tv_type_but = (TextView) itemView.findViewById(R.id.tv_type_but);
            tv_test_time = (TextView) itemView.findViewById(R.id.tv_test_time);
        }
    }

    private OnItemClickListener mItemClick;

    public void setOnClick(OnItemClickListener click) {
        this.mItemClick = click;
    }

    public interface OnItemClickListener {
        void setClick(List<ZYModeBean.ResultDataBean.PaperListBean> list, int position, String type);
    }
}
