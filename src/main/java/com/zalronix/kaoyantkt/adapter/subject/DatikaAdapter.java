/*
 * An outer list for the answer sheet. It shows one row per DatikaBean group: the group name above
 * a nested five-column grid of that group's questions. Each bind builds a new DatikaSubjectAdapter
 * over the group's question list and passes it this adapter's mode and click listener. A null
 * group list shows zero rows.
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

public class DatikaAdapter extends RecyclerView.Adapter<DatikaAdapter.DatikaViewHolder> {
    private Context mContext;
    private List<DatikaBean> mDatikaList;
    /**
     * The mode is only forwarded to the nested grid adapters; this class never branches on it.
     */
    private int mMode;

    private OnDatikaItemClickListener mOnDatikaItemClickListener;

    public DatikaAdapter(Context context, List<DatikaBean> datikaList, int mode) {
        mContext = context;
        mDatikaList = datikaList;
        mMode = mode;
    }

    /**
     * 设置点击监听器
     */
    public void setOnDatikaItemClickListener(OnDatikaItemClickListener onDatikaItemClickListener) {
        // Nested adapters copy the listener when a row binds, so rows already on screen keep their
        // old listener until they are bound again.
        mOnDatikaItemClickListener = onDatikaItemClickListener;
    }

    @NonNull
    @Override
    public DatikaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating with the parent and attach set to false keeps the XML layout params and leaves
        // attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_datika, parent, false);
        DatikaViewHolder datikaViewHolder = new DatikaViewHolder(view);
        return datikaViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DatikaViewHolder datikaViewHolder, int i) {
        DatikaBean datikaBean = mDatikaList.get(i);
        List<QuestionsBean> questionsBeans = datikaBean.getQuestionList();

        datikaViewHolder.mTypeNameView.setText(datikaBean.getName());
        // A new nested adapter is built on every bind. It keeps the same question list object the
        // bean returned.
        DatikaSubjectAdapter datikaSubjectAdapter = new DatikaSubjectAdapter(mContext, questionsBeans,mMode);
        datikaSubjectAdapter.setOnDatikaItemClickListener(mOnDatikaItemClickListener);
        datikaViewHolder.mRecyclerView.setAdapter(datikaSubjectAdapter);
        datikaViewHolder.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the outer list handles all scrolling and the inner grid stays
        // fixed.
        datikaViewHolder.mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mDatikaList == null ? 0 : mDatikaList.size();
    }

    public class DatikaViewHolder extends RecyclerView.ViewHolder {

        TextView mTypeNameView;
        RecyclerView mRecyclerView;

        public DatikaViewHolder(@NonNull View itemView) {
            super(itemView);
            mTypeNameView = itemView.findViewById(R.id.item_datika_subject_type_name);
            mRecyclerView = itemView.findViewById(R.id.item_datika_recyclerview);
            // Created once per holder, so a recycled row keeps its five-span grid and only its
            // adapter changes on bind.
            StaggeredGridLayoutManager subjectLayoutManager = new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(subjectLayoutManager);

        }
    }
}
