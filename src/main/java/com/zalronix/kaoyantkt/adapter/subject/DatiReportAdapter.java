/*
 * An outer list for the answer report. It shows one row per DatikaBean group: the group name above
 * a nested five-column grid of that group's questions. Each bind builds a new
 * DatiReportSubjectAdapter over the group's question list and passes it this adapter's mode and
 * click listener. A null group list shows zero rows.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.DatikaBean;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;

import java.util.List;

public class DatiReportAdapter extends RecyclerView.Adapter<DatiReportAdapter.DatikaViewHolder> {
    private Context mContext;
    private List<DatikaBean> mDatikaList;
    /**
     * This adapter never reads the mode itself; it only forwards the value unchanged to each
     * nested grid adapter it creates.
     */
    private int mMode;

    private OnDatikaItemClickListener mOnDatikaItemClickListener;

    public DatiReportAdapter(Context context, List<DatikaBean> datikaList, int mode) {
        mContext = context;
        mDatikaList = datikaList;
        mMode = mode;
    }

    /**
     * 设置点击监听器
     */
    public void setOnDatikaItemClickListener(OnDatikaItemClickListener onDatikaItemClickListener) {
        // The listener is copied into nested adapters only at bind time, so rows bound before this
        // call keep the old listener until they are bound again.
        mOnDatikaItemClickListener = onDatikaItemClickListener;
    }

    @NonNull
    @Override
    public DatikaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The row is inflated against the parent with attach set to false, so the XML layout
        // params apply and RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_datika, parent, false);
        DatikaViewHolder datikaViewHolder = new DatikaViewHolder(view);
        return datikaViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DatikaViewHolder datikaViewHolder, int i) {
        DatikaBean datikaBean = mDatikaList.get(i);
        List<QuestionsBean> questionsBeans = datikaBean.getQuestionList();


        datikaViewHolder.mTypeNameView.setText(datikaBean.getName());
        // A fresh nested adapter is built on every bind. It holds the same question list object
        // the bean returned, so changes to that list appear in the grid.
        DatiReportSubjectAdapter datikaSubjectAdapter = new DatiReportSubjectAdapter(mContext, questionsBeans, mMode);
        datikaSubjectAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
        datikaViewHolder.mRecyclerView.setAdapter(datikaSubjectAdapter);
        datikaViewHolder.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Turning off nested scrolling keeps the inner grid from taking scroll gestures, so the
        // outer list does all the scrolling.
        datikaViewHolder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mDatikaList == null ? 0 : mDatikaList.size();
    }

    public class DatikaViewHolder extends RecyclerView.ViewHolder {

        TextView mTypeNameView;
        RecyclerView mRecyclerView;

        public DatikaViewHolder(@NonNull View itemView) {
            super(itemView);
            mTypeNameView = itemView.findViewById(R.id.item_datika_subject_type_name);
            mRecyclerView = itemView.findViewById(R.id.item_datika_recyclerview);
            // The layout manager is set once per holder, so recycled holders keep their five-span
            // vertical grid and only the adapter is swapped on each bind.
            StaggeredGridLayoutManager subjectLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(subjectLayoutManager);

        }
    }
}
