/*
 * One cell per question in a report grid. Each cell shows the 1-based question number and a
 * background that reflects the result: right, wrong, or unanswered. A tap reports the question's
 * coordinates to the listener that the outer report adapter passes down. The result is found by
 * comparing the stored last answer with the answer string. The coordinates sent depend on the
 * numeric subject type.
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

public class DatiReportSubjectAdapter extends RecyclerView.Adapter<DatiReportSubjectAdapter.DatiReportSubjectViewHolder> {
    private Context mContext;
    private List<QuestionsBean> mQuestionsBeans;
    private int mMode;

    private OnDatikaItemClickListener mOnDatikaItemClickListener;

    public DatiReportSubjectAdapter(Context context, List<QuestionsBean> questionsBeans, int mode) {
        mContext = context;
        mQuestionsBeans = questionsBeans;
        mMode = mode;
    }

    /**
     * 设置点击监听器
     */
    public void setOnDatikaItemClickListener(OnDatikaItemClickListener onDatikaItemClickListener) {
        mOnDatikaItemClickListener = onDatikaItemClickListener;
    }

    @NonNull
    @Override
    public DatiReportSubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // With a null root, the XML root's layout_* attributes are dropped, and the cell takes its
        // layout params from the grid's layout manager.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_datika_subject_layout, null);
        DatiReportSubjectViewHolder datiReportSubjectViewHolder = new DatiReportSubjectViewHolder(view);
        return datiReportSubjectViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DatiReportSubjectViewHolder datikaSubjectViewHolder, int i) {
        QuestionsBean questionsBean = mQuestionsBeans.get(i);

        // Indexes are zero-based, so index 0 is shown as "1". Concatenating with "" turns the
        // number into a String for setText.
        datikaSubjectViewHolder.tiHaoView.setText((questionsBean.getIndex() + 1) + "");
        // The subject type is stored as a string. A null or non-numeric value throws
        // NumberFormatException while the cell binds.
        int sbjType = Integer.parseInt(questionsBean.getSbjType());

        String mAnswer = questionsBean.getAnswer();
        String mlastAnswer = questionsBean.getLastAnswer();

        // Selected means the question has any non-empty last answer.
        datikaSubjectViewHolder.tiHaoView.setSelected(!TextUtils.isEmpty(mlastAnswer));
        if (!TextUtils.isEmpty(mlastAnswer)) {
            // For type 5, any non-empty answer gets the right background, and the answer string is
            // never compared.
            if (sbjType == 5) {
                datikaSubjectViewHolder.tiHaoView.setBackgroundResource(R.drawable.item_dati_choice_right_bg);
            } else if (mlastAnswer.equals(mAnswer)) {
                datikaSubjectViewHolder.tiHaoView.setBackgroundResource(R.drawable.item_dati_choice_right_bg);
            } else {
                datikaSubjectViewHolder.tiHaoView.setBackgroundResource(R.drawable.item_dati_choice_wrong_bg);
            }
        } else {
            // Every branch sets a background, so a recycled cell never keeps the previous
            // question's colour.
            datikaSubjectViewHolder.tiHaoView.setBackgroundResource(R.drawable.item_dati_choice_normal_bg);
        }

        datikaSubjectViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDatikaItemClickListener != null) {
                    // Both mode branches make the same calls, so the arguments depend only on
                    // sbjType.
                    if (mMode == 2) {
                        // Types 16, 17 and 20 send the question index and the anli index along
                        // with bigIndex. Every other type sends bigIndex with 0 and 0.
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
        return mQuestionsBeans == null ? 0 : mQuestionsBeans.size();
    }

    public class DatiReportSubjectViewHolder extends RecyclerView.ViewHolder {

        TextView tiHaoView;

        public DatiReportSubjectViewHolder(@NonNull View itemView) {
            super(itemView);

            // The holder caches only the number TextView, and its click handler goes on the whole
            // itemView.
            tiHaoView = itemView.findViewById(R.id.item_datika_subject_subjectid);
        }
    }
}
