/*
 * Assigns ZYPlayBackFragment's three view fields from the views with matching ids under source,
 * and nulls them in unbind. Each lookup fails with an error naming the field if the id is missing
 * or the type differs. unbind runs once: the first call clears target, and any later call throws
 * IllegalStateException.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYPlayBackFragment_ViewBinding implements Unbinder {
    private ZYPlayBackFragment target;

    @UiThread
    public ZYPlayBackFragment_ViewBinding(ZYPlayBackFragment target, View source) {
        this.target = target;

        target.liveCourse = Utils.findRequiredViewAsType(source, R.id.live_Course, "field 'liveCourse'", LinearLayout.class);
        target.liveListview = Utils.findRequiredViewAsType(source, R.id.live_listview, "field 'liveListview'", RecyclerView.class);
        target.pubPullfresh = Utils.findRequiredViewAsType(source, R.id.pub_pullfresh, "field 'pubPullfresh'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYPlayBackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeat call trips the check above.
        this.target = null;

        target.liveCourse = null;
        target.liveListview = null;
        target.pubPullfresh = null;
    }
}
