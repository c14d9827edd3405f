/*
 * Connects ZYNewMessageCenterActivity's back icon, sliding tab strip and pager to its fields and
 * sends taps on the back icon to onViewClicked. The one-argument constructor searches from the
 * window's decor view. Each required lookup fails if the id is missing or the view has the wrong
 * type. unbind nulls the fields and removes the listener, and a second call throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;

public class ZYNewMessageCenterActivity_ViewBinding implements Unbinder {
  private ZYNewMessageCenterActivity target;

  private View topTitleRightBackView;

  @UiThread
  public ZYNewMessageCenterActivity_ViewBinding(ZYNewMessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYNewMessageCenterActivity_ViewBinding(final ZYNewMessageCenterActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.top_title_right_back, "field 'topTitleRightBack' and method 'onViewClicked'");
    target.topTitleRightBack = Utils.castView(view, R.id.top_title_right_back, "field 'topTitleRightBack'", ImageView.class);
    // Kept only so unbind can detach the listener.
    topTitleRightBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so repeated taps do
    // not call finish more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    target.messageVp = Utils.findRequiredViewAsType(source, R.id.messageVp, "field 'messageVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling this.target before clearing anything makes a repeated unbind throw "Bindings already
    // cleared.".
    ZYNewMessageCenterActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topTitleRightBack = null;
    target.slTab = null;
    target.messageVp = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    topTitleRightBackView.setOnClickListener(null);
    topTitleRightBackView = null;
  }
}
