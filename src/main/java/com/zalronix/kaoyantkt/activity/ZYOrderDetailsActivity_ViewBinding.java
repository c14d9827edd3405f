/*
 * Connects the ZYOrderDetailsActivity fields to views found under a source view and sends taps on
 * four views to its onClick. The four views are the two rows bound as activityOrderDetailsZhifubao
 * and activityOrderDetailsWeixin, the back icon and pay_order_but. The two rows are both fields
 * and click targets. The back icon and pay button are only click targets, so they are held only in
 * this class's view fields. unbind nulls each activity field, detaches all four listeners, and
 * throws if called again.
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

/**
 * 订单
 */
public class ZYOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private ZYOrderDetailsActivity target;

    /**
     * Each of these four views is kept only so unbind can remove its click listener.
     */
    private View view7f100158;

    private View view7f10015c;

    private View view7f100161;

    private View view7f10012d;

    @UiThread
    public ZYOrderDetailsActivity_ViewBinding(ZYOrderDetailsActivity target) {
        // Uses the window's decor view as the source, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZYOrderDetailsActivity_ViewBinding(final ZYOrderDetailsActivity target,
                                              View source) {
        this.target = target;

        View view;
        // Every lookup is required: if an id is missing from the layout, findRequiredView throws
        // and names the field instead of leaving it null.
        view = Utils.findRequiredView(source, R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao' and method 'onClick'");
        target.activityOrderDetailsZhifubao = Utils.castView(view, R.id.activity_order_details_zhifubao, "field 'activityOrderDetailsZhifubao'", RelativeLayout.class);
        view7f100158 = view;
        // All four listeners forward to the same onClick, which tells the views apart by id; the
        // debouncing wrapper filters rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin' and method 'onClick'");
        target.activityOrderDetailsWeixin = Utils.castView(view, R.id.activity_order_details_weixin, "field 'activityOrderDetailsWeixin'", RelativeLayout.class);
        view7f10015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType also checks the view's type, so a view of another class fails
        // here with the field name.
        target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
        target.activityOrderDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_order_details_time, "field 'activityOrderDetailsTime'", TextView.class);
        target.activityOrderDetailsCode = Utils.findRequiredViewAsType(source, R.id.activity_order_details_code, "field 'activityOrderDetailsCode'", TextView.class);
        target.activityOrderDetailsCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_order_details_code_tv, "field 'activityOrderDetailsCodeTv'", TextView.class);
        target.activityOrderDetailsTv = Utils.findRequiredViewAsType(source, R.id.activity_order_details_tv, "field 'activityOrderDetailsTv'", TextView.class);
        target.orderDetailsPriceT = Utils.findRequiredViewAsType(source, R.id.order_details_price_t, "field 'orderDetailsPriceT'", TextView.class);
        target.weixinCheckBox = Utils.findRequiredViewAsType(source, R.id.weixin_checkBox, "field 'weixinCheckBox'", ImageView.class);
        target.zhifubaoCheckBox = Utils.findRequiredViewAsType(source, R.id.zhifubao_checkBox, "field 'zhifubaoCheckBox'", ImageView.class);
        // rvPackage is looked up under the id rlPackage and must be a RecyclerView for the cast to
        // succeed.
        target.rvPackage = Utils.findRequiredViewAsType(source, R.id.rlPackage, "field 'rvPackage'", RecyclerView.class);
        // The back and pay views have no field on the activity; only their listeners are set and
        // kept here.
        view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
        view7f10012d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_order_but, "method 'onClick'");
        view7f100161 = view;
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
        ZYOrderDetailsActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityOrderDetailsZhifubao = null;
        target.activityOrderDetailsWeixin = null;
        target.topTitleContentTv = null;
        target.activityOrderDetailsTime = null;
        target.activityOrderDetailsCode = null;
        target.activityOrderDetailsCodeTv = null;
        target.activityOrderDetailsTv = null;
        target.orderDetailsPriceT = null;
        target.weixinCheckBox = null;
        target.zhifubaoCheckBox = null;
        target.rvPackage = null;

        // Removing each listener means the views no longer refer to the activity once unbound.
        view7f100158.setOnClickListener(null);
        view7f100158 = null;
        view7f10015c.setOnClickListener(null);
        view7f10015c = null;
        view7f10012d.setOnClickListener(null);
        view7f10012d = null;
        view7f100161.setOnClickListener(null);
        view7f100161 = null;
    }
}
