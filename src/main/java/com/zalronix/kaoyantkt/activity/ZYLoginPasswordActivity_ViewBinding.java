/*
 * Connects ZYLoginPasswordActivity to its layout. The constructor looks up fifteen views by id
 * under a root view, casts each to its field's type and assigns it on the activity. Nine of those
 * views get click listeners, all forwarding to the activity's single onClick method. Each clicked
 * view is also kept in a field here so that unbind can remove its listener later. unbind reverses
 * all of this, nulling the activity's fields and the kept views, and may run only once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYLoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ZYLoginPasswordActivity target;

  /**
   * Views with click listeners are held here because unbind nulls the activity's fields first and
   * still needs these references to detach the listeners.
   */
  private View view7f1001d3;

  private View view7f1001d4;

  private View view7f100143;

  private View view7f100261;

  private View view7f100262;

  private View view7f100263;

  private View view7f1001d7;

  private View view7f100264;

  private View view7f1001d8;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  @UiThread
  public ZYLoginPasswordActivity_ViewBinding(ZYLoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYLoginPasswordActivity_ViewBinding(final ZYLoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_image, "field 'loginImage' and method 'onClick'");
    target.loginImage = Utils.castView(view, R.id.login_image, "field 'loginImage'", ImageView.class);
    view7f1001d3 = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread
    // re-enables clicks. Otherwise it passes the view to onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Immediate_registration, "field 'ImmediateRegistration' and method 'onClick'");
    target.ImmediateRegistration = Utils.castView(view, R.id.Immediate_registration, "field 'ImmediateRegistration'", TextView.class);
    view7f1001d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are only looked up and cast, and this class keeps no reference
    // to them.
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
    target.activityCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_code_tv, "field 'activityCodeTv'", TextView.class);
    target.phoneEditext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phoneEditext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onClick'");
    target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", ImageView.class);
    view7f100143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordEditext = Utils.findRequiredViewAsType(source, R.id.password_editext, "field 'passwordEditext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qingchu_password, "field 'qingchuPassword' and method 'onClick'");
    target.qingchuPassword = Utils.castView(view, R.id.qingchu_password, "field 'qingchuPassword'", ImageView.class);
    view7f100261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.See_password, "field 'SeePassword' and method 'onClick'");
    target.SeePassword = Utils.castView(view, R.id.See_password, "field 'SeePassword'", ImageView.class);
    view7f100262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.NoSee_password, "field 'NoSeePassword' and method 'onClick'");
    target.NoSeePassword = Utils.castView(view, R.id.NoSee_password, "field 'NoSeePassword'", ImageView.class);
    view7f100263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view7f1001d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.SysLogin, "field 'SysLogin' and method 'onClick'");
    target.SysLogin = Utils.castView(view, R.id.SysLogin, "field 'SysLogin'", TextView.class);
    view7f100264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Forget_passwodrd, "field 'ForgetPasswodrd' and method 'onClick'");
    target.ForgetPasswodrd = Utils.castView(view, R.id.Forget_passwodrd, "field 'ForgetPasswodrd'", TextView.class);
    view7f1001d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'cbLoginAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call. The activity's fields are cleared before the
   * listeners are removed from the kept views, which is why those views are held separately.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZYLoginPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginImage = null;
    target.ImmediateRegistration = null;
    target.relaTitle = null;
    target.activityCodeTv = null;
    target.phoneEditext = null;
    target.qingchu = null;
    target.passwordEditext = null;
    target.qingchuPassword = null;
    target.SeePassword = null;
    target.NoSeePassword = null;
    target.login = null;
    target.SysLogin = null;
    target.ForgetPasswodrd = null;
    target.cbLoginAgreement = null;
    target.tvAgreement = null;

    // Removing each listener releases the anonymous listener that refers to the activity; the kept
    // field is cleared afterwards.
    view7f1001d3.setOnClickListener(null);
    view7f1001d3 = null;
    view7f1001d4.setOnClickListener(null);
    view7f1001d4 = null;
    view7f100143.setOnClickListener(null);
    view7f100143 = null;
    view7f100261.setOnClickListener(null);
    view7f100261 = null;
    view7f100262.setOnClickListener(null);
    view7f100262 = null;
    view7f100263.setOnClickListener(null);
    view7f100263 = null;
    view7f1001d7.setOnClickListener(null);
    view7f1001d7 = null;
    view7f100264.setOnClickListener(null);
    view7f100264 = null;
    view7f1001d8.setOnClickListener(null);
    view7f1001d8 = null;
  }
}
