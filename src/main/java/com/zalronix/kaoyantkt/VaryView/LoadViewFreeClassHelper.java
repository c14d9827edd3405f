/*
 * Shows an error message in the load_freeclass layout over a wrapped view and can put the original
 * back. All work goes through an IVaryViewHelper, which the View constructor creates as a
 * VaryViewHelper.
 */
package com.zalronix.kaoyantkt.VaryView;

import android.view.View;
import android.widget.TextView;

import com.zalronix.kaoyantkt.R;

public class LoadViewFreeClassHelper {
    private IVaryViewHelper helper;

    public LoadViewFreeClassHelper(View view) {
        this(new VaryViewHelper(view));
    }

    public LoadViewFreeClassHelper(IVaryViewHelper helper) {
        this.helper = helper;
    }

    public void showEmpty(String errorMsg) {
        View layout = helper.inflate(R.layout.load_freeclass);
        // The inflated layout needs a TextView with id TextView; if it is missing, findViewById
        // returns null and setText throws.
        TextView TextView = (TextView) layout.findViewById(R.id.TextView);
        TextView.setText(errorMsg);
        helper.showLayout(layout);
    }

    public void restore() {
        helper.restoreView();
    }
}
