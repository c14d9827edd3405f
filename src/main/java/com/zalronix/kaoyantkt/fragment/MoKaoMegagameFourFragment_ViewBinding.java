/*
 * Binds MoKaoMegagameFourFragment's five view fields to its layout as ButterKnife generated
 * bindings and routes clicks on the end button to the fragment's onClick. unbind clears the fields
 * and that listener, and may run only once.
 */
package com.zalronix.kaoyantkt.fragment;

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

public class MoKaoMegagameFourFragment_ViewBinding implements Unbinder {
  private MoKaoMegagameFourFragment target;

  /**
   * Kept apart from the fragment's field so that unbind can still detach the click listener after
   * that field is nulled.
   */
  private View tvModeEndView;

  /**
   * Each lookup throws if its id is missing from the layout or has the wrong view class, so the
   * layout must contain all five views.
   */
  @UiThread
  public MoKaoMegagameFourFragment_ViewBinding(final MoKaoMegagameFourFragment target,
      View source) {
    this.target = target;

    View view;
    target.lnztJtImage = Utils.findRequiredViewAsType(source, R.id.lnzt_jt_image, "field 'lnztJtImage'", ImageView.class);
    target.questionsTitle = Utils.findRequiredViewAsType(source, R.id.questions_title, "field 'questionsTitle'", TextView.class);
    target.relaBar = Utils.findRequiredViewAsType(source, R.id.rela_bar, "field 'relaBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvModeEnd, "field 'tvModeEnd' and method 'onClick'");
    target.tvModeEnd = Utils.castView(view, R.id.tvModeEnd, "field 'tvModeEnd'", TextView.class);
    tvModeEndView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps starts ModeEndActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.modeVP = Utils.findRequiredViewAsType(source, R.id.modeVP, "field 'modeVP'", ViewPager.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MoKaoMegagameFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnztJtImage = null;
    target.questionsTitle = null;
    target.relaBar = null;
    target.tvModeEnd = null;
    target.modeVP = null;

    tvModeEndView.setOnClickListener(null);
    tvModeEndView = null;
  }
}
