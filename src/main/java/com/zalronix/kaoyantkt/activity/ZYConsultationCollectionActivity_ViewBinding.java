/*
 * ButterKnife binding for ZYConsultationCollectionActivity: it sets the title, list and
 * refresh-layout fields from the layout and routes taps on the back button to onClick; unbind
 * undoes both.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ZYConsultationCollectionActivity_ViewBinding implements Unbinder {
  private ZYConsultationCollectionActivity target;

  private View viewTopTitleBack;

  @UiThread
  public ZYConsultationCollectionActivity_ViewBinding(ZYConsultationCollectionActivity target) {
    // Binds against the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYConsultationCollectionActivity_ViewBinding(final ZYConsultationCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityConsultationRv = Utils.findRequiredViewAsType(source, R.id.activity_consultation_rv, "field 'activityConsultationRv'", RecyclerView.class);
    // Each lookup throws IllegalStateException if the ID is missing or the view has another type,
    // so a layout change shows up at bind time.
    target.activityConsultationPtr = Utils.findRequiredViewAsType(source, R.id.activity_consultation_ptr, "field 'activityConsultationPtr'", PtrClassicFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    viewTopTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument onClick is called, so the tapped view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYConsultationCollectionActivity target = this.target;
    // Unbinding twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityConsultationRv = null;
    target.activityConsultationPtr = null;

    // The listener is removed so a tap after unbind cannot reach the cleared activity.
    viewTopTitleBack.setOnClickListener(null);
    viewTopTitleBack = null;
  }
}
