/*
 * Connects nine clickable views of the sign-in activity to its onClick method through ButterKnife.
 * The constructor looks up each view by id in the given root, which defaults to the window's decor
 * view. It keeps each view in a field and attaches a DebouncingOnClickListener that forwards the
 * click to target.onClick. unbind detaches those listeners and drops every reference, and it can
 * succeed only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class LoginRegisterQuickActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private LoginRegisterQuickActivity target;

  /**
   * Each view field keeps its bound view so that unbind can remove the listener later.
   */
  private View view2131755501;

  private View view2131755502;

  private View view2131755510;

  private View view2131755514;

  private View view2131755516;

  private View view2131755518;

  private View view2131755519;

  private View view2131755521;

  private View view2131755517;

  @UiThread
  public LoginRegisterQuickActivity_ViewBinding(LoginRegisterQuickActivity target) {
    // Binds against the activity's whole window, so ids anywhere in its layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterQuickActivity_ViewBinding(final LoginRegisterQuickActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, using the description to name the
    // bound method, so every listed id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ivLoginBack, "method 'onClick'");
    view2131755501 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not send two code requests or two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginTitle, "method 'onClick'");
    view2131755502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearPhone, "method 'onClick'");
    view2131755510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearCode, "method 'onClick'");
    view2131755514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginVerifyCode, "method 'onClick'");
    view2131755516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginSure, "method 'onClick'");
    view2131755518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lv_phone_error_teg, "method 'onClick'");
    view2131755519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_box, "method 'onClick'");
    view2131755521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLikeTitle, "method 'onClick'");
    view2131755517 = view;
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
    // A second call throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, so the views no longer lead back to the
    // activity.
    view2131755501.setOnClickListener(null);
    view2131755501 = null;
    view2131755502.setOnClickListener(null);
    view2131755502 = null;
    view2131755510.setOnClickListener(null);
    view2131755510 = null;
    view2131755514.setOnClickListener(null);
    view2131755514 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
    view2131755518.setOnClickListener(null);
    view2131755518 = null;
    view2131755519.setOnClickListener(null);
    view2131755519 = null;
    view2131755521.setOnClickListener(null);
    view2131755521 = null;
    view2131755517.setOnClickListener(null);
    view2131755517 = null;
  }
}
