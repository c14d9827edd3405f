/*
 * Connects ZYRegisterActivity's nine view fields to views found by id in the source view. Taps on
 * qingchu, huoqu_code and phone_image all go to the activity's single onClick, which switches on
 * the view id. The three clickable views are also kept in this object so unbind can detach their
 * listeners. unbind nulls the activity fields, removes those listeners, and may run only once.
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

public class ZYRegisterActivity_ViewBinding implements Unbinder {
  private ZYRegisterActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the next two
   * fields.
   */
  private View qingchuView;

  private View huoquCodeView;

  private View phoneImageView;

  @UiThread
  public ZYRegisterActivity_ViewBinding(ZYRegisterActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYRegisterActivity_ViewBinding(final ZYRegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity field, saved here,
    // and then given its listener.
    View view;
    target.phoneEditext = Utils.findRequiredViewAsType(source, R.id.phone_editext, "field 'phoneEditext'", EditText.class);
    // The description names both the field and the onClick method, and appears in the exception
    // thrown if the view is missing.
    view = Utils.findRequiredView(source, R.id.qingchu, "field 'qingchu' and method 'onClick'");
    target.qingchu = Utils.castView(view, R.id.qingchu, "field 'qingchu'", ImageView.class);
    qingchuView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, then passes the clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.huoqu_code, "field 'huoquCode' and method 'onClick'");
    target.huoquCode = Utils.castView(view, R.id.huoqu_code, "field 'huoquCode'", TextView.class);
    huoquCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_image, "field 'phoneImage' and method 'onClick'");
    target.phoneImage = Utils.castView(view, R.id.phone_image, "field 'phoneImage'", ImageView.class);
    phoneImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views are bound without listeners; a missing id throws here.
    target.registTitle = Utils.findRequiredViewAsType(source, R.id.regist_title, "field 'registTitle'", TextView.class);
    target.activityPhoneBindTv = Utils.findRequiredViewAsType(source, R.id.activity_phone_bind_tv, "field 'activityPhoneBindTv'", TextView.class);
    target.cbLoginAgreement = Utils.findRequiredViewAsType(source, R.id.cb_login_agreement, "field 'cbLoginAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.linearCode = Utils.findRequiredViewAsType(source, R.id.linear_code, "field 'linearCode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.phoneEditext = null;
    target.qingchu = null;
    target.huoquCode = null;
    target.phoneImage = null;
    target.registTitle = null;
    target.activityPhoneBindTv = null;
    target.cbLoginAgreement = null;
    target.tvAgreement = null;
    target.linearCode = null;

    // Removing the listeners drops their references to the activity before the saved views are
    // released.
    qingchuView.setOnClickListener(null);
    qingchuView = null;
    huoquCodeView.setOnClickListener(null);
    huoquCodeView = null;
    phoneImageView.setOnClickListener(null);
    phoneImageView = null;
  }
}
