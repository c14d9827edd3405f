/*
 * Links the three view fields of ZYSelectClassFragment to the views with matching ids under
 * source, and unbind sets them back to null. Each lookup must find a view of the declared type, or
 * the constructor throws with the field's name.
 */
package com.zalronix.kaoyantkt.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;

public class ZYSelectClassFragment_ViewBinding implements Unbinder {
  private ZYSelectClassFragment target;

  @UiThread
  public ZYSelectClassFragment_ViewBinding(ZYSelectClassFragment target, View source) {
    this.target = target;

    target.lowclassListview = Utils.findRequiredViewAsType(source, R.id.lowclass_listview, "field 'lowclassListview'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYSelectClassFragment target = this.target;
    // target is cleared after the first unbind, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lowclassListview = null;
    target.fragmentConsultationPtr = null;
    target.topBarLayout = null;
  }
}
