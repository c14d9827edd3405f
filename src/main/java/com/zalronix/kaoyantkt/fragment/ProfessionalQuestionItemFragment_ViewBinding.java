/*
 * Looks up the list and the refresh layout of ProfessionalQuestionItemFragment by id, casting each
 * and throwing if it is missing or has another type. unbind() nulls both once and throws on a
 * second call, because target is already null by then.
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

public class ProfessionalQuestionItemFragment_ViewBinding implements Unbinder {
  private ProfessionalQuestionItemFragment target;

  @UiThread
  public ProfessionalQuestionItemFragment_ViewBinding(ProfessionalQuestionItemFragment target,
      View source) {
    this.target = target;

    target.lowclassListview = Utils.findRequiredViewAsType(source, R.id.lowclass_listview, "field 'lowclassListview'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfessionalQuestionItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lowclassListview = null;
    target.fragmentConsultationPtr = null;
  }
}
