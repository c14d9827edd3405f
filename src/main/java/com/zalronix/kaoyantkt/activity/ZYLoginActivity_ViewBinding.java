/*
 * Connects a ZYLoginActivity to the views in its layout. The constructor looks up each required
 * view by resource id and stores it in the activity's matching field. For eleven of these views it
 * also installs a debouncing click listener, and every listener forwards the tap to the activity's
 * single onClick method. Views that get listeners are also kept in this object's own fields, so
 * that unbind can later detach those listeners. The expected order is: build once on the UI thread
 * after the layout is set, then call unbind exactly once; a second call throws.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;

public class ZYLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ZYLoginActivity target;

  /**
   * Each View field here holds a view that received a click listener. It exists only so unbind can
   * remove that listener; the activity's own typed fields are cleared separately.
   */
  private View qingchuView;

  private View seePasswordView;

  private View loginView;

  private View forgetPasswordView;

  private View immediateRegistrationView;

  private View weixinLoginView;

  private View qqLoginView;

  private View weiboLoginView;

  private View loginImageView;

  private View noSeePasswordView;

  private View qingchuPasswordView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set. Otherwise the required lookups in the two-argument constructor find nothing and throw.
   */
  @UiThread
  public ZYLoginActivity_ViewBinding(ZYLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Finds every view under source. If an id is absent, or its view has the wrong widget type, the
   * lookup throws IllegalStateException, and the message includes the quoted description, such as
   * field 'phoneEditext'. Binding stops at the first failure, so fields bound before it stay set.
   */
  @UiThread
  public ZYLoginActivity_ViewBinding(final ZYLoginActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for each clickable view from lookup through cast to listener setup.
    View view;
    target.phoneEditext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phoneEditext'", EditText.class);
    // The view is fetched as a plain View first because the same instance is used three ways: it
    // is cast into the activity's ImageView field, saved for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onClick'");
    target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", ImageView.class);
    qingchuView = view;
    // Butter Knife's debouncing listener ignores clicks that follow an accepted click too closely,
    // so a quick double tap reaches onClick once. All eleven listeners call the same
    // target.onClick, so that method must tell views apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This EditText is bound as a field only. It gets no listener, so it has no View field in this
    // binding.
    target.passwordEditext = Utils.findRequiredViewAsType(source, R.id.password_editext, "field 'passwordEditext'", EditText.class);
    // The type passed to castView must match the widget in the layout. For example, if the layout
    // has a TextView where ImageView is expected, castView throws instead of assigning the field.
    view = Utils.findRequiredView(source, R.id.See_password, "field 'SeePassword' and method 'onClick'");
    target.SeePassword = Utils.castView(view, R.id.See_password, "field 'SeePassword'", ImageView.class);
    seePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Forget_passwodrd, "field 'ForgetPasswodrd' and method 'onClick'");
    target.ForgetPasswodrd = Utils.castView(view, R.id.Forget_passwodrd, "field 'ForgetPasswodrd'", TextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.Immediate_registration, "field 'ImmediateRegistration' and method 'onClick'");
    target.ImmediateRegistration = Utils.castView(view, R.id.Immediate_registration, "field 'ImmediateRegistration'", TextView.class);
    immediateRegistrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'weixinLogin' and method 'onClick'");
    target.weixinLogin = Utils.castView(view, R.id.weixin_login, "field 'weixinLogin'", ImageView.class);
    weixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'qqLogin' and method 'onClick'");
    target.qqLogin = Utils.castView(view, R.id.qq_login, "field 'qqLogin'", ImageView.class);
    qqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_login, "field 'weiboLogin' and method 'onClick'");
    target.weiboLogin = Utils.castView(view, R.id.weibo_login, "field 'weiboLogin'", ImageView.class);
    weiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_image, "field 'loginImage' and method 'onClick'");
    target.loginImage = Utils.castView(view, R.id.login_image, "field 'loginImage'", ImageView.class);
    loginImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.NoSee_password, "field 'NoSeePassword' and method 'onClick'");
    target.NoSeePassword = Utils.castView(view, R.id.NoSee_password, "field 'NoSeePassword'", ImageView.class);
    noSeePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qingchu_password, "field 'qingchuPassword' and method 'onClick'");
    target.qingchuPassword = Utils.castView(view, R.id.qingchu_password, "field 'qingchuPassword'", ImageView.class);
    qingchuPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The checkbox and the agreement text are field-only bindings. Unbind therefore only nulls
    // these activity fields; there is no listener to detach.
    target.cbLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'cbLoginAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
  }

  /**
   * The target is read into a local first, so the activity's fields can still be cleared after
   * this.target is nulled. A second call finds null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZYLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the fifteen view fields the constructor filled, so the activity keeps no
    // references to views after unbinding.
    target.phoneEditext = null;
    target.qingchu = null;
    target.passwordEditext = null;
    target.SeePassword = null;
    target.login = null;
    target.ForgetPasswodrd = null;
    target.ImmediateRegistration = null;
    target.weixinLogin = null;
    target.qqLogin = null;
    target.weiboLogin = null;
    target.loginImage = null;
    target.NoSeePassword = null;
    target.qingchuPassword = null;
    target.cbLoginAgreement = null;
    target.tvAgreement = null;

    // Removing each listener drops the anonymous listener's captured reference to target. Nulling
    // the saved view then drops this binding's reference to the view itself.
    qingchuView.setOnClickListener(null);
    qingchuView = null;
    seePasswordView.setOnClickListener(null);
    seePasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    immediateRegistrationView.setOnClickListener(null);
    immediateRegistrationView = null;
    weixinLoginView.setOnClickListener(null);
    weixinLoginView = null;
    qqLoginView.setOnClickListener(null);
    qqLoginView = null;
    weiboLoginView.setOnClickListener(null);
    weiboLoginView = null;
    loginImageView.setOnClickListener(null);
    loginImageView = null;
    noSeePasswordView.setOnClickListener(null);
    noSeePasswordView = null;
    qingchuPasswordView.setOnClickListener(null);
    qingchuPasswordView = null;
  }
}
