/*
 * Connects the four views of ZYModeFragment's layout to its fields by id, and unbind clears them
 * again so the fragment stops holding the views. unbind works once per binding; a second call
 * throws.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYModeFragment_ViewBinding implements Unbinder {
  private ZYModeFragment target;

  @UiThread
  public ZYModeFragment_ViewBinding(ZYModeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the inflated layout or the view has a
    // different type, and the field name in the string is used in that error.
    target.TextView = Utils.findRequiredViewAsType(source, R.id.TextView, "field 'TextView'", TextView.class);
    target.liveCourse = Utils.findRequiredViewAsType(source, R.id.live_Course, "field 'liveCourse'", LinearLayout.class);
    target.pubList = Utils.findRequiredViewAsType(source, R.id.pub_list, "field 'pubList'", RecyclerView.class);
    target.pubPullfresh = Utils.findRequiredViewAsType(source, R.id.pub_pullfresh, "field 'pubPullfresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYModeFragment target = this.target;
    // The target is read and cleared before the fields are nulled, so a repeated unbind is
    // reported instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TextView = null;
    target.liveCourse = null;
    target.pubList = null;
    target.pubPullfresh = null;
  }
}
