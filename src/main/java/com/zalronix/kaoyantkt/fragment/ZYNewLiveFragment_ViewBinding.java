/*
 * Connects the three views of ZYNewLiveFragment's layout to its fields by id, and unbind nulls
 * them once. A second unbind throws.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYNewLiveFragment_ViewBinding implements Unbinder {
  private ZYNewLiveFragment target;

  @UiThread
  public ZYNewLiveFragment_ViewBinding(ZYNewLiveFragment target, View source) {
    this.target = target;

    target.liveCourse = Utils.findRequiredViewAsType(source, R.id.live_Course, "field 'liveCourse'", LinearLayout.class);
    target.liveListview = Utils.findRequiredViewAsType(source, R.id.live_listview, "field 'liveListview'", RecyclerView.class);
    // The livePullfresh field is bound from the pub_pullfresh id, the same id ZYModeFragment
    // binds, so the layout must declare that id.
    target.livePullfresh = Utils.findRequiredViewAsType(source, R.id.pub_pullfresh, "field 'livePullfresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYNewLiveFragment target = this.target;
    // The target is cleared before the fields, so calling unbind twice reports an error rather
    // than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveCourse = null;
    target.liveListview = null;
    target.livePullfresh = null;
  }
}
