/*
 * Binds the activity's views from a layout root into the activity's fields and sends taps on the
 * back image to the activity's onClick. The constructor looks up each view by id through
 * ButterKnife's Utils, which throws if a required view is missing or has the wrong type. unbind
 * reverses the binding and may run only once per binding, because a second call throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;

public class ZYZeroLiveClassListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private ZYZeroLiveClassListActivity target;

    /**
     * Kept separately so unbind can still detach the click listener after the activity's field has
     * been cleared.
     */
    private View topTitleBackView;

    @UiThread
    public ZYZeroLiveClassListActivity_ViewBinding(ZYZeroLiveClassListActivity target) {
        // Uses the window's decor view as the root so the lookup covers the whole activity, which
        // requires that the content view is already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYZeroLiveClassListActivity_ViewBinding(final ZYZeroLiveClassListActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the exception message when the view is absent.
        view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
        target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
        topTitleBackView = view;
        // The debouncing listener drops a further click that arrives before the previous one has
        // been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
        target.publicVp = Utils.findRequiredViewAsType(source, R.id.publicVp, "field 'publicVp'", ViewPager.class);
        target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYZeroLiveClassListActivity target = this.target;
        // Guards against unbinding twice or unbinding a binding that was never completed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitleBack = null;
        target.topTitleContentTv = null;
        target.slTab = null;
        target.publicVp = null;
        target.relaBar = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer holds it.
        topTitleBackView.setOnClickListener(null);
        topTitleBackView = null;
    }
}
