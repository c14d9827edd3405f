// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.EditText;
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
 * Ties ZYChangePasswordActivity's view fields and its onClick handler to views in its layout, and
 * undoes that in unbind. Each instance serves one activity and can be unbound only once.
 */
public class ZYChangePasswordActivity_ViewBinding implements Unbinder {
  private ZYChangePasswordActivity target;

  /**
   * Holds the view whose click listener this binding set, so unbind can detach it later. There is
   * one such field per clickable view, and each is filled in the constructor.
   */
  private View view7f090114;

  private View view7f090115;

  private View view7f09010c;

  @UiThread
  public ZYChangePasswordActivity_ViewBinding(ZYChangePasswordActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    // Otherwise each required lookup throws instead of returning null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePasswordActivity_ViewBinding(final ZYChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.newPsdText = Utils.findRequiredViewAsType(source, R.id.activity_change_password_new, "field 'newPsdText'", EditText.class);
    target.ConfirmPsdText = Utils.findRequiredViewAsType(source, R.id.activity_change_password_confirmPwd, "field 'ConfirmPsdText'", EditText.class);
    target.smsText = Utils.findRequiredViewAsType(source, R.id.update_sms_text, "field 'smsText'", EditText.class);
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    // tvGetSms is both stored in a field and given a listener. So it is first found as a plain
    // View and then cast to TextView, which throws if the layout has another widget type under
    // that id.
    view = Utils.findRequiredView(source, R.id.tvGetSms, "field 'tvGetSms' and method 'onClick'");
    target.tvGetSms = Utils.castView(view, R.id.tvGetSms, "field 'tvGetSms'", TextView.class);
    view7f090114 = view;
    // Butter Knife's debouncing listener drops a click that comes before the previous click's
    // re-enable step has run on the main thread. Fast double taps therefore reach onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_password_finish, "method 'onClick'");
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view7f09010c = view;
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
    ZYChangePasswordActivity target = this.target;
    // target is nulled just below, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPsdText = null;
    target.ConfirmPsdText = null;
    target.smsText = null;
    target.topTitleContentTv = null;
    target.tvGetSms = null;

    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
  }
}
