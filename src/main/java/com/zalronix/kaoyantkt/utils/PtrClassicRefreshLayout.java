/*
 * Adds no behaviour to the library's classic pull-to-refresh frame layout: the three constructors
 * hand their arguments straight to the superclass, so it can be built in code or inflated from
 * XML.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 布局里用的下拉刷新控件，头部、尾部和刷新回调由各页面自己设置
 */
public class PtrClassicRefreshLayout extends PtrClassicFrameLayout {

    public PtrClassicRefreshLayout(Context context) {
        super(context);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
