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
import com.zalronix.kaoyantkt.customview.PhoneCode;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZYChangePhoneCodeActivity's two text views, its PhoneCode input and a send view, and
 * routes clicks on three views to one onClick. unbind clears all of them in turn.
 */
public class ZYChangePhoneCodeActivity_ViewBinding implements Unbinder {
  private ZYChangePhoneCodeActivity target;

  /**
   * Kept only so unbind can remove the listener attached to this view.
   */
  private View view7f090148;

  private View view7f09010c;

  private View view7f090149;

  @UiThread
  public ZYChangePhoneCodeActivity_ViewBinding(ZYChangePhoneCodeActivity target) {
    // The decor view must already hold the inflated layout, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePhoneCodeActivity_ViewBinding(final ZYChangePhoneCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityChangePhoneCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_change_phone_code_tv, "field 'activityChangePhoneCodeTv'", TextView.class);
    // PhoneCode is checked as a type too: the lookup throws if the view under this id is not a
    // PhoneCode.
    target.activityChangePhoneCode = Utils.findRequiredViewAsType(source, R.id.activity_change_phone_code, "field 'activityChangePhoneCode'", PhoneCode.class);
    // This view is needed both as a field and as a click source. It is looked up once as View,
    // then cast with castView, and the same instance is stored in view7f090148.
    view = Utils.findRequiredView(source, R.id.activity_change_phone_code_send, "field 'activityChangePhoneCodeSend' and method 'onClick'");
    target.activityChangePhoneCodeSend = Utils.castView(view, R.id.activity_change_phone_code_send, "field 'activityChangePhoneCodeSend'", TextView.class);
    view7f090148 = view;
    // Clicks on the send view, the back view and the button all land in target.onClick with the
    // view passed along.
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
    view = Utils.findRequiredView(source, R.id.activity_change_phone_code_bt, "method 'onClick'");
    view7f090149 = view;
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
    ZYChangePhoneCodeActivity target = this.target;
    // Rejects a second unbind. The null check works because target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityChangePhoneCodeTv = null;
    target.activityChangePhoneCode = null;
    target.activityChangePhoneCodeSend = null;

    // Fields are nulled before listeners are removed. The local target still refers to the
    // activity, so this order changes nothing.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f090149.setOnClickListener(null);
    view7f090149 = null;
  }
}
