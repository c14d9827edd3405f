/*
 * Binds ZYMessageDetailsActivity's four TextView fields to views found by id and routes taps on
 * the back view to target.onClick() through a debouncing listener. unbind reverses this by
 * clearing the fields and the listener, and it may run only once per binding.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYMessageDetailsActivity_ViewBinding implements Unbinder {
    private ZYMessageDetailsActivity target;

    private View topTitleBackView;

    @UiThread
    public ZYMessageDetailsActivity_ViewBinding(ZYMessageDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must be
        // set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYMessageDetailsActivity_ViewBinding(final ZYMessageDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted field name appears in that error.
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'mTopTitleTv'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.message_detail_title, "field 'mTitleView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.message_detail_time, "field 'mTimeView'", TextView.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.message_detail_content, "field 'mContentView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        topTitleBackView = view;
        // The debouncing listener drops extra taps that arrive in quick succession, so finish() is
        // not triggered several times in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYMessageDetailsActivity target = this.target;
        // A second unbind call throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopTitleTv = null;
        target.mTitleView = null;
        target.mTimeView = null;
        target.mContentView = null;

        // Removing the listener stops the back view from keeping a reference to the activity after
        // unbinding.
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
    }
}
