// Generated code from Butter Knife. Do not modify!
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalronix.kaoyantkt.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ZYHomeActivity: it stores homeLogo and sends clicks on the login, register and look views
 * to the activity's onClick. unbind clears both the field and the listeners.
 */
public class ZYHomeActivity_ViewBinding implements Unbinder {
  private ZYHomeActivity target;

  /**
   * The three clickable views have no fields on the activity, so these are the only references
   * unbind can use to detach their listeners.
   */
  private View view7f090194;

  private View view7f090195;

  private View view7f090196;

  @UiThread
  public ZYHomeActivity_ViewBinding(ZYHomeActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYHomeActivity_ViewBinding(final ZYHomeActivity target, View source) {
    this.target = target;

    View view;
    target.homeLogo = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'homeLogo'", ImageView.class);
    // A required lookup: a missing id throws IllegalStateException at bind time, and the quoted
    // text names onClick in the message.
    view = Utils.findRequiredView(source, R.id.home_login, "method 'onClick'");
    view7f090194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_regist, "method 'onClick'");
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_look, "method 'onClick'");
    view7f090196 = view;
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
    ZYHomeActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLogo = null;

    // Detaching each listener releases the captured activity from views that might outlive the
    // binding.
    view7f090194.setOnClickListener(null);
    view7f090194 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
    view7f090196.setOnClickListener(null);
    view7f090196 = null;
  }
}
