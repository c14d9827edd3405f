/*
 * Links the three @BindView fields of ZYInformationFragment to views in the inflated layout, and
 * sets them back to null on unbind.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.NoScrollViewPager;
import com.zalronix.kaoyantkt.customview.SlidingTabLayout;

public class ZYInformationFragment_ViewBinding implements Unbinder {
  private ZYInformationFragment target;

  @UiThread
  public ZYInformationFragment_ViewBinding(ZYInformationFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.slTab = Utils.findRequiredViewAsType(source, R.id.slTab, "field 'slTab'", SlidingTabLayout.class);
    target.publicVp = Utils.findRequiredViewAsType(source, R.id.publicVp, "field 'publicVp'", NoScrollViewPager.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYInformationFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are released.
    target.slTab = null;
    target.publicVp = null;
    target.topBarLayout = null;
  }
}
