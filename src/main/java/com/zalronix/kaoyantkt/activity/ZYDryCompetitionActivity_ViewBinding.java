// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZYDryCompetitionActivity's title text, recycler view and pull-to-refresh frame, and sends
 * clicks on two title-bar views to onViewClicked rather than onClick. unbind clears them.
 */
public class ZYDryCompetitionActivity_ViewBinding implements Unbinder {
  private ZYDryCompetitionActivity target;

  private View view7f09017b;

  private View view7f09017d;

  @UiThread
  public ZYDryCompetitionActivity_ViewBinding(ZYDryCompetitionActivity target) {
    // The decor view must already contain this layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYDryCompetitionActivity_ViewBinding(final ZYDryCompetitionActivity target, View source) {
    this.target = target;

    View view;
    target.activityDryTitleContent = Utils.findRequiredViewAsType(source, R.id.activity_dry_title_content, "field 'activityDryTitleContent'", TextView.class);
    target.activityDryRecyclerview = Utils.findRequiredViewAsType(source, R.id.activity_dry_recyclerview, "field 'activityDryRecyclerview'", RecyclerView.class);
    // PtrClassicFrameLayout comes from the in.srain pull-to-refresh library. The lookup throws if
    // the layout's view under this id is not of that type.
    target.activityDryPtr = Utils.findRequiredViewAsType(source, R.id.activity_dry_ptr, "field 'activityDryPtr'", PtrClassicFrameLayout.class);
    // Both title-bar views are bound only for clicks. Neither is stored in an activity field, so
    // the view7f fields are the binding's only hold on them.
    view = Utils.findRequiredView(source, R.id.activity_dry_title_back, "method 'onViewClicked'");
    view7f09017b = view;
    // Each debounced listener forwards the clicked view to onViewClicked, which can then tell the
    // two views apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_dry_title_right, "method 'onViewClicked'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYDryCompetitionActivity target = this.target;
    // Single-use: the first unbind clears target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDryTitleContent = null;
    target.activityDryRecyclerview = null;
    target.activityDryPtr = null;

    // Detaching both listeners releases the activity reference each one captured as target.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
  }
}
