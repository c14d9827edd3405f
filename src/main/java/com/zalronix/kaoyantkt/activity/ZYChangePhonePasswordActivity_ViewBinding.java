// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Connects ZYChangePhonePasswordActivity's title, password input and two image views to its
 * layout. Four clickable views share one onClick, and unbind clears all of it.
 */
public class ZYChangePhonePasswordActivity_ViewBinding implements Unbinder {
  private ZYChangePhonePasswordActivity target;

  private View view7f090119;

  private View view7f09011a;

  private View view7f09010c;

  private View view7f09011b;

  @UiThread
  public ZYChangePhonePasswordActivity_ViewBinding(ZYChangePhonePasswordActivity target) {
    // Delegates with the decor view as root, so it must run after the activity's content is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePhonePasswordActivity_ViewBinding(final ZYChangePhonePasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityChangePhonePassword = Utils.findRequiredViewAsType(source, R.id.activity_change_phone_password, "field 'activityChangePhonePassword'", EditText.class);
    // The first image view is both a field and a click source. findRequiredView fetches it, and
    // castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.activity_change_phone_password_no_iv, "field 'activityChangePhonePasswordNoIv' and method 'onClick'");
    target.activityChangePhonePasswordNoIv = Utils.castView(view, R.id.activity_change_phone_password_no_iv, "field 'activityChangePhonePasswordNoIv'", ImageView.class);
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second image view is handled the same way. Both image views and the two plain views
    // below each get their own debounced listener, which forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.activity_change_phone_password_iv, "field 'activityChangePhonePasswordIv' and method 'onClick'");
    target.activityChangePhonePasswordIv = Utils.castView(view, R.id.activity_change_phone_password_iv, "field 'activityChangePhonePasswordIv'", ImageView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the next are bound only for clicks. No activity field receives them, so only
    // the view7f fields keep them for unbind.
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view7f09010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_phone_password_bt, "method 'onClick'");
    view7f09011b = view;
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
    ZYChangePhonePasswordActivity target = this.target;
    // A binding that was already cleared throws IllegalStateException here, so unbind is strictly
    // single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitleContentTv = null;
    target.activityChangePhonePassword = null;
    target.activityChangePhonePasswordNoIv = null;
    target.activityChangePhonePasswordIv = null;

    // Each listener holds the activity through the captured target. Clearing it, along with the
    // fields above, leaves no link from the views back to the activity.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
