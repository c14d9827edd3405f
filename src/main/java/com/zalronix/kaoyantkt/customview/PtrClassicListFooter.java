package com.zalronix.kaoyantkt.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 上拉加载更多的底部：与下拉头部同样的布局和状态切换，提示换成"上拉加载"/"释放加载"/"正在加载"/"加载完成"。
 */
public class PtrClassicListFooter extends PtrClassicListHeader {

    public PtrClassicListFooter(Context context) {
        this(context, null);
    }

    public PtrClassicListFooter(Context context, AttributeSet attrs) {
        super(context, attrs, "上拉加载", "释放加载", "正在加载", "加载完成");
    }
}
