/*
 * Connects ZYAttendClassFragment's annotated fields to views found by id in the inflated layout,
 * and routes clicks on the Course view to the fragment's onClick. unbind undoes all of this by
 * clearing the fields and the listener.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYAttendClassFragment_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which lets a second unbind be detected.
   */
  private ZYAttendClassFragment target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View courseClickView;

  @UiThread
  public ZYAttendClassFragment_ViewBinding(final ZYAttendClassFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The text describes the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.Course, "field 'Course' and method 'onClick'");
    target.Course = Utils.castView(view, R.id.Course, "field 'Course'", TextView.class);
    courseClickView = view;
    // The debouncing listener ignores rapid repeated clicks, so onClick does not run twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.liveCourse = Utils.findRequiredViewAsType(source, R.id.live_Course, "field 'liveCourse'", LinearLayout.class);
    target.livePullfresh = Utils.findRequiredViewAsType(source, R.id.live_pullfresh, "field 'livePullfresh'", PtrClassicFrameLayout.class);
    target.tvDijia = Utils.findRequiredViewAsType(source, R.id.tv_dijia, "field 'tvDijia'", TextView.class);
    target.dijiaListview = Utils.findRequiredViewAsType(source, R.id.dijia_listview, "field 'dijiaListview'", RecyclerView.class);
    target.tvZhengjia = Utils.findRequiredViewAsType(source, R.id.tv_zhengjia, "field 'tvZhengjia'", TextView.class);
    target.zhengListview = Utils.findRequiredViewAsType(source, R.id.zheng_listview, "field 'zhengListview'", RecyclerView.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYAttendClassFragment target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Course = null;
    target.liveCourse = null;
    target.livePullfresh = null;
    target.tvDijia = null;
    target.dijiaListview = null;
    target.tvZhengjia = null;
    target.zhengListview = null;
    target.topBarLayout = null;

    // Removing the listener stops the view from holding on to the fragment through the listener.
    courseClickView.setOnClickListener(null);
    courseClickView = null;


  }
}
