/*
 * A full-width popup of four paper-type options in which the currently active option is disabled
 * so it cannot be picked again. The constructor's trim text decides which option starts disabled.
 * A tap reports the option's position, two type codes and its trimmed label to an optional
 * listener, moves the disabled state to the tapped option and dismisses. Instead of changing the
 * window alpha, showAsDropDown(View) shows a caller-supplied overlay view, and the dismiss
 * listener hides it again. Because the enabled states live in the views, a reused instance
 * remembers the last choice across shows.
 */
package com.zalronix.kaoyantkt.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class ChoosePaperTypePopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Label of the currently active option, compared exactly against three fixed strings in init.
     * Any other text, even a near match with extra spaces, disables the collection option instead.
     * A null value would throw in init.
     */
    private final String trim;
    /**
     * Overlay view owned by the caller; this class only toggles it between VISIBLE and GONE, so it
     * must not be null.
     */
    private final View gray_layout;
    private Activity mContext;
    private TextView mPaperTypeOneView;
    private TextView mPaperTypeTwoView;
    private TextView mPaperTypeThreeView;
    private TextView mCollectionTextView;
    private OnItemClickListener mOnItemClickListener;

    /**
     * init runs inside the constructor and reads trim and gray_layout, which is why both are
     * assigned before the call.
     */
    public ChoosePaperTypePopupWindow(Activity context, String trim, View gray_layout) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mContext = context;
        this.trim = trim;
        this.gray_layout = gray_layout;
        init();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.window_collection, null);
        //设置内容
        setContentView(contentView);
        mPaperTypeOneView = (TextView) contentView.findViewById(R.id.questions_titleOne);
        mPaperTypeOneView.setOnClickListener(this);
        mPaperTypeTwoView = (TextView) contentView.findViewById(R.id.questions_titleTwo);
        mPaperTypeTwoView.setOnClickListener(this);
        mPaperTypeThreeView = (TextView) contentView.findViewById(R.id.questions_titleThree);
        mPaperTypeThreeView.setOnClickListener(this);
        mCollectionTextView = (TextView) contentView.findViewById(R.id.collection_dialog_dry);
        mCollectionTextView.setOnClickListener(this);
        //设置背景
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置可获取焦点
        setFocusable(true);
        //设置外部是否可触摸
        setOutsideTouchable(true);

        // Example: trim "考点练习" disables only mPaperTypeTwoView. The initially greyed option uses
        // progressGray, while after a tap the chosen option uses activity_bg, so the first and
        // later looks differ.
        if (trim.equals("历年真题")) {
            mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            mPaperTypeOneView.setEnabled(false);
        } else if (trim.equals("考点练习")) {
            mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            mPaperTypeTwoView.setEnabled(false);
        } else if (trim.equals("模考大赛")) {
            mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            mPaperTypeThreeView.setEnabled(false);
        } else {
            mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.progressGray));
            mCollectionTextView.setEnabled(false);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                gray_layout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only this overload shows the overlay; the dismiss listener hides it however the popup
     * closes.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (isShowing()) {
            gray_layout.setVisibility(View.VISIBLE);
        }
    }


    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = alpha;
        mContext.getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        // Position and codes per option: titleOne sends (0, 3), titleTwo (1, 2), titleThree (2, 1)
        // and collection (3, 4), with typeId always equal to type. State changes run only inside
        // the null check, so with no listener the popup dismisses but the previously disabled
        // option stays disabled.
        switch (v.getId()) {
            case R.id.questions_titleTwo:
                if (mOnItemClickListener != null) {
                    // Example: tapping the second option sends position 1, type 2, its label and
                    // typeId 2. It then disables that option, colours it activity_bg and
                    // re-enables the other three in title_color.
                    mOnItemClickListener.onItemClick(1, 2, mPaperTypeTwoView.getText().toString().trim(), 2);
                    mPaperTypeTwoView.setEnabled(false);
                    mPaperTypeOneView.setEnabled(true);
                    mPaperTypeThreeView.setEnabled(true);
                    mCollectionTextView.setEnabled(true);
                    mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            case R.id.questions_titleOne:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(0, 3, mPaperTypeOneView.getText().toString().trim(), 3);
                    mPaperTypeOneView.setEnabled(false);
                    mPaperTypeTwoView.setEnabled(true);
                    mPaperTypeThreeView.setEnabled(true);
                    mCollectionTextView.setEnabled(true);
                    mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                }
                dismiss();
                break;
            case R.id.collection_dialog_dry:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(3, 4, mCollectionTextView.getText().toString().trim(), 4);
                    mCollectionTextView.setEnabled(false);
                    mPaperTypeTwoView.setEnabled(true);
                    mPaperTypeOneView.setEnabled(true);
                    mPaperTypeThreeView.setEnabled(true);
                    mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.title_color));


                }
                dismiss();
                break;
            case R.id.questions_titleThree:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(2, 1, mPaperTypeThreeView.getText().toString().trim(), 1);
                    mPaperTypeThreeView.setEnabled(false);
                    mPaperTypeTwoView.setEnabled(true);
                    mPaperTypeOneView.setEnabled(true);
                    mCollectionTextView.setEnabled(true);
                    mPaperTypeThreeView.setTextColor(mContext.getResources().getColor(R.color.activity_bg));
                    mPaperTypeTwoView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mPaperTypeOneView.setTextColor(mContext.getResources().getColor(R.color.title_color));
                    mCollectionTextView.setTextColor(mContext.getResources().getColor(R.color.title_color));

                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * paperType is the option's position, 0 to 3, in the popup; type and typeId carry the same
     * number in every call made here.
     */
    public interface OnItemClickListener {
        public void onItemClick(int paperType, int type, String title, int typeId);
    }
}
