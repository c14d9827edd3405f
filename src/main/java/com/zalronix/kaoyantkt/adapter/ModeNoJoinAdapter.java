/*
 * Lists exam papers that have not been taken yet, showing each paper's name and its full score
 * followed by 分. The row's single tv_test_again button calls OnClicl with that row's position,
 * through the listener set by setmOnClickListenern, which must be set before any tap.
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

import java.util.List;

public class ModeNoJoinAdapter extends RecyclerView.Adapter<ModeNoJoinAdapter.ViewHolder> {


    private Context mContext;
    private List<ModeEndBean.ResultDataBean.WeiCanYuListBean> mList;
    public OnClickListener mOnClickListener;

    public ModeNoJoinAdapter(Context mContext, List<ModeEndBean.ResultDataBean.WeiCanYuListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ModeNoJoinAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null parent means the item root's layout_ attributes are ignored and the
        // LayoutManager's default params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_mode_no_join_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ModeNoJoinAdapter.ViewHolder holder, final int postion) {
        holder.tv_test_name.setText(mList.get(postion).getPaperName());
        // Concatenating 分 produces a String, so the score is shown as text and is not read as a
        // resource id.
        holder.tv_test_num.setText(mList.get(postion).getManFen()+"分");
        // The listener is replaced on every bind and keeps the position given to that bind.
        holder.tv_test_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.OnClicl(postion);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_test_name;        //试卷名称
        TextView tv_test_num;    //满分
        TextView tv_test_again;    //再次考试

        @SuppressLint("CutPasteId")
        public ViewHolder(View view) {
            super(view);
            tv_test_name = view.findViewById(R.id.tv_test_name);
            tv_test_num = view.findViewById(R.id.tv_test_num);
            tv_test_again = view.findViewById(R.id.tv_test_again);
        }
    }

    public void setmOnClickListenern(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * Callback for the again button; it receives the adapter position, an index into the list
     * given to the constructor.
     */
    public interface OnClickListener {
        void OnClicl(int postion);
    }
}
