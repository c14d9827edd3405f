package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 多状态布局：布局里写在它下面的子 View 是内容，showEmpty 时把它们都隐藏，换成一行空数据提示，
 * showContent 时再把内容显示回来。
 */
public class MultipleStatusView extends FrameLayout {
    private static final String DEFAULT_EMPTY_TEXT = "暂无数据";

    /**
     * 空状态提示，第一次 showEmpty 时才创建并加到最上层。
     */
    private TextView mEmptyView;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示内容，隐藏空状态。
     */
    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == mEmptyView ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 显示默认文字的空状态。
     */
    public void showEmpty() {
        showEmpty(DEFAULT_EMPTY_TEXT);
    }

    /**
     * 显示空状态，提示文字为 hint。
     */
    public void showEmpty(String hint) {
        if (mEmptyView == null) {
            mEmptyView = new TextView(getContext());
            mEmptyView.setGravity(Gravity.CENTER);
            mEmptyView.setTextColor(Color.parseColor("#A9ABAC"));
            mEmptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mEmptyView.setText(hint);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == mEmptyView ? View.VISIBLE : View.GONE);
        }
    }
}
