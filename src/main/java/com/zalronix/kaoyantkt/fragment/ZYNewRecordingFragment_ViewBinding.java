/*
 * Connects ZYNewRecordingFragment's four view fields to views in the inflated layout and clears
 * them again. The constructor looks each id up under source and casts it to the field's type.
 * unbind works once: it nulls target first, so a second call throws IllegalStateException.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYNewRecordingFragment_ViewBinding implements Unbinder {
    private ZYNewRecordingFragment target;

    @UiThread
    public ZYNewRecordingFragment_ViewBinding(ZYNewRecordingFragment target, View source) {
        this.target = target;

        // Fails with an error naming the quoted field if the id is missing or the view has a
        // different type.
        target.TextView = Utils.findRequiredViewAsType(source, R.id.TextView, "field 'TextView'", TextView.class);
        target.liveCourse = Utils.findRequiredViewAsType(source, R.id.live_Course, "field 'liveCourse'", LinearLayout.class);
        target.liveListview = Utils.findRequiredViewAsType(source, R.id.live_listview, "field 'liveListview'", RecyclerView.class);
        target.pubPullfresh = Utils.findRequiredViewAsType(source, R.id.pub_pullfresh, "field 'pubPullfresh'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYNewRecordingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeated unbind trip the check above.
        this.target = null;

        target.TextView = null;
        target.liveCourse = null;
        target.liveListview = null;
        target.pubPullfresh = null;
    }
}
