/*
 * A TabLayout whose touch handling can be switched off at runtime through setCanUse.
 */
package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

/**
 * 描述：可禁止的滑动的TabLayout
 */
public class ControllableTabLayout extends TabLayout {

    /**
     * 是否可以用
     */
    private boolean isCanUse = true;

    public ControllableTabLayout(@NonNull Context context) {
        super(context);
    }

    public ControllableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanUse(boolean canUse) {
        isCanUse = canUse;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, intercepting every event keeps touches from reaching the individual tabs.
        // onTouchEvent then returns false, so neither tab clicks nor scrolling react; when
        // enabled, both defer to TabLayout.
        return !isCanUse || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanUse && super.onTouchEvent(ev);
    }
}
