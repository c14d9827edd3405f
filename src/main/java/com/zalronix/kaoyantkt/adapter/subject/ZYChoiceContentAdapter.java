/*
 * Shows the answer options of one entry of a question's content list, each as a RecyclerView row
 * with a label and its text, styled by question type and by whether answering is open. It follows
 * the same binding and tap flow as ZYChoiceAdapter and reuses its OnItemClickListener. A tap while
 * canItemClick is true updates mUserAnswer through TiKuUtil.getChoiceAnswer, rebinds all rows and
 * notifies the listeners. When mWrong is "0", it also passes both the whole QuestionsBean and the
 * entry to the content callback. With clicks disabled, the user's picks are shown against
 * mRightAnswer by substring tests on each label.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.httpbean.QuestionsBean;
import com.zalronix.kaoyantkt.interf.SingleChoiceContentCallBack;
import com.zalronix.kaoyantkt.interf.subjectinterf.OnSubjectChoiceClickListener;
import com.zalronix.kaoyantkt.utils.ImageUtil;
import com.zalronix.kaoyantkt.utils.TiKuUtil;

import java.util.List;

public class ZYChoiceContentAdapter extends RecyclerView.Adapter<ZYChoiceContentAdapter.ChoiceViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Chosen labels kept as a single string, replaced on each accepted tap; a row counts as chosen
     * when its label is a substring, so "BD" marks B and D, and null or empty marks nothing.
     */
    private String mUserAnswer;
    /**
     * Options of the content entry rather than of the top-level question; a null list gives zero
     * rows.
     */
    private List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> mChoiceList;
    /**
     * Used only in the locked state, where every label it contains is drawn with the right
     * background over any wrong mark.
     */
    private String mRightAnswer;
    private ImageUtil mImageUtil;
    private ZYChoiceAdapter.OnItemClickListener mOnItemClickListener;
    private OnSubjectChoiceClickListener mOnSubjectChoiceClickListener;
    /**
     * Chooses between the open and locked styling and makes onClick ignore taps when false; starts
     * true.
     */
    private boolean canItemClick = true;
    /**
     * Passed through untouched to onUpdateUserAnswer and the content callback; rows are identified
     * by their view tag instead.
     */
    private int mPostion;
    /**
     * 1 and 3 style mChoiceTextView, 2 and 4 mNormalTextView; other values touch neither label
     * view. Also forwarded to TiKuUtil.getChoiceAnswer.
     */
    private int mType;
    /**
     * Included in every answer update and compared with "0" on each accepted tap, so it has to be
     * non-null while clicks are enabled.
     */
    private final String mWrong;
    private final SingleChoiceContentCallBack mSingleChoiceCallBack;
    /**
     * The entry whose options are shown; it goes to the callback alongside AllQuestionsBean.
     */
    private final QuestionsBean.SbjSubContentListBean mQuestionsBean;
    /**
     * The whole question holding the entry, forwarded so the callback receives both levels.
     */
    private final QuestionsBean AllQuestionsBean;

    public void setOnItemClickListener(ZYChoiceAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnSubjectChoiceClickListener(OnSubjectChoiceClickListener onSubjectChoiceClickListener) {
        mOnSubjectChoiceClickListener = onSubjectChoiceClickListener;
    }

    /**
     * Rows restyle only when bound again, so the caller must refresh after changing this flag.
     */
    public void setCanItemClick(boolean itemClick) {
        canItemClick = itemClick;
    }

    /**
     * Stores every argument as given and derives only the inflater from the context.
     */
    public ZYChoiceContentAdapter(Context context, int type, ImageUtil imageUtil, List<QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX> list, String rightAnswer, int postion, String userAnswer, String wrong, SingleChoiceContentCallBack singleChoiceCallBack, QuestionsBean.SbjSubContentListBean questionsBean, QuestionsBean allQuestionsBean) {
        mContext = context;
        this.mQuestionsBean = questionsBean;
        this.AllQuestionsBean = allQuestionsBean;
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
     * Prefixes removed from option text; labels past E are not stripped.
     */
    String[] strings = {"A", "B", "C", "D", "E"};

    @NonNull
    @Override
    public ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but left unattached, as RecyclerView adds the
        // row itself.
        View view = mLayoutInflater.inflate(R.layout.item_dati_choice_layout, viewGroup, false);
        return new ChoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceViewHolder holder, int position) {
        // Each bind rewrites text, visibility, background and color of the row, since a recycled
        // holder still carries the previous position's look.
        QuestionsBean.SbjSubContentListBean.SbjChoiceBeanX choiceBean = mChoiceList.get(position);
        String label = choiceBean.getLabel();
        String text = choiceBean.getText();
        holder.mChoiceTextView.setText(label);
        holder.mNormalTextView.setText(label);
        // strip the "A." / "A．" style prefixes from the option text
        for (int i = 0; i < strings.length; i++) {
            String s = strings[i];
            // Removes every match anywhere in the text: "C．x" becomes "x", but a "C." inside the
            // sentence disappears too.
            text = text.replace(s + ".", "").replace(s + "．", "");
        }
        // Turns each "<HH>" into a newline, so "a<HH>b" shows as two lines.
        holder.mChoiceContentTextView.setText(text.replace("<HH>", "\n"));
        holder.mChoiceContentTextView.setVisibility(View.VISIBLE);
        // The image view stays hidden; options appear as text only.
        holder.mImageView.setVisibility(View.GONE);

        // Open state marks only the user's picks and never reveals the right answer.
        if (canItemClick) {
            if (mType == 1 || mType == 3) {
                holder.mNormalTextView.setVisibility(View.GONE);
                holder.mChoiceTextView.setVisibility(View.VISIBLE);
                holder.mChoiceTextView.setBackgroundResource(R.drawable.item_dati_choice_focus_bg);
                holder.mChoiceTextView.setTextColor(mContext.getResources().getColorStateList(R.color.item_dati_choice_focus_color));
                // With mUserAnswer "CD", label "C" takes the checked background and white text;
                // label "A" keeps the focus background.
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
            // Locked state paints the user's picks as wrong before painting right answers, so a
            // correct pick ends on the right background.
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
                // Order matters: user "A" and right "A" leave A right; user "B" and right "A"
                // leave B wrong and A right.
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

                // Right wins over wrong here too: user "AB", right "BC" gives A wrong, B right, C
                // right.
                if (!TextUtils.isEmpty(mRightAnswer) && mRightAnswer.contains(label)) {
                    //多选正确答案
                    holder.mNormalTextView.setBackgroundResource(R.drawable.item_dati_choice_nulit_right);
                    holder.mNormalTextView.setTextColor(Color.WHITE);
                }
            }
        }
        // The tag carries the current position for the shared click listener and is refreshed on
        // every bind so recycled rows report the right index.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Null list means no rows.
        return mChoiceList == null ? 0 : mChoiceList.size();
    }

    /**
     * A single listener is shared by all holders and relies on the tag from onBindViewHolder to
     * know which row was tapped.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (canItemClick) {
                // Rows are bound before display, so the tag is already an Integer here.
                int index = (int) view.getTag();
                mUserAnswer = TiKuUtil.getChoiceAnswer(mUserAnswer, index, mType);
                // All rows are rebound because the new answer string can add or remove other
                // labels.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(index);
                }
                if (mOnSubjectChoiceClickListener != null) {
                    // Listeners get the new answer after the refresh has been requested.
                    mOnSubjectChoiceClickListener.onUpdateUserAnswer(mPostion, mUserAnswer, mWrong);
                }
                // Only when mWrong is exactly "0" and a subject listener is set does the callback
                // receive AllQuestionsBean, the entry, mPostion and the new answer.
                if (mWrong.equals("0")) {
                    if (mOnSubjectChoiceClickListener != null) {
                        mSingleChoiceCallBack.mPosition(AllQuestionsBean, mQuestionsBean, mPostion, mUserAnswer);

                    }
                }
            }
        }
    };

    /**
     * Finds the four views once per inflated row and hooks up the shared click listener.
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

}
