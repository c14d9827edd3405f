/*
 * Assigns ZYSystemMessageFragment's RecyclerView and PtrFrameLayout fields from the source view by
 * id. findRequiredViewAsType fails, naming the field, if either view is missing or has another
 * type. unbind sets both fields to null and can be called only once.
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

public class ZYSystemMessageFragment_ViewBinding implements Unbinder {
  private ZYSystemMessageFragment target;

  @UiThread
  public ZYSystemMessageFragment_ViewBinding(ZYSystemMessageFragment target, View source) {
    this.target = target;

    target.activityMessageCenterRv = Utils.findRequiredViewAsType(source, R.id.activity_message_center_rv, "field 'activityMessageCenterRv'", RecyclerView.class);
    target.activityMyMessagePtr = Utils.findRequiredViewAsType(source, R.id.activity_my_message_ptr, "field 'activityMyMessagePtr'", PtrFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYSystemMessageFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of reaching
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMessageCenterRv = null;
    target.activityMyMessagePtr = null;
  }
}
