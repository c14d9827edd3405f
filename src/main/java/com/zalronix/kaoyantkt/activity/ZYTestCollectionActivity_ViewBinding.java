/*
 * Connects ZYTestCollectionActivity's annotated fields to views found by id under a root view, and
 * routes clicks on its back button and paper-switch layout to the activity's onClick. The
 * one-argument constructor uses the window's decor view as that root. unbind reverses everything:
 * it nulls the fields, removes both click listeners and drops the activity. A second unbind call
 * throws IllegalStateException.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYTestCollectionActivity_ViewBinding implements Unbinder {
  private ZYTestCollectionActivity target;

  /**
   * Views carrying click listeners are kept so unbind can detach them.
   */
  private View view2131755301;

  private View view2131755302;

  @UiThread
  public ZYTestCollectionActivity_ViewBinding(ZYTestCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYTestCollectionActivity_ViewBinding(final ZYTestCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.activityCollectionTestTv = Utils.findRequiredViewAsType(source, R.id.activity_collection_test_tv, "field 'activityCollectionTestTv'", TextView.class);
    target.activityCollectionTestRv = Utils.findRequiredViewAsType(source, R.id.activity_collection_test_rv, "field 'activityCollectionTestRv'", RecyclerView.class);
    target.activityCollectionTestPtr = Utils.findRequiredViewAsType(source, R.id.activity_collection_test_ptr, "field 'activityCollectionTestPtr'", PtrClassicFrameLayout.class);
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.collection_tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_collection_test_back, "method 'onClick'");
    view2131755301 = view;
    // butterknife's debouncing wrapper filters rapid repeat clicks before passing the clicked view
    // to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_collection_test_layout, "method 'onClick'");
    view2131755302 = view;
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
    ZYTestCollectionActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityCollectionTestTv = null;
    target.activityCollectionTestRv = null;
    target.activityCollectionTestPtr = null;
    target.gray_layout = null;
    target.tabLayout = null;

    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131755302.setOnClickListener(null);
    view2131755302 = null;
  }
}
