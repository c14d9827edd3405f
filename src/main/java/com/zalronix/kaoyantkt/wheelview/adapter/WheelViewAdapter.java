/*
 * Defines how a wheel counts its items, builds item views that may reuse a cached view, and
 * registers data-set observers.
 */
package com.zalronix.kaoyantkt.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮显示适配器接口
 */
public interface WheelViewAdapter {
    /**
     * 滚轮条目数量
     */
    int getItemsCount();

    /**
     * 滚轮内容
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * Builds a filler view that takes no item index.
     */
    View getEmptyItem(View cachedView, ViewGroup parent);

        void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
