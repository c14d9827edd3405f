/*
 * Connects MoKaoMegagameActivity's annotated fields to views found under a root view and routes
 * taps on the back image and the end button to the activity's onClick(View). Every lookup is
 * required and throws if the layout lacks the ID, so this must run after the content view is set.
 * unbind undoes this exactly once, clearing fields and listeners so the activity and its views are
 * no longer held.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class MoKaoMegagameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private MoKaoMegagameActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View lnztJtImageView;

  private View tvModeEndView;

  @UiThread
  public MoKaoMegagameActivity_ViewBinding(MoKaoMegagameActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoKaoMegagameActivity_ViewBinding(final MoKaoMegagameActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast, because the same view is needed both for the field and
    // for attaching the listener.
    view = Utils.findRequiredView(source, R.id.lnzt_jt_image, "field 'lnztJtImage' and method 'onClick'");
    target.lnztJtImage = Utils.castView(view, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    lnztJtImageView = view;
    // Debouncing listener, so a burst of quick taps reaches onClick once instead of several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvModeEnd, "field 'tvModeEnd' and method 'onClick'");
    target.tvModeEnd = Utils.castView(view, R.id.tvModeEnd, "field 'tvModeEnd'", TextView.class);
    tvModeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.modeVP = Utils.findRequiredViewAsType(source, R.id.modeVP, "field 'modeVP'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoKaoMegagameActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.questionsTitle = null;
    target.relaBar = null;
    target.tvModeEnd = null;
    target.modeVP = null;

    // Listeners are removed as well as fields, since a listener still holds the activity.
    lnztJtImageView.setOnClickListener(null);
    lnztJtImageView = null;
    tvModeEndView.setOnClickListener(null);
    tvModeEndView = null;
  }
}
