/*
 * Binds FreeClassActivity's back arrow, title bar, tab strip and pager through ButterKnife and
 * sends back-arrow taps to onClick; unbind undoes this once.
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

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;

public class FreeClassActivity_ViewBinding implements Unbinder {
  private FreeClassActivity target;

  private View topTitleBackView;

  @UiThread
  public FreeClassActivity_ViewBinding(FreeClassActivity target) {
    // Searches from the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeClassActivity_ViewBinding(final FreeClassActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both a field and a click target, so the raw view is also kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    topTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
    // The tab strip is cast to the app's SlidingTabLayout; a view of a different class at this ID
    // throws here.
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    target.publicVp = Utils.findRequiredViewAsType(source, R.id.publicVp, "field 'publicVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeClassActivity target = this.target;
    // A second unbind throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleBack = null;
    target.relaBar = null;
    target.slTab = null;
    target.publicVp = null;

    // Detaching the listener removes the listener's hold on the activity.
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
  }
}
