/*
 * Connects ZYFreeClassFragment's @BindView fields and its onClick handler to a view tree in
 * ButterKnife's manner. The constructor looks up each id in source and assigns the view to the
 * fragment, then installs a debouncing click listener on free_linearlayout that calls
 * target.onClick(). unbind reverses all of this and may run only once.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.FrameLayout;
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

public class ZYFreeClassFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ZYFreeClassFragment target;

  /**
   * Kept only so unbind can remove the listener that the constructor installed.
   */
  private View freeLinearlayoutView;

  @UiThread
  public ZYFreeClassFragment_ViewBinding(final ZYFreeClassFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: ButterKnife's Utils throws an IllegalStateException naming the
    // field if the id is missing or the view is not of the given type.
    target.Audition = Utils.findRequiredViewAsType(source, R.id.Audition, "field 'Audition'", LinearLayout.class);
    target.ClassroomRecycler = Utils.findRequiredViewAsType(source, R.id.Classroom_Recycler, "field 'ClassroomRecycler'", RecyclerView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", PtrClassicFrameLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.network = Utils.findRequiredViewAsType(source, R.id.network, "field 'network'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.ClassroomFreeRecycler = Utils.findRequiredViewAsType(source, R.id.Classroom_free_Recycler, "field 'ClassroomFreeRecycler'", RecyclerView.class);
    target.FreeClassLinear = Utils.findRequiredViewAsType(source, R.id.FreeClass_linear, "field 'FreeClassLinear'", LinearLayout.class);
    target.openFreeClass = Utils.findRequiredViewAsType(source, R.id.open_free_class, "field 'openFreeClass'", LinearLayout.class);
    target.freeClassLinear = Utils.findRequiredViewAsType(source, R.id.free_class_linear, "field 'freeClassLinear'", LinearLayout.class);
    target.freeCatalog = Utils.findRequiredViewAsType(source, R.id.free_catalog, "field 'freeCatalog'", TextView.class);
    // question_gray_layout is declared as a plain View, so no type cast is needed.
    target.question_gray_layout = Utils.findRequiredView(source, R.id.question_gray_layout, "field 'question_gray_layout'");
    target.consultationFuTable = Utils.findRequiredViewAsType(source, R.id.consultation_fu_table, "field 'consultationFuTable'", RecyclerView.class);
    target.consultationCommontable = Utils.findRequiredViewAsType(source, R.id.consultation_commontable, "field 'consultationCommontable'", TabLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.free_linearlayout, "method 'onClick'");
    freeLinearlayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a runnable posted on
    // the first click has run, so a quick double tap builds one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYFreeClassFragment target = this.target;
    // A second unbind fails at once instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view tree.
    target.Audition = null;
    target.ClassroomRecycler = null;
    target.pullToRefresh = null;
    target.noDataImg = null;
    target.network = null;
    target.textView = null;
    target.topBarLayout = null;
    target.ClassroomFreeRecycler = null;
    target.FreeClassLinear = null;
    target.openFreeClass = null;
    target.freeClassLinear = null;
    target.freeCatalog = null;
    target.question_gray_layout = null;
    target.consultationFuTable = null;
    target.consultationCommontable = null;
    target.frame = null;

    // Removing the listener drops its reference to the fragment through target.
    freeLinearlayoutView.setOnClickListener(null);
    freeLinearlayoutView = null;
  }
}
