/*
 * A ViewPager whose swiping can be switched off: with the flag false both touch hooks return false
 * before the superclass sees the event, so the pager neither intercepts nor consumes drags and its
 * children still get them.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以关掉左右滑动翻页的 ViewPager；关掉后仍可用 setCurrentItem 切页
 */
public class ViewPagerUtils extends ViewPager {

    private boolean isCanScroll = true;

    public ViewPagerUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param isCanScroll false 时不能滑动翻页
     */
    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }
}
