/*
 * Declares what the load helpers need from a state-view host: inflating a layout by id, showing a
 * view or layout, and restoring the original view.
 */
package com.zalronix.kaoyantkt.VaryView;

import android.content.Context;
import android.view.View;

/**
 * Description: 对状态页面的view的封装
 */
public interface IVaryViewHelper {
    View getCurrentLayout();

    Context getContext();

    View getView();

    void restoreView();

    void showLayout(View view);

    View inflate(int layoutId);

    void showLayout(int layoutId);
}
