package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYLiveFragment_ViewBinding implements Unbinder {
    private ZYLiveFragment target;

    private View liveTioimageClickView;
    private View courseClickView;

    @UiThread
    public ZYLiveFragment_ViewBinding(final ZYLiveFragment target, View source) {
        this.target = target;

        View view;
        // Uses a raw lookup and then castView, not one typed lookup, because the untyped view is
        // also needed to attach the click listener.
        view = Utils.findRequiredView(source, R.id.live_tioimage, "field 'liveTioimage' and method 'onClick'");
        target.liveTioimage = Utils.castView(view, R.id.live_tioimage, "field 'liveTioimage'", ImageView.class);
        liveTioimageClickView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so rapid taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.liveListview = Utils.findRequiredViewAsType(source, R.id.live_listview, "field 'liveListview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.Course, "field 'Course' and method 'onClick'");
        target.Course = Utils.castView(view, R.id.Course, "field 'Course'", TextView.class);
        courseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.liveCourse = Utils.findRequiredViewAsType(source, R.id.live_Course, "field 'liveCourse'", LinearLayout.class);
        target.livePullfresh = Utils.findRequiredViewAsType(source, R.id.live_pullfresh, "field 'livePullfresh'", PtrClassicFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYLiveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveTioimage = null;
        target.liveListview = null;
        target.Course = null;
        target.liveCourse = null;
        target.livePullfresh = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold the fragment after unbind.
        liveTioimageClickView.setOnClickListener(null);
        liveTioimageClickView = null;
        courseClickView.setOnClickListener(null);
        courseClickView = null;
    }
}
