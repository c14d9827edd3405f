/*
 * One cell per question in the answer sheet grid. Each cell shows the 1-based question number and
 * is marked selected once the question has a non-empty last answer. It does not judge right or
 * wrong. A tap sends the question's coordinates to the listener passed down from the outer
 * adapter, and the coordinates sent depend on the numeric subject type.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnDatikaItemClickListener;

import java.util.List;

public class DatikaSubjectAdapter extends RecyclerView.Adapter<DatikaSubjectAdapter.DatikaSubjectViewHolder> {
    private Context mContext;
    private List<QuestionsBean> mQuestionsBeans;
    private int mMode;

    private OnDatikaItemClickListener mOnDatikaItemClickListener;

    public DatikaSubjectAdapter(Context context, List<QuestionsBean> questionsBeans,int mMode) {
        mContext = context;
        mQuestionsBeans = questionsBeans;
        // The parameter has the same name as the field, so "this." is needed to assign the field.
        this.mMode=mMode;
    }

    /**
     * 设置点击监听器
     */
    public void setOnDatikaItemClickListener(OnDatikaItemClickListener onDatikaItemClickListener) {
        mOnDatikaItemClickListener = onDatikaItemClickListener;
    }

    @NonNull
    @Override
    public DatikaSubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating with a null root drops the XML root's layout_* attributes, so the grid's
        // layout manager supplies the cell's params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_datika_subject_layout, null);
        DatikaSubjectViewHolder datikaSubjectViewHolder = new DatikaSubjectViewHolder(view);
        return datikaSubjectViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DatikaSubjectViewHolder datikaSubjectViewHolder, int i) {
        final QuestionsBean questionsBean = mQuestionsBeans.get(i);

        // For example, index 4 is shown as "5"; the "" turns the number into a String.
        datikaSubjectViewHolder.tiHaoView.setText((questionsBean.getIndex() + 1) + "");
        // A null or non-numeric type string throws NumberFormatException while binding. The value
        // is final so the anonymous click listener can capture it.
        final int sbjType = Integer.parseInt(questionsBean.getSbjType());

        String mlastAnswer = questionsBean.getLastAnswer();

        // The only visual state set here is selected; no background is chosen here, unlike the
        // report grid.
        datikaSubjectViewHolder.tiHaoView.setSelected(!TextUtils.isEmpty(mlastAnswer));

        datikaSubjectViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDatikaItemClickListener != null) {
                    // Both mode branches make identical calls, so the arguments depend only on
                    // sbjType.
                    if (mMode == 2) {
                        // Types 16, 17 and 20 send bigIndex, the question index and the anli
                        // index. Every other type sends bigIndex with 0 and 0.
                        if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), questionsBean.getIndex(), questionsBean.getAnliIndex());
                        } else {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), 0, 0);
                        }
                    } else {
                        if (sbjType == 16 || sbjType == 17 || sbjType == 20) {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), questionsBean.getIndex(), questionsBean.getAnliIndex());
                        } else {
                            mOnDatikaItemClickListener.onDatikaItemClick(questionsBean, questionsBean.getBigIndex(), 0, 0);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null question list counts as empty.
        return mQuestionsBeans == null ? 0 : mQuestionsBeans.size();
    }

    public class DatikaSubjectViewHolder extends RecyclerView.ViewHolder {

        TextView tiHaoView;

        public DatikaSubjectViewHolder(@NonNull View itemView) {
            super(itemView);

            tiHaoView = itemView.findViewById(R.id.item_datika_subject_subjectid);
        }
    }
}
