/*
 * Fills the fragment's RecyclerView and refresh-layout fields from a root view by id, failing at
 * once if either view is missing or has the wrong type; unbind sets both fields back to null.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class ZYMyMessageFragment_ViewBinding implements Unbinder {
  private ZYMyMessageFragment target;

  @UiThread
  public ZYMyMessageFragment_ViewBinding(ZYMyMessageFragment target, View source) {
    this.target = target;

    target.activityMessageCenterRv = Utils.findRequiredViewAsType(source, R.id.activity_message_center_rv, "field 'activityMessageCenterRv'", RecyclerView.class);
    target.activityMyMessagePtr = Utils.findRequiredViewAsType(source, R.id.activity_my_message_ptr, "field 'activityMyMessagePtr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYMyMessageFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMessageCenterRv = null;
    target.activityMyMessagePtr = null;
  }
}
