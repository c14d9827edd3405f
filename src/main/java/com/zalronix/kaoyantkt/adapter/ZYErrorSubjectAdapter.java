package com.zalronix.kaoyantkt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;

import java.util.List;

/**
 * 错题本列表：one row per paper with wrong answers, showing its name, wrong count and record time,
 * with buttons to view the analysis or redo the paper. In edit mode each row shows a checkbox
 * that mirrors the record's isSelect flag, and taps go to the listener for selection.
 */
public class ZYErrorSubjectAdapter extends RecyclerView.Adapter<ZYErrorSubjectAdapter.ZYErrorSubjectViewHolder> {

    private static final int MYLIVE_MODE_CHECK = 0;
    private static final int MYLIVE_MODE_EDIT = 1;
    /**
     * errorMode values passed to the listener: view the analysis, or redo the paper.
     */
    private static final int ERROR_MODE_CHECK = 0;
    private static final int ERROR_MODE_REDO = 1;

    private List<ZYErrorSubject.DataBean> mData;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private int mEditMode = MYLIVE_MODE_CHECK;

    public ZYErrorSubjectAdapter(Context mContext, ZYErrorSubject zyErrorSubject) {
        this.mContext = mContext;
        // Kept by reference, so selection flags set by the caller show on the next bind.
        mData = zyErrorSubject.getData();
    }

    @Override
    public ZYErrorSubjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_error_subject, parent, false);
        return new ZYErrorSubjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ZYErrorSubjectViewHolder holder, int position) {
        ZYErrorSubject.DataBean dataBean = mData.get(position);
        holder.mTitle.setText(dataBean.getPaperName());
        holder.mErrorNum.setText("错题" + dataBean.getErrorNum() + "道");
        holder.mTime.setText(dataBean.getRecordTime());

        if (mEditMode == MYLIVE_MODE_EDIT) {
            holder.mCheckBox.setVisibility(View.VISIBLE);
            holder.mCheckBox.setChecked(dataBean.isSelect());
        } else {
            holder.mCheckBox.setVisibility(View.GONE);
        }

        // A tap on the row or on the analysis button views the analysis; the redo button redoes
        // the paper. In edit mode the caller treats every tap as a selection toggle.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, ERROR_MODE_CHECK);
            }
        });
        holder.mJiexi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, ERROR_MODE_CHECK);
            }
        });
        holder.mRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, ERROR_MODE_REDO);
            }
        });
    }

    private void onItemClick(ZYErrorSubjectViewHolder holder, int errorMode) {
        int position = holder.getAdapterPosition();
        if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
            mOnItemClickListener.onItemClickListener(position, mEditMode, errorMode, mData);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 0 browse, 1 edit. Rebinds every row, so the checkboxes appear or hide together.
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
        notifyDataSetChanged();
    }

    public class ZYErrorSubjectViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCheckBox;
        TextView mTitle, mErrorNum, mTime, mJiexi, mRedo;

        public ZYErrorSubjectViewHolder(View itemView) {
            super(itemView);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.item_error_subject_check);
            mTitle = (TextView) itemView.findViewById(R.id.item_error_subject_title);
            mErrorNum = (TextView) itemView.findViewById(R.id.item_error_subject_num);
            mTime = (TextView) itemView.findViewById(R.id.item_error_subject_time);
            mJiexi = (TextView) itemView.findViewById(R.id.item_error_subject_jiexi);
            mRedo = (TextView) itemView.findViewById(R.id.item_error_subject_redo);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, int EditMode, int errorMode, List<ZYErrorSubject.DataBean> mData);
    }
}
