/*
 * Connects the fragment's annotated fields to views found under the given root, throwing if a
 * required id is missing or has the wrong type. Clicks on the select-all and delete views are
 * forwarded to the fragment's onClick through debouncing listeners. unbind nulls those fields and
 * detaches the listeners; it can run once, and a second call throws IllegalStateException.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYTestHistoryFragment_ViewBinding implements Unbinder {
  private ZYTestHistoryFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View view7f100358;

  private View view7f100359;

  @UiThread
  public ZYTestHistoryFragment_ViewBinding(final ZYTestHistoryFragment target, View source) {
    this.target = target;

    View view;
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.test_history_list_ptrlayout, "field 'mPtrClassicFrameLayout'", PtrClassicFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.test_history_list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditLayout = Utils.findRequiredView(source, R.id.test_history_edit_layout, "field 'mEditLayout'");
    // This view serves both as a field and as a click source, so it is looked up once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.test_history_selectall_view, "field 'mSelectAllView' and method 'onClick'");
    target.mSelectAllView = Utils.castView(view, R.id.test_history_selectall_view, "field 'mSelectAllView'", TextView.class);
    view7f100358 = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a fast
    // double tap cannot run select-all or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_history_delete_layout, "field 'mDeleteLayout' and method 'onClick'");
    target.mDeleteLayout = view;
    view7f100359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSelectCountView = Utils.findRequiredViewAsType(source, R.id.test_history_select_countview, "field 'mSelectCountView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYTestHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail fast instead of nulling fields
    // again.
    this.target = null;

    target.mPtrClassicFrameLayout = null;
    target.mRecyclerView = null;
    target.mEditLayout = null;
    target.mSelectAllView = null;
    target.mDeleteLayout = null;
    target.mSelectCountView = null;

    // Removing the listeners drops their references to the fragment, so the views no longer point
    // at it after unbinding.
    view7f100358.setOnClickListener(null);
    view7f100358 = null;
    view7f100359.setOnClickListener(null);
    view7f100359 = null;
  }
}
