/*
 * Fills the fragment's list and refresh-layout fields from an inflated view, and nulls them again
 * on unbind.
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

public class FreeClassItemFragment_ViewBinding implements Unbinder {
  private FreeClassItemFragment target;

  @UiThread
  public FreeClassItemFragment_ViewBinding(FreeClassItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class,
    // and the message names the field.
    target.lowclassListview = Utils.findRequiredViewAsType(source, R.id.lowclass_listview, "field 'lowclassListview'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeClassItemFragment target = this.target;
    // A second unbind fails here, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lowclassListview = null;
    target.fragmentConsultationPtr = null;
  }
}
