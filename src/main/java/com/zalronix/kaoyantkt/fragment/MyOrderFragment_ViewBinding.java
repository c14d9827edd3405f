/*
 * Connects MyOrderFragment's three annotated view fields to views in its inflated layout. unbind
 * clears them again. A binding may be unbound only once.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.MultipleStatusView;

public class MyOrderFragment_ViewBinding implements Unbinder {
  private MyOrderFragment target;

  @UiThread
  public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the field's type. The quoted field name
    // appears in the error raised if the view is missing or of another type.
    target.activityMyOrderRv = Utils.findRequiredViewAsType(source, R.id.activity_my_order_rv, "field 'activityMyOrderRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled, so any later use of these views after unbind gets null.
    target.activityMyOrderRv = null;
    target.mRefreshLayout = null;
    target.multipleStatusView = null;
  }
}
