/*
 * Connects ZYOrderCompleteDetailsActivity's ButterKnife fields to views found under a source view
 * and routes taps on the pay and back views to its onClick. The constructor finds each required
 * view, stores it on the target, and keeps the two clickable views so unbind can detach their
 * listeners. unbind may run only once; a second call throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.kaoyantkt.R;

public class ZYOrderCompleteDetailsActivity_ViewBinding implements Unbinder {
    private ZYOrderCompleteDetailsActivity target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View view7f10012d;

    private View view7f100133;

    @UiThread
    public ZYOrderCompleteDetailsActivity_ViewBinding(ZYOrderCompleteDetailsActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYOrderCompleteDetailsActivity_ViewBinding(final ZYOrderCompleteDetailsActivity target,
                                                      View source) {
        this.target = target;

        View view;
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rvOrderList, "field 'rvOrderList'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tvAllCash = Utils.findRequiredViewAsType(source, R.id.tvAllCash, "field 'tvAllCash'", TextView.class);
        // tvGoPay is both a field and a click source, so it is found once, cast, and kept in
        // view7f100133.
        view = Utils.findRequiredView(source, R.id.tvGoPay, "field 'tvGoPay' and method 'onClick'");
        target.tvGoPay = Utils.castView(view, R.id.tvGoPay, "field 'tvGoPay'", TextView.class);
        view7f100133 = view;
        // DebouncingOnClickListener filters rapid repeat taps before passing one to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlOrderDetailBottom = Utils.findRequiredViewAsType(source, R.id.rlOrderDetailBottom, "field 'rlOrderDetailBottom'", RelativeLayout.class);
        // The back view has no field on the activity; only its listener is set.
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        view7f10012d = view;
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
        ZYOrderCompleteDetailsActivity target = this.target;
        // Nulling target first makes any later unbind fail fast instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrderList = null;
        target.smartRefreshLayout = null;
        target.tvAllCash = null;
        target.tvGoPay = null;
        target.rlOrderDetailBottom = null;

        // Removing the listeners means the views no longer refer to the activity after unbind.
        view7f100133.setOnClickListener(null);
        view7f100133 = null;
        view7f10012d.setOnClickListener(null);
        view7f10012d = null;
    }
}
