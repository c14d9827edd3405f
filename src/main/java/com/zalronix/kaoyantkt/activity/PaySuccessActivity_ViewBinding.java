/*
 * Connects PaySuccessActivity's four annotated fields to views found under a root view and sends
 * taps on the back button and the add button to onClick(View), which tells them apart by ID. Every
 * lookup is required and throws if the layout lacks the ID. unbind clears the fields and both
 * listeners exactly once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View topTitleBackView;

  private View tvAddButView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_title_back, "field 'topTitleBack' and method 'onClick'");
    target.topTitleBack = Utils.castView(view, R.id.top_title_back, "field 'topTitleBack'", ImageView.class);
    topTitleBackView = view;
    // Debouncing listener, so quick repeat taps on back trigger onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_but, "field 'tvAddBut' and method 'onClick'");
    target.tvAddBut = Utils.castView(view, R.id.tv_add_but, "field 'tvAddBut'", TextView.class);
    tvAddButView = view;
    // The add button gets the same debounced routing, which keeps it from opening the mini program
    // twice from a double tap.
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
    PaySuccessActivity target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleBack = null;
    target.topTitleContentTv = null;
    target.ivQr = null;
    target.tvAddBut = null;

    // The listeners are cleared too, because each one holds the activity.
    topTitleBackView.setOnClickListener(null);
    topTitleBackView = null;
    tvAddButView.setOnClickListener(null);
    tvAddButView = null;
  }
}
