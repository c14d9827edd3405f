/*
 * Connects the views of ZYMyCurriculumActivity's layout to its fields and sends taps on the back
 * icon to its onClick. The one-argument constructor uses the window's decor view as the root to
 * search. Each required lookup fails if the id is missing or the view has the wrong type. unbind
 * clears the fields and the click listener and may run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalronix.kaoyantkt.R;

public class ZYMyCurriculumActivity_ViewBinding implements Unbinder {
  private ZYMyCurriculumActivity target;

  private View topTitleBackView;

  @UiThread
  public ZYMyCurriculumActivity_ViewBinding(ZYMyCurriculumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYMyCurriculumActivity_ViewBinding(final ZYMyCurriculumActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    // Kept so unbind can detach the listener later.
    topTitleBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.myClassTab = Utils.findRequiredViewAsType(source, R.id.my_class_tab, "field 'myClassTab'", TabLayout.class);
    target.myClassViewpager = Utils.findRequiredViewAsType(source, R.id.my_class_viewpager, "field 'myClassViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing the fields makes a second unbind throw instead of
    // running again.
    ZYMyCurriculumActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topTitleBack = null;
    target.topBarLayout = null;
    target.myClassTab = null;
    target.myClassViewpager = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
  }
}
