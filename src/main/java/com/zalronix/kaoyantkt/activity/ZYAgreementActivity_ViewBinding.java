/*
 * Binds ZYAgreementActivity's agreementWeb field to the agreement_web view. The one-argument
 * constructor searches the activity's decor view, and findRequiredViewAsType looks the view up and
 * casts it. unbind clears the field and throws IllegalStateException if called a second time.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYAgreementActivity_ViewBinding implements Unbinder {
  private ZYAgreementActivity target;

  @UiThread
  public ZYAgreementActivity_ViewBinding(ZYAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYAgreementActivity_ViewBinding(ZYAgreementActivity target, View source) {
    this.target = target;

    target.agreementWeb = Utils.findRequiredViewAsType(source, R.id.agreement_web, "field 'agreementWeb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so a second unbind reaches the check above.
    this.target = null;

    target.agreementWeb = null;
  }
}
