/*
 * Connects ZYErrorSubjectActivity to the views of its layout and tears that connection down again.
 * The constructor searches under `source` for each required id, casts the view to its field's type
 * and stores it on the activity. For five clickable views it also keeps the view in a private
 * field and attaches a DebouncingOnClickListener that forwards to `target.onClick`. `unbind` must
 * run once, after construction: it nulls the activity's view fields, removes those five listeners
 * and drops the stored views. A second call throws IllegalStateException.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ZYErrorSubjectActivity_ViewBinding implements Unbinder {
  /**
   * Held so that `unbind` can reach the activity's fields. Null means the bindings were already
   * cleared.
   */
  private ZYErrorSubjectActivity target;

  /**
   * The clickable views are kept here only so that `unbind` can detach their listeners later.
   */
  private View view2131755589;

  private View view2131755593;

  private View view2131755595;

  private View view2131755597;

  private View view2131755423;

  @UiThread
  public ZYErrorSubjectActivity_ViewBinding(ZYErrorSubjectActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYErrorSubjectActivity_ViewBinding(final ZYErrorSubjectActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is the text the lookup reports if the id is absent or the view has
    // the wrong type, so a layout change fails at bind time and not later.
    target.activityCollectionTestTv = Utils.findRequiredViewAsType(source, R.id.activity_error_subject_tv, "field 'activityCollectionTestTv'", TextView.class);
    target.activityCollectionTestRv = Utils.findRequiredViewAsType(source, R.id.activity_error_subject_rv, "field 'activityCollectionTestRv'", RecyclerView.class);
    // Found first as a plain View because the same view is both cast into the field and given a
    // listener; `castView` then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'onClick'");
    target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", TextView.class);
    view2131755589 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one was handled,
    // so a quick double tap does not call `onClick` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same `onClick`, so that method has to tell the views
        // apart by their id.
        target.onClick(p0);
      }
    });
    target.mBtnDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mBtnDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_title_right_delete, "field 'top_title_right_delete' and method 'onClick'");
    target.top_title_right_delete = Utils.castView(view, R.id.top_title_right_delete, "field 'top_title_right_delete'", TextView.class);
    view2131755593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onClick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", RelativeLayout.class);
    view2131755595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlMycollectionBottomDialog = Utils.findRequiredViewAsType(source, R.id.activity_error_subject_ll, "field 'mLlMycollectionBottomDialog'", LinearLayout.class);
    target.activityErrorTestPtr = Utils.findRequiredViewAsType(source, R.id.activity_error_test_ptr, "field 'activityErrorTestPtr'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_historical_test_back, "field 'activityHistoricalTestBack' and method 'onClick'");
    target.activityHistoricalTestBack = Utils.castView(view, R.id.activity_historical_test_back, "field 'activityHistoricalTestBack'", ImageView.class);
    view2131755597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_error_test_layout, "field 'activityErrorTestLayout' and method 'onClick'");
    target.activityErrorTestLayout = Utils.castView(view, R.id.activity_error_test_layout, "field 'activityErrorTestLayout'", LinearLayout.class);
    view2131755423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.collection_tab_layout, "field 'tabLayout'", TabLayout.class);
    // `gray_layout` is stored as a plain View with no type check, so any view class with that id
    // is accepted.
    target.gray_layout = Utils.findRequiredView(source, R.id.gray_layout, "field 'gray_layout'");
    target.error_tab_layout_ll = Utils.findRequiredViewAsType(source, R.id.error_tab_layout_ll, "field 'error_tab_layout_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYErrorSubjectActivity target = this.target;
    // Guard against unbinding twice: the second call finds `target` already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even this call's own work marks the binder as used.
    this.target = null;

    target.activityCollectionTestTv = null;
    target.activityCollectionTestRv = null;
    target.mSelectAll = null;
    target.mBtnDelete = null;
    target.top_title_right_delete = null;
    target.mTvSelectNum = null;
    target.btn_delete = null;
    target.mLlMycollectionBottomDialog = null;
    target.activityErrorTestPtr = null;
    target.activityHistoricalTestBack = null;
    target.activityErrorTestLayout = null;
    target.tabLayout = null;
    target.gray_layout = null;
    target.error_tab_layout_ll = null;

    // The anonymous listeners capture `target`. Removing them stops the views from keeping the
    // activity reachable, and nulling the field releases the view itself.
    view2131755589.setOnClickListener(null);
    view2131755589 = null;
    view2131755593.setOnClickListener(null);
    view2131755593 = null;
    view2131755595.setOnClickListener(null);
    view2131755595 = null;
    view2131755597.setOnClickListener(null);
    view2131755597 = null;
    view2131755423.setOnClickListener(null);
    view2131755423 = null;
  }
}
