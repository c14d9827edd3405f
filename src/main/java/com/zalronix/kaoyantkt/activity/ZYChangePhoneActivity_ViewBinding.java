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
 * Fills ZYChangePhoneActivity's title and input fields from its layout and sends clicks on two
 * views to its onClick. unbind reverses this and may be called only once.
 */
public class ZYChangePhoneActivity_ViewBinding implements Unbinder {
  private ZYChangePhoneActivity target;

  private View view7f09010c;

  private View view7f090117;

  @UiThread
  public ZYChangePhoneActivity_ViewBinding(ZYChangePhoneActivity target) {
    // Uses the window's decor view as the search root, so this constructor only works after the
    // activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYChangePhoneActivity_ViewBinding(final ZYChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.topTitleContentTv = Utils.findRequiredViewAsType(source, R.id.top_title_content_tv, "field 'topTitleContentTv'", TextView.class);
    target.activityChangePhone = Utils.findRequiredViewAsType(source, R.id.activity_change_phone, "field 'activityChangePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.top_title_back, "method 'onClick'");
    view7f09010c = view;
    // Both listeners call the same onClick with the clicked view, so the activity can tell them
    // apart only by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_change_phone_bt, "method 'onClick'");
    view7f090117 = view;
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
    ZYChangePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, calling unbind again throws above rather than clearing fields
    // twice.
    this.target = null;

    target.topTitleContentTv = null;
    target.activityChangePhone = null;

    // Each anonymous listener captures target. Removing it drops the reference the view keeps to
    // the activity, and nulling the field drops this binding's own reference.
    view7f09010c.setOnClickListener(null);
    view7f09010c = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
  }
}
