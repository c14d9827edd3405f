/*
 * Connects ZYPhoneCodeActivity's annotated fields to the views in its layout and sends clicks on
 * five of them to the activity's onClick. The constructor finds each view by id, throwing an error
 * that names the field when a view is missing or of the wrong type. It keeps the clickable views
 * so that unbind can detach their listeners. unbind clears every field and listener and may run
 * once.
 */
package com.zalronix.kaoyantkt.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.PhoneCode;

public class ZYPhoneCodeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also uses it as the marker that the bindings are already cleared.
   */
  private ZYPhoneCodeActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove its click listener.
   */
  private View viewCodeSeePassword;

  private View viewCountDownTime;

  private View viewCodeRegister;

  private View viewCodeIamge;

  private View viewNocodeSeePassword;

  @UiThread
  public ZYPhoneCodeActivity_ViewBinding(ZYPhoneCodeActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYPhoneCodeActivity_ViewBinding(final ZYPhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    target.fasongzhiText = Utils.findRequiredViewAsType(source, R.id.fasongzhi_text, "field 'fasongzhiText'", TextView.class);
    // A required lookup throws when the id is absent; the message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.Count_down_time, "field 'CountDownTime' and method 'onClick'");
    target.CountDownTime = Utils.castView(view, R.id.Count_down_time, "field 'CountDownTime'", TextView.class);
    viewCountDownTime = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain typed lookups serve the views that have no click handling.
    target.pc_1 = Utils.findRequiredViewAsType(source, R.id.pc_1, "field 'pc_1'", PhoneCode.class);
    target.codePassword = Utils.findRequiredViewAsType(source, R.id.code_password, "field 'codePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeSee_password, "field 'codeSeePassword' and method 'onClick'");
    target.codeSeePassword = Utils.castView(view, R.id.codeSee_password, "field 'codeSeePassword'", ImageView.class);
    viewCodeSeePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_register, "field 'codeRegister' and method 'onClick'");
    target.codeRegister = Utils.castView(view, R.id.code_register, "field 'codeRegister'", TextView.class);
    viewCodeRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_iamge, "field 'codeIamge' and method 'onClick'");
    target.codeIamge = Utils.castView(view, R.id.code_iamge, "field 'codeIamge'", ImageView.class);
    viewCodeIamge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.NocodeSee_password, "field 'NocodeSeePassword' and method 'onClick'");
    target.NocodeSeePassword = Utils.castView(view, R.id.NocodeSee_password, "field 'NocodeSeePassword'", ImageView.class);
    viewNocodeSeePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_code_tv, "field 'activityCodeTv'", TextView.class);
    target.cbLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'cbLoginAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.linearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'linearCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYPhoneCodeActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.fasongzhiText = null;
    target.CountDownTime = null;
    target.pc_1 = null;
    target.codePassword = null;
    target.codeSeePassword = null;
    target.codeRegister = null;
    target.codeIamge = null;
    target.NocodeSeePassword = null;
    target.activityCodeTv = null;
    target.cbLoginAgreement = null;
    target.tvAgreement = null;
    target.linearCode = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, each of which
    // captures the activity.
    viewCountDownTime.setOnClickListener(null);
    viewCountDownTime = null;
    viewCodeSeePassword.setOnClickListener(null);
    viewCodeSeePassword = null;
    viewCodeRegister.setOnClickListener(null);
    viewCodeRegister = null;
    viewCodeIamge.setOnClickListener(null);
    viewCodeIamge = null;
    viewNocodeSeePassword.setOnClickListener(null);
    viewNocodeSeePassword = null;
  }
}
