/*
 * Password login screen: the user enters a phone number and password, and the login button is
 * enabled only once the phone field has at least 11 characters and the password at least 6. Both
 * text watchers recheck this through setButtonListener. Tapping login with the agreement box
 * ticked hands the fields to ZYLoginPresenter, which answers through showData(ZYLoginBean). On
 * success that callback saves the number and account values to shared preferences, records the
 * user group, sends a login broadcast, binds a push alias and opens MainActivity; init reads the
 * saved number back to prefill the phone field next time. Other taps clear fields, toggle password
 * visibility or open the SMS login, registration and password-reset screens.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.presenter.ZYLoginPresenter;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYLoginContract;

public class ZYLoginPasswordActivity extends FullScreenBaseActivity implements ZYLoginContract.IPhoneCodeView {

    @BindView(R.id.Forget_passwodrd)
    TextView ForgetPasswodrd;
    @BindView(R.id.See_password)
    ImageView SeePassword;
    @BindView(R.id.NoSee_password)
    ImageView NoSeePassword;
    /**
     * Editor for the "PHONE" preferences file, created in init and used by showData to store the
     * last phone number that logged in successfully.
     */
    private SharedPreferences.Editor edit;
    @BindView(R.id.Immediate_registration)
    TextView ImmediateRegistration;

    /**
     * Sent with each login request as the third argument to the presenter.
     */
    private String brand = Build.BRAND;//手机厂商

    @BindView(R.id.login_image)
    ImageView loginImage;
    @BindView(R.id.rela_title)
    RelativeLayout relaTitle;
    @BindView(R.id.activity_code_tv)
    TextView activityCodeTv;
    @BindView(R.id.phone_editext)
    EditText phoneEditext;
    @BindView(R.id.qingchu)
    ImageView qingchu;
    @BindView(R.id.password_editext)
    EditText passwordEditext;
    @BindView(R.id.qingchu_password)
    ImageView qingchuPassword;
    @BindView(R.id.login)
    TextView login;
    @BindView(R.id.SysLogin)
    TextView SysLogin;
    /**
     * Created in init; it reports the login result back to this view through
     * showData(ZYLoginBean).
     */
    private ZYLoginPresenter mLoginPresenter;
    private SharedPreferences sharedPreferences;
    @BindView(R.id.cb_login_agreement)
    CheckBox cbLoginAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Override
    public int getLayoutID() {
        return R.layout.activity_z_y_login_password;
    }


    @Override
    public void init() {
        // Both watchers show a field's clear icon only while that field holds text, and
        // re-evaluate the login button after every edit.
        phoneEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (phoneEditext.length() == 0) {
                    qingchu.setVisibility(View.INVISIBLE);
                } else {
                    qingchu.setVisibility(View.VISIBLE);
                }
                setButtonListener();

            }
        });
        passwordEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (passwordEditext.length() == 0) {
                    qingchuPassword.setVisibility(View.INVISIBLE);
                } else {
                    qingchuPassword.setVisibility(View.VISIBLE);
                }
                setButtonListener();
            }
        });
        // The watchers are registered above before the stored number is written into the phone
        // field. That setText, even with an empty string, runs the phone watcher, so the clear
        // icon and the button state match the prefilled text from the start.
        sharedPreferences = getSharedPreferences("PHONE", MODE_PRIVATE);
        edit = sharedPreferences.edit();
        mLoginPresenter = new ZYLoginPresenter(this);
        // The empty default applies when no login has succeeded on this device yet, and leaves the
        // field blank.
        String phone = sharedPreferences.getString("phoneNumber", "");
        if (!TextUtils.isEmpty(phone)) {
            phoneEditext.setText(phone);
        } else {
            phoneEditext.setText("");
        }
        PushAgent.getInstance(this).onAppStart();
        initAgreement(tvAgreement);
    }

    /**
     * Only lengths are checked, not the content of the number. For example, an 11-character phone
     * with a 5-character password keeps the bt_login_no_shape background and is not clickable;
     * typing a sixth password character switches it to bt_shape and makes it clickable.
     */
    private void setButtonListener() {
        if (phoneEditext.length() >= 11 && passwordEditext.length() >= 6) {
            login.setBackgroundResource(R.drawable.bt_shape);
            login.setClickable(true);
        } else {
            login.setBackgroundResource(R.drawable.bt_login_no_shape);
            login.setClickable(false);
        }
    }

    /**
     * All nine clickable views reach this method through the binding class, and the view id picks
     * the action.
     */
    @OnClick({R.id.qingchu, R.id.login_image, R.id.Forget_passwodrd, R.id.qingchu_password, R.id.See_password, R.id.NoSee_password, R.id.SysLogin, R.id.Immediate_registration, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qingchu:
                phoneEditext.setText("");
                break;
            case R.id.qingchu_password:
                passwordEditext.setText("");
                break;
            // The two eye icons act as a pair. Showing the password switches to a visible-password
            // input type and shows the other icon; the NoSee case reverses both, so exactly one
            // icon is visible after either tap.
            case R.id.See_password:
                passwordEditext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                NoSeePassword.setVisibility(View.VISIBLE);
                SeePassword.setVisibility(View.GONE);
                break;
            case R.id.NoSee_password:
                passwordEditext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                SeePassword.setVisibility(View.VISIBLE);
                NoSeePassword.setVisibility(View.GONE);
                break;
            // Finishing after starting the other login screen keeps this screen off the back
            // stack.
            case R.id.SysLogin:
                startActivity(new Intent(this, ZYLoginActivity.class));
                finish();
                break;
            case R.id.login_image:
                finish();
                break;
            // The analytics event is logged before any checks, so it counts every tap, not just
            // requests sent. Nothing is sent unless the agreement box is checked. Then the trimmed
            // phone is stored as the user name, previous user info is cleared, and the request
            // goes out with the device brand and the fixed value "9". If the phone is empty after
            // trimming, only a toast is shown.
            case R.id.login:
                MobclickAgent.onEvent(this, "login");
                if (cbLoginAgreement.isChecked()) {
                    String PhoneString = phoneEditext.getText().toString().trim();
                    String Password = passwordEditext.getText().toString().trim();
                    ZYConfig.setUserName(PhoneString);
                    if (!TextUtils.isEmpty(PhoneString)) {
                        ZYAccountConfig.clearUserInfo();
                        mLoginPresenter.getLoginPresenter(PhoneString, Password, brand, "9");

                    } else {
                        ZYCustomToast.show("请输入正确手机号");
                    }
                } else {
                    ZYCustomToast.show("请勾选相关协议");
                }
                break;
            // Registration and password reset open the same activity. The "regist" extra is 0 here
            // and 1 below, where the reset path also adds "xiugai" set to "1".
            case R.id.Immediate_registration:
                MobclickAgent.onEvent(this, "Immediate_registration");
                Intent intent = new Intent(ZYLoginPasswordActivity.this, ZYRegisterActivity.class);
                intent.putExtra("regist", 0);
                startActivity(intent);
                break;
            case R.id.Forget_passwodrd:
                MobclickAgent.onEvent(this, "Forget_passwodrd");
                Intent intent1 = new Intent(ZYLoginPasswordActivity.this, ZYRegisterActivity.class);
                intent1.putExtra("xiugai", "1");
                intent1.putExtra("regist", 1);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Success is signalled by the result string "true". Any other value shows getErrMsg and leaves
     * the screen open with its fields intact.
     */
    @Override
    public void showData(ZYLoginBean bean) {
        if (bean.getResult().equals("true")) {
            if (!TextUtils.isEmpty(bean.getMessage())) {
                ZYCustomToast.show(bean.getMessage());
            }
            // commit writes synchronously, so the number is stored before this activity finishes
            // and init can prefill it next time.
            edit.putString("phoneNumber", phoneEditext.getText().toString().trim());
            edit.commit();
            SharedPreferencesUtil.setParam(this, "Mobile", phoneEditext.getText().toString().trim());
            SharedPreferencesUtil.setParam(this, "LoginCount", bean.getResultData().getLoginCount());
            SharedPreferencesUtil.setParam(this, "AuthKey", bean.getResultData().getAuthKey());
            SharedPreferencesUtil.setParam(this, "Switch", false);
            // A null nick name is stored as a placeholder prompt, so readers of "NickName" get
            // text rather than nothing.
            if (bean.getResultData().getNickName() == null) {
                SharedPreferencesUtil.setParam(this, "NickName", "请输入姓名");
            } else {
                SharedPreferencesUtil.setParam(this, "NickName", bean.getResultData().getNickName());
            }
            // The group id goes to ZYConfig before the broadcast is sent, is then saved to
            // preferences, and is also used as the push alias below.
            String userGroupId = bean.getResultData().getUserGroupId();
            ZYConfig.setUserTableId(userGroupId);
            sendBroadcast(new Intent("com.zalronix.login.success"));
            SharedPreferencesUtil.setParam(this, "UserGroupId", userGroupId);
            SharedPreferencesUtil.setParam(this, "Record", true);
            startActivity(new Intent(this, MainActivity.class));
            /**
             * Umeng推送绑定别名
             */
            PushAgent mPushAgent = PushAgent.getInstance(this);
            mPushAgent.addAlias(String.valueOf(bean.getResultData().getUserGroupId()), "UsersGroupId", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {

                }
            });
            // finish runs only after MainActivity has been started, so the back button does not
            // return to this login screen.
            finish();
        } else {
            ZYCustomToast.show(bean.getErrMsg());
        }
    }

    /**
     * The remaining contract callbacks are not used by this screen and do nothing.
     */
    @Override
    public void showData(Object obj, Object obj2) {

    }

    @Override
    public void showData(Object obj) {

    }

    public void showLoginSms(ZYLoginBean bean) {

    }

    @Override
    public void showThreePartyLoginData(ZYSFLogin zySFLogin) {

    }


    /**
     * Turns two fixed ranges of the agreement label into links. Characters 12 to 17 call
     * IntentUtils.goPolicyAgreePage and characters 19 to 24 call goUserAgreePage, each coloured
     * with colorPrimary. The label text must be at least 25 characters long, or setSpan throws.
     * The empty updateDrawState overrides stop ClickableSpan from applying its default link colour
     * and underline, so only the ForegroundColorSpan colours the text. LinkMovementMethod makes
     * the spans respond to taps, and the transparent highlight hides the background shown on tap.
     */
    private void initAgreement(TextView tv) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tv.getText().toString());
        ClickableSpan clickableSpanPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                IntentUtils.goPolicyAgreePage(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        // 设置部分文字点击事件
        ClickableSpan clickableSpanUserAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goUserAgreePage(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {

            }
        };
        spannableString.setSpan(clickableSpanPolicy, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(getResources().getColor(R.color.transparent));
        tv.setText(spannableString);

        // The same builder receives the second link, and the final setText shows both links.
        spannableString.setSpan(clickableSpanUserAgreement, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(getResources().getColor(R.color.transparent));
        tv.setText(spannableString);
    }
}
