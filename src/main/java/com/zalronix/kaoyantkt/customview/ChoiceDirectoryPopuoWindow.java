/*
 * A full-width popup with two title views. A tap reports an index and the matching entry of the
 * directoryName string array to an optional listener, then dismisses. The array is read once in
 * init and indexed by position, so its order must match the two views. The dismiss listener
 * restores the activity window's alpha to 1, but nothing in this class lowers it, so that only
 * undoes dimming applied elsewhere.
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

public class ChoiceDirectoryPopuoWindow extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    private TextView titileOneView;
    private TextView titileTwoView;
    /**
     * Must hold at least two entries; onClick reads indexes 0 and 1 and would throw
     * ArrayIndexOutOfBoundsException on a shorter array.
     */
    private String[] mDirectoryName;
    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public ChoiceDirectoryPopuoWindow(Activity activity) {
        this(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ChoiceDirectoryPopuoWindow(Activity activity, int wrap_content, int wrap_content1) {
        super(wrap_content, wrap_content1);
        mActivity = activity;
        init();
    }

    private void init() {
        mDirectoryName = mActivity.getResources().getStringArray(R.array.directoryName);
        View contentView = LayoutInflater.from(mActivity).inflate((R.layout.window_question), null);
        //设置内容
        setContentView(contentView);
        titileOneView = (TextView) contentView.findViewById(R.id.questions_titleOne);
        titileOneView.setOnClickListener(this);
        titileTwoView = (TextView) contentView.findViewById(R.id.questions_titleTwo);
        titileTwoView.setOnClickListener(this);

        //设置背景
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置可获取焦点
        setFocusable(true);
        //设置外部是否可触摸
        setOutsideTouchable(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        setAnimationStyle(R.style.TopInOutStyle);
    }

    @Override
    public void onClick(View v) {
        // Title one maps to index 0 and title two to index 1. The index is passed as directoryId
        // even though it is only a position in the array. A missing listener skips the report, but
        // the popup still dismisses.
        switch (v.getId()) {
            case R.id.questions_titleTwo:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(1, mDirectoryName[1]);
                }
                dismiss();
                break;
            case R.id.questions_titleOne:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(0, mDirectoryName[0]);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
        attributes.alpha = alpha;
        mActivity.getWindow().setAttributes(attributes);
    }

    public interface OnItemClickListener {
        public void onItemClick(int directoryId, String firstDirectoryName);
    }
}
