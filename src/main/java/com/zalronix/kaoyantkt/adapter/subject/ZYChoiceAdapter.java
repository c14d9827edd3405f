/*
 * Shows one question's answer options as RecyclerView rows, each with a label and its text, and
 * styles the label by question type and by whether answering is still open. While canItemClick is
 * true, a tap reads the row index from the view tag and passes mUserAnswer, the index and mType to
 * TiKuUtil.getChoiceAnswer. It stores the result, rebinds every row, then notifies the item
 * listener, the subject listener and, when mWrong is "0", the single-choice callback. When
 * canItemClick is false, rows show the user's picks against mRightAnswer and taps do nothing. An
 * option counts as chosen or right when its label appears as a substring of those answer strings.
 */
package com.zalronix.kaoyantkt.adapter.subject;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.SingleChoiceCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.TiKuUtil;

import java.util.List;

public class ZYChoiceAdapter extends RecyclerView.Adapter<ZYChoiceAdapter.ChoiceViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds the chosen labels as one string; it starts as the constructor value and is replaced on
     * every accepted tap. A label counts as chosen when this string contains it, so "AC" marks
     * both A and C; null or empty marks none.
     */
    private String mUserAnswer;
    private List<QuestionsBean.SbjChoiceBean> mChoiceList;
    /**
     * Read only while clicks are disabled; each label it contains gets the right-answer
     * background, which replaces a wrong-answer mark on the same label.
     */
    private String mRightAnswer;
    private ImageUtil mImageUtil;
    private OnItemClickListener mOnItemClickListener;
    private OnSubjectChoiceClickListener mOnSubjectChoiceClickListener;
    /**
     * Picks the styling branch in onBindViewHolder and decides whether onClick does anything; it
     * starts true.
     */
    private boolean canItemClick = true;
    /**
     * Forwarded unchanged to onUpdateUserAnswer and mSingleChoiceCallBack; rows here are told
     * apart by the view tag, not by this value.
     */
    private int mPostion;
    /**
     * Values 1 and 3 style mChoiceTextView and hide mNormalTextView; 2 and 4 do the reverse. Any
     * other value leaves both label views as the layout or an earlier bind left them. The value is
     * also handed to TiKuUtil.getChoiceAnswer on each tap.
     */
    private int mType;
    /**
     * Sent with every answer update and compared with "0" on every accepted tap, so it must be
     * non-null whenever clicks are enabled.
     */
    private final String mWrong;
    private final SingleChoiceCallBack mSingleChoiceCallBack;
    private final QuestionsBean mQuestionsBean;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnSubjectChoiceClickListener(OnSubjectChoiceClickListener onSubjectChoiceClickListener) {
        mOnSubjectChoiceClickListener = onSubjectChoiceClickListener;
    }

    /**
     * Changes only the flag: rows keep their current styling until they are bound again, so the
     * caller has to trigger a refresh for the switch to show.
     */
    public void setCanItemClick(boolean itemClick) {
        canItemClick = itemClick;
    }

    /**
     * Keeps the passed list and answer strings as given; a null list yields zero rows.
     */
    public ZYChoiceAdapter(Context context, int type, ImageUtil imageUtil, List<QuestionsBean.SbjChoiceBean> list, String rightAnswer, int postion, String userAnswer, String wrong, SingleChoiceCallBack singleChoiceCallBack, QuestionsBean questionsBean) {
        mContext = context;
        this.mQuestionsBean = questionsBean;
        mType = type;
        mWrong = wrong;
        mSingleChoiceCallBack = singleChoiceCallBack;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageUtil = imageUtil;
        mChoiceList = list;
        mRightAnswer = rightAnswer;
        mPostion = postion;
        mUserAnswer = userAnswer;
    }

    /**
     * Option prefixes stripped from the option text; only A to E are listed, so text beginning
     * "F." keeps its prefix.
     */
    String[] strings = {"A", "B", "C", "D", "E"};

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        View view = mLayoutInflater.inflate(R.layout.item_dati_choice_layout, viewGroup, false);
        return new ChoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int position) {
        // Every bind resets text, visibility, background and color, because holders are recycled
        // and would otherwise keep an earlier position's styling.
        QuestionsBean.SbjChoiceBean choiceBean = mChoiceList.get(position);
        String label = choiceBean.getLabel();
        String text = choiceBean.getText();
        holder.mChoiceTextView.setText(label);
        holder.mNormalTextView.setText(label);
        // strip the "A." / "A．" style prefixes from the option text
        for (int i = 0; i < strings.length; i++) {
            String s = strings[i];
            // Every occurrence is removed, not only a leading one: "A.12" becomes "12", and a "B."
            // in the middle of the text is dropped as well.
            text = text.replace(s + ".", "").replace(s + "．", "");
        }
        // "<HH>" in option text marks a line break, so "first<HH>second" shows on two lines.
        holder.mChoiceContentTextView.setText(text.replace("<HH>", "\n"));
        holder.mChoiceContentTextView.setVisibility(View.VISIBLE);
        // The image view is always hidden here; options are drawn as text only.
        holder.mImageView.setVisibility(View.GONE);

        // Open state: only the user's current picks are highlighted; the right answer is never
        // shown.
        if (canItemClick) {
            if (mType == 1 || mType == 3) {
                holder.mNormalTextView.setVisibility(View.GONE);
                holder.mChoiceTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_focus_bg);
                holder.mChoiceTextView.setTextColor(mContext.getResources().getColorStateList(R.color.item_dati_choice_focus_color));
                // With mUserAnswer "AB", label "B" gets the checked background and white text;
                // with "A" it keeps the focus background.
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    //单选题
                    holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_check_bg);
                    holder.mChoiceTextView.setTextColor(Color.WHITE);
                }
            } else if (mType == 2 || mType == 4) {
                //多选题
                holder.mNormalTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setVisibility(View.GONE);
                holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_select);
                holder.mNormalTextView.setTextColor(mContext.getResources().getColorStateList(R.color.item_dati_choice_focus_color));
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_mulitse_bg);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }
            }

        } else {
            // Locked state: the user's picks are painted as wrong first, then labels in
            // mRightAnswer are repainted as right, so a correct pick ends on the right background.
            if (mType == 1 || mType == 3) {
                holder.mNormalTextView.setVisibility(View.GONE);
                holder.mChoiceTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_normal_bg);
                holder.mChoiceTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    //单选题
                    holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_wrong_bg);
                    holder.mChoiceTextView.setTextColor(Color.WHITE);
                }
                // Must run after the user-answer check: user "A" with right "A" leaves A on the
                // right background; user "B" with right "A" leaves B wrong and A right.
                if (!TextUtils.isEmpty(mRightAnswer) && mRightAnswer.contains(label)) {
                    //单选正确答案
                    holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_right_bg);
                    holder.mChoiceTextView.setTextColor(Color.WHITE);
                }
            } else if (mType == 2 || mType == 4) {
                //多选题
                holder.mNormalTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setVisibility(View.GONE);
                holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_bg);
                holder.mNormalTextView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                if (!TextUtils.isEmpty(mUserAnswer) && mUserAnswer.contains(label)) {
                    //多选选错答案
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_wrong);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }

                // The right-answer style again wins: user "AB" with right "AC" gives A right, B
                // wrong, C right and the rest plain.
                if (!TextUtils.isEmpty(mRightAnswer) && mRightAnswer.contains(label)) {
                    //多选正确答案
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_right);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }
            }
        }
        // Stores the bound position so the shared click listener can recover the row index; it is
        // rewritten on every bind so recycled views report their current row.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return mChoiceList == null ? 0 : mChoiceList.size();
    }

    /**
     * One listener instance serves every holder and tells rows apart only through the tag set in
     * onBindViewHolder.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (canItemClick) {
                // RecyclerView binds a row before showing it, so the tag already holds an Integer
                // when a tap arrives.
                int index = (int) view.getTag();
                mUserAnswer = TiKuUtil.getChoiceAnswer(mUserAnswer, index, mType);
                // Rebinds all rows, not just the tapped one, because the new answer string can
                // change which other labels it contains.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(index);
                }
                if (mOnSubjectChoiceClickListener != null) {
                    // Listeners receive the updated answer after the rows have been refreshed.
                    mOnSubjectChoiceClickListener.onUpdateUserAnswer(mPostion, mUserAnswer, mWrong);
                }
                // The question, mPostion and the new answer reach mSingleChoiceCallBack only when
                // mWrong is exactly "0" and a subject listener is registered.
                if (mWrong.equals("0")) {
                    if (mOnSubjectChoiceClickListener != null) {
                        mSingleChoiceCallBack.mPosition(mQuestionsBean, mPostion, mUserAnswer);

                    }
                }
            }
        }
    };

    /**
     * Looks up the four views once per inflated row and attaches the shared click listener.
     */
    public class ChoiceViewHolder extends RecyclerView.ViewHolder {
        TextView mChoiceTextView;
        TextView mChoiceContentTextView;
        TextView mNormalTextView;
        ImageView mImageView;

        public ChoiceViewHolder(View itemView) {
            super(itemView);
            mChoiceTextView = (TextView) itemView.findViewById(R.id.item_choice_textview);
            mNormalTextView = (TextView) itemView.findViewById(R.id.item_choice_normal_textview);
            mChoiceContentTextView = (TextView) itemView.findViewById(R.id.item_choice_content_textview);
            mImageView = (ImageView) itemView.findViewById(R.id.item_choice_content_imageview);
            itemView.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Receives the tapped row's index, called after mUserAnswer is updated and rows are rebound.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

}
