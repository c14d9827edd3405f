// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalronix.kaoyantkt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds two text fields of ZYAccountNumberActivity and routes the clicks of three views to its one
 * onClick, keeping each clicked view so unbind can remove its listener.
 */
public class ZYAccountNumberActivity_ViewBinding implements Unbinder {
  private ZYAccountNumberActivity target;

  private View view7f09010c;

  private View view7f09010f;

  private View view7f090110;

  @UiThread
  public ZYAccountNumberActivity_ViewBinding(ZYAccountNumberActivity target) {
    // Defaults the root to the window decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYAccountNumberActivity_ViewBinding(final ZYAccountNumberActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityAccountNumberPhone = Utils.findRequiredViewAsType(source, R.id.activity_account_number_phone, "field 'activityAccountNumberPhone'", TextView.class);
    // Click-only views are looked up without a type check; the quoted text names the method in the
    // failure message.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view7f09010c = view;
    // The debouncing listener filters rapid repeated clicks before calling onClick, which tells
    // the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_number_password, "method 'onClick'");
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_account_number_cell, "method 'onClick'");
    view7f090110 = view;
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
    ZYAccountNumberActivity target = this.target;
    // Throws when called twice; the target is cleared before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityAccountNumberPhone = null;

    // Detaches each click listener so the views no longer reach the activity through it.
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
  }
}
