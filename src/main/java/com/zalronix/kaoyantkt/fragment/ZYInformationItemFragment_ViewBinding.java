/*
 * Links the RecyclerView and refresh-layout fields of ZYInformationItemFragment to views in the
 * inflated layout, and sets them back to null on unbind.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;

public class ZYInformationItemFragment_ViewBinding implements Unbinder {
  private ZYInformationItemFragment target;

  @UiThread
  public ZYInformationItemFragment_ViewBinding(ZYInformationItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the error.
    target.lowclassListview = Utils.findRequiredViewAsType(source, R.id.lowclass_listview, "field 'lowclassListview'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYInformationItemFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lowclassListview = null;
    target.fragmentConsultationPtr = null;
  }
}
