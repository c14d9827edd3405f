/*
 * Butter Knife view binding for ZYIntelligentActivity. The constructor finds each annotated view
 * by id under a root view and stores it in the activity's field. The five clickable views also get
 * a DebouncingOnClickListener that forwards to the activity's onClick(View), which switches on the
 * view id. Each clickable view is also kept in its own field here. That lets unbind detach every
 * listener after clearing the activity fields. unbind may run only once per binding.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYIntelligentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A null value marks bindings that have already been cleared.
   */
  private ZYIntelligentActivity target;

  /**
   * This and the four fields below keep the clickable views, so unbind can remove their listeners.
   */
  private View view2131755309;

  private View view2131755447;

  private View view2131755448;

  private View view2131755450;

  private View view2131755451;

  @UiThread
  public ZYIntelligentActivity_ViewBinding(ZYIntelligentActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYIntelligentActivity_ViewBinding(final ZYIntelligentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id. The quoted description names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    // Checks that the view is an ImageView and throws with the field description if it is not.
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    view2131755309 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onClick(View). Adding a clickable view needs
        // both a listener here and a case in that switch.
        target.onClick(p0);
      }
    });
    // Views without a click method are found and cast in one step, and get no listener or kept
    // reference.
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityBgRl = Utils.findRequiredViewAsType(source, R.id.activity_bg_rl, "field 'activityBgRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.intelligent_Administration, "field 'intelligentAdministration' and method 'onClick'");
    target.intelligentAdministration = Utils.castView(view, R.id.intelligent_Administration, "field 'intelligentAdministration'", TextView.class);
    view2131755447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intelligent_statute, "field 'intelligentStatute' and method 'onClick'");
    target.intelligentStatute = Utils.castView(view, R.id.intelligent_statute, "field 'intelligentStatute'", TextView.class);
    view2131755448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.intelligentTips = Utils.findRequiredViewAsType(source, R.id.intelligent_Tips, "field 'intelligentTips'", TextView.class);
    // Binds the field intelligentEconmics to the intelligent_cardview id as a LinearLayout. The
    // similarly named intelligentEconomics is bound separately below.
    target.intelligentEconmics = Utils.findRequiredViewAsType(source, R.id.intelligent_cardview, "field 'intelligentEconmics'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.intelligent_Economics, "field 'intelligentEconomics' and method 'onClick'");
    target.intelligentEconomics = Utils.castView(view, R.id.intelligent_Economics, "field 'intelligentEconomics'", TextView.class);
    view2131755450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intelligent_zhongyao, "field 'intelligentZhongyao' and method 'onClick'");
    target.intelligentZhongyao = Utils.castView(view, R.id.intelligent_zhongyao, "field 'intelligentZhongyao'", TextView.class);
    view2131755451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYIntelligentActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the guard above.
    this.target = null;

    target.topTitleBack = null;
    target.topTitleContentTv = null;
    target.activityBgRl = null;
    target.intelligentAdministration = null;
    target.intelligentStatute = null;
    target.intelligentTips = null;
    target.intelligentEconmics = null;
    target.intelligentEconomics = null;
    target.intelligentZhongyao = null;

    // Removing each listener drops the anonymous listener's hold on the activity.
    view2131755309.setOnClickListener(null);
    view2131755309 = null;
    view2131755447.setOnClickListener(null);
    view2131755447 = null;
    view2131755448.setOnClickListener(null);
    view2131755448 = null;
    view2131755450.setOnClickListener(null);
    view2131755450 = null;
    view2131755451.setOnClickListener(null);
    view2131755451 = null;
  }
}
