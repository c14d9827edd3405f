/*
 * Binds DayPracticeActivity's annotated view fields through ButterKnife and wires the back arrow
 * to its onClick method; unbind reverses this. The binding keeps both the activity and the
 * clickable view so that unbind can clear each of them.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.PtrClassicRefreshLayout;

public class DayPracticeActivity_ViewBinding implements Unbinder {
  private DayPracticeActivity target;

  private View topTitleBackView;

  @UiThread
  public DayPracticeActivity_ViewBinding(DayPracticeActivity target) {
    // The one-argument form searches the activity's whole window decor view for the IDs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayPracticeActivity_ViewBinding(final DayPracticeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout, so the layout must contain
    // every bound ID.
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    topTitleBackView = view;
    // Debounces taps, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
    target.lowclassListview = Utils.findRequiredViewAsType(source, R.id.lowclass_listview, "field 'lowclassListview'", RecyclerView.class);
    target.fragmentConsultationPtr = Utils.findRequiredViewAsType(source, R.id.fragment_consultation_ptr, "field 'fragmentConsultationPtr'", PtrClassicRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayPracticeActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields again; target is nulled right
    // after this check, so the check catches the repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleBack = null;
    target.relaBar = null;
    target.lowclassListview = null;
    target.fragmentConsultationPtr = null;

    // Removing the listener drops the click handler's reference to the activity.
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
  }
}
