/*
 * Binds the order screen's sliding tab strip and pager to ZYMyOrderActivity's fields and routes
 * taps on the back icon to onClick(View). The back icon has no field of its own, so only its view
 * is kept, for detaching the listener. The one-argument constructor searches from the window's
 * decor view. unbind clears both fields and the listener, and a second call throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;
import com.zalronix.kaoyantkt.utils.ViewPagerUtils;

public class ZYMyOrderActivity_ViewBinding implements Unbinder {
  private ZYMyOrderActivity target;

  private View topTitleBackView;

  @UiThread
  public ZYMyOrderActivity_ViewBinding(ZYMyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYMyOrderActivity_ViewBinding(final ZYMyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.slide = Utils.findRequiredViewAsType(source, R.id.slide, "field 'slide'", SlidingTabLayout.class);
    target.flPager = Utils.findRequiredViewAsType(source, R.id.flPager, "field 'flPager'", ViewPagerUtils.class);
    // The description "method 'onClick'" is what the failure message names if the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    topTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded so the activity's onClick(View) receives it.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first is what makes a repeated unbind fail with "Bindings already
    // cleared.".
    ZYMyOrderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.slide = null;
    target.flPager = null;

    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
  }
}
