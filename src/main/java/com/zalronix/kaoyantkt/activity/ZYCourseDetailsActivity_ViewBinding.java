/*
 * Connects ZYCourseDetailsActivity's view fields to the views with matching ids inside a root
 * view, and routes clicks on the back arrow, the purchase button and the consult entry to its
 * single onClick(View). The three clickable views are kept in fields so that unbind can remove
 * their listeners. unbind must be called at most once, after which the activity's view fields are
 * null.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYCourseDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private ZYCourseDetailsActivity target;

    private View view7f1001d8;
    private View view7f1001d9;
    private View view7f1001d4;

    @UiThread
    public ZYCourseDetailsActivity_ViewBinding(ZYCourseDetailsActivity target) {
        // Searches from the window's decor view, so every id must be somewhere in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYCourseDetailsActivity_ViewBinding(final ZYCourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // A required view that is missing raises an error carrying this description instead of
        // leaving a null field.
        view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
        target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
        view7f1001d4 = view;
        // The debouncing listener drops rapid repeated taps, so one burst of taps leads to a
        // single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.Price = Utils.findRequiredViewAsType(source, R.id.Price, "field 'Price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.purchase, "field 'purchase' and method 'onClick'");
        target.purchase = Utils.castView(view, R.id.purchase, "field 'purchase'", TextView.class);
        view7f1001d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.kecheng_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.kechengTitleTv = Utils.findRequiredViewAsType(source, R.id.kecheng_title_tv, "field 'kechengTitleTv'", TextView.class);
        // The consult entry has only a click handler and no field, so only its view reference is
        // stored here.
        view = Utils.findRequiredView(source, R.id.kecheng_information, "method 'onClick'");
        view7f1001d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ZYCourseDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lnztJtImage = null;
        target.questionsTitle = null;
        target.bottomLayout = null;
        target.Price = null;
        target.purchase = null;
        target.mRecyclerview = null;
        target.kechengTitleTv = null;

        // Clearing the listeners drops their reference to the activity, so the views no longer
        // keep it alive.
        view7f1001d4.setOnClickListener(null);
        view7f1001d4 = null;
        view7f1001d9.setOnClickListener(null);
        view7f1001d9 = null;
        view7f1001d8.setOnClickListener(null);
        view7f1001d8 = null;
    }
}
