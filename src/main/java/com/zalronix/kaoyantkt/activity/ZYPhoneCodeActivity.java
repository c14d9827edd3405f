/*
 * Drives the screen reached after a phone number is entered: the user types the SMS code and a
 * password, and the screen either registers an account or sends the reset request, then logs in.
 * Intent extras set the mode. A non-empty "zhuce" shows the agreement row and requires its
 * checkbox, a non-empty "word" sends the reset call instead of registration, and "xiugai" picks
 * the code type that a resend asks for. Three presenters answer through the overloaded showData
 * callbacks: a successful registration-bean result starts a login with the stored password, and a
 * successful login saves the session and leaves the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.PhoneCode;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.presenter.ZYLoginPresenter;
import com.zalronix.kaoyantkt.presenter.ZYPhoneCodePresenter;
import com.zalronix.kaoyantkt.presenter.ZYRegisterPresenter;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYLoginContract;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;
import com.zalronix.kaoyantkt.view.ZYRegisterContract;

public class ZYPhoneCodeActivity extends FullScreenBaseActivity implements ZYPhoneCodeContract.IPhoneCodeView, ZYRegisterContract.IRegisterView, ZYLoginContract.IPhoneCodeView {
    @BindView(R.id.code_iamge)
    ImageView codeIamge;
    @BindView(R.id.NocodeSee_password)
    ImageView NocodeSeePassword;
    @BindView(R.id.Count_down_time)
    TextView CountDownTime;
    @BindView(R.id.code_register)
    TextView codeRegister;
    @BindView(R.id.fasongzhi_text)
    TextView fasongzhiText;
    @BindView(R.id.pc_1)
    PhoneCode pc_1;
    @BindView(R.id.code_password)
    EditText codePassword;
    @BindView(R.id.codeSee_password)
    ImageView codeSeePassword;
    @BindView(R.id.activity_code_tv)
    TextView activityCodeTv;
    @BindView(R.id.cb_login_agreement)
    CheckBox cbLoginAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.linear_code)
    LinearLayout linearCode;
    private ZYRegisterPresenter mZyRegisterPresenter;
    private ZYLoginPresenter mZyLoginPresenter;
    private ZYPhoneCodePresenter mPhoneCodePresenter;
    private SharedPreferences sharedPreferences;
    /**
     * Copied from the launch intent in init; every check treats null and "" alike as absent.
     */
    private String phone, word, zhuce;
    /**
     * Set by submitRegisterOrReset and read again by the registration callback to log in, so it
     * must be filled before that callback runs.
     */
    private String password;
    private SharedPreferences.Editor edit;
    /**
     * Result of GetChannelCode; it persists between calls, so an unrecognised channel name returns
     * whatever value the field last held, "0" at first.
     */
    private String channel = "0";
    /**
     * Device brand, sent with both the registration and the login requests.
     */
    private String brand = Build.BRAND;
    private String channelName;
    @Override
    public int getLayoutID() {
        return R.layout.activity_code;
    }

    /**
     * Runs 60 seconds in 1-second ticks and starts when the activity object is constructed, so the
     * resend link is locked from the moment the screen opens; showData restarts it after each
     * successful resend.
     */
    private CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder: with 45999 ms or 45000 ms left, the label
            // reads 45秒后重新发送.
            CountDownTime.setText(millisUntilFinished / 1000 + "秒后重新发送");
            // Unclickable while counting, so the resend case in onClick cannot run.
            CountDownTime.setClickable(false);
        }

        @Override
        public void onFinish() {
            // Re-enables the resend link once the full minute has passed.
            CountDownTime.setText("重新发送");
            CountDownTime.setClickable(true);
        }
    }.start();

    @Override
    public void init() {
        // Adds this screen to the application's activity list.
        ZYApplicationLike.getInstance().addActivity(this);
        StatusBarUtils.fullScreen(this);
        // The PHONE file receives the last logged-in phone number in the login callbacks; the
        // single editor kept in edit is reused for those writes.
        sharedPreferences = getSharedPreferences("PHONE", Context.MODE_PRIVATE);
        edit = sharedPreferences.edit();
        // Each presenter holds this activity as its view and reports back through the matching
        // showData overload.
        mPhoneCodePresenter = new ZYPhoneCodePresenter(this,null);
        mZyRegisterPresenter = new ZYRegisterPresenter(this);
        mZyLoginPresenter = new ZYLoginPresenter(this);
        Intent intent = getIntent();
        word = intent.getStringExtra("word");
        phone = intent.getStringExtra("phone");
        zhuce = intent.getStringExtra("zhuce");
        // Registration mode shows the agreement row and builds its links; otherwise the agreement
        // row is hidden and onClick does not require the checkbox.
        if (zhuce != null && !"".equals(zhuce)) {
            codeRegister.setText("注册");
            activityCodeTv.setText("注册账号");
            linearCode.setVisibility(View.VISIBLE);
            initAgreement(tvAgreement);
        } else {
            codeRegister.setText("立即登录");
            activityCodeTv.setText("找回密码");
            linearCode.setVisibility(View.GONE);
        }
        fasongzhiText.setText("已发送至" + phone);
        pc_1 = (PhoneCode) findViewById(R.id.pc_1);
        pc_1.setOnInputListener(new PhoneCode.OnInputListener() {
            @Override
            public void onSucess(String code) {
            }

            @Override
            public void onInput() {
            }
        });
    }

    /**
     * Collects the entered code and the trimmed password, then sends either the reset request
     * (non-empty "word") or registration with the brand and the channel code.
     */
    private void submitRegisterOrReset() {
        String phoneCode = pc_1.getPhoneCode();
        password = codePassword.getText().toString().trim();
        if (word != null && !"".equals(word)) {
            mZyRegisterPresenter.getForgetData(phone, phoneCode, password);
        } else {
            mZyRegisterPresenter.getRegisterData(phone, phoneCode, password, "9", brand, "", "", GetChannelCode());
        }
    }

    /**
     * Maps the channel name that Walle reads from the installed package to a code string by
     * case-insensitive comparison. A missing channel gives "0", and the fourteen known names give
     * "1" to "14" in the order listed. For example, "ZALRONIX" matches the first branch and
     * returns "1".
     */
    private String GetChannelCode() {
        channelName = WalleChannelReader.getChannel(this.getApplicationContext());
        if (channelName == null) {
            channel = "0";
        } else if (channelName.equalsIgnoreCase("Zalronix")) {
            channel = "1";
        } else if (channelName.equalsIgnoreCase("Qh360")) {
            channel = "2";
        } else if (channelName.equalsIgnoreCase("Yyb")) {
            channel = "3";
        } else if (channelName.equalsIgnoreCase("Baidu")) {
            channel = "4";
        } else if (channelName.equalsIgnoreCase("Wdj")) {
            channel = "5";
        } else if (channelName.equalsIgnoreCase("Huawei")) {
            channel = "6";
        } else if (channelName.equalsIgnoreCase("Xiaomi")) {
            channel = "7";
        } else if (channelName.equalsIgnoreCase("Meizu")) {
            channel = "8";
        } else if (channelName.equalsIgnoreCase("Samsungapps")) {
            channel = "9";
        } else if (channelName.equalsIgnoreCase("Oppo")) {
            channel = "10";
        } else if (channelName.equalsIgnoreCase("Vivo")) {
            channel = "11";
        } else if (channelName.equalsIgnoreCase("Anzhi")) {
            channel = "12";
        } else if (channelName.equalsIgnoreCase("mumayi")) {
            channel = "13";
        } else if (channelName.equalsIgnoreCase("lianxiang")) {
            channel = "14";
        }
        // A non-null name that matches no branch leaves channel unchanged.
        return channel;
    }

    /**
     * A single handler serves all five views wired up in the binding class.
     */
    @OnClick({R.id.codeSee_password, R.id.code_register, R.id.Count_down_time, R.id.code_iamge, R.id.NocodeSee_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.codeSee_password:
                // The two eye icons swap visibility while the input type toggles between visible
                // and masked text; each variation is combined with TYPE_CLASS_TEXT because a
                // variation flag alone carries no input class.
                NocodeSeePassword.setVisibility(View.VISIBLE);
                codeSeePassword.setVisibility(View.GONE);
                codePassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.NocodeSee_password:
                NocodeSeePassword.setVisibility(View.GONE);
                codeSeePassword.setVisibility(View.VISIBLE);
                codePassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.code_iamge:
                finish();
                break;
            case R.id.code_register:
                // The analytics event fires before the mode check, so every tap is counted,
                // including taps refused for an unticked agreement.
                MobclickAgent.onEvent(this, "code_register");
                // In registration mode nothing is sent until the agreement checkbox is ticked;
                // instead a toast asks for it.
                if (zhuce != null && !"".equals(zhuce)){
                    if (cbLoginAgreement.isChecked()){
                        submitRegisterOrReset();
                    }else {
                        ZYCustomToast.show("请勾选相关协议");
                    }
                }else {
                    submitRegisterOrReset();
                }

                break;
            case R.id.Count_down_time:
                // A non-empty "xiugai" extra requests code type "2", otherwise "6"; the first two
                // arguments are passed empty.
                String xiugai = getIntent().getStringExtra("xiugai");
                if (xiugai != null && !"".equals(xiugai)) {
                    mPhoneCodePresenter.getPhoneCodeData("", "", phone, "2");
                } else {
                    mPhoneCodePresenter.getPhoneCodeData("", "", phone, "6");
                }
                break;
        }
    }


    @Override
    public void showData(ZYPhoneCodeBean bean) {
        // On success the countdown restarts from 60 seconds and locks the link again; on failure
        // the server message is shown and the link stays clickable.
        if (bean.getResult().equals("true")) {
            ZYCustomToast.show("验证码已发送");
            timer.start();
        }else {
            ZYCustomToast.show(bean.getErrMsg());
        }

    }

    @Override
    public void showData(ZYRegisterBean bean) {
        // A success result chains straight into a login with the same phone and the password
        // stored by submitRegisterOrReset; the screen only changes in the login callback.
        if (bean.getResult().equals("true")) {
            Log.e("true", bean.getResult());
            mZyLoginPresenter.getLoginPresenter(phone, password,brand,"9");
        } else {
            ZYCustomToast.show(bean.getErrMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the label after the activity is
        // destroyed.
        timer.cancel();
    }

    @Override
    public void showData(ZYLoginBean bean) {
        // Saves the session: the phone number goes to the PHONE file with a synchronous commit,
        // and login count, auth key, nickname, group id and the Record flag go through
        // SharedPreferencesUtil.
        if (bean.getResult().equals("true")) {

            edit.putString("phoneNumber", phone);
            edit.commit();
            ZYConfig.setdowmloadWifiValue(false);
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "Mobile", phone);// 电话号码
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "LoginCount", bean.getResultData().getLoginCount());// 登录次数
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "AuthKey", bean.getResultData().getAuthKey());// authkey
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "NickName", bean.getResultData().getNickName());// 昵称
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "UserGroupId", bean.getResultData().getUserGroupId());// 用户组编号
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "Record", true);

            // A broadcast lets any registered receiver react to the login.
            sendBroadcast(new Intent("com.zalronix.login.success"));
            Intent intent1 = new Intent(ZYPhoneCodeActivity.this, MainActivity.class);
            // A count of 2 or less adds loginInvite=1: a first login (count 1) gets the extra, a
            // third (count 3) does not.
            if (bean.getResultData().getLoginCount() <= 2) {
                intent1.putExtra("loginInvite", 1);
            }
            startActivity(intent1);
            // Finishing removes this screen, so back from the main screen does not return here.
            finish();

        } else {
            ZYCustomToast.show(bean.getErrMsg());
        }
    }

    @Override
    public void showThreePartyLoginData(ZYSFLogin bean) {
        // Saves the same kind of session as the phone login but from the ZYSFLogin bean, also
        // storing PassWord and YuanXiaoId. The group id is converted to a String before saving,
        // and this path opens ZYInterestActivity instead of MainActivity.
        if (bean.getResult().equals("true")) {
            edit.putString("phoneNumber", bean.getData().getMobile());
            edit.commit();
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "Mobile", bean.getData().getMobile());// 电话号码
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "PassWord", bean.getData().getPassWord());// 密码
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "LoginCount", bean.getData().getLoginCount());// 登录次数
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "AuthKey", bean.getData().getAuthKey());// authkey
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "YuanXiaoId", bean.getData().getYuanXiaoId());// 院校编号
            String userGroupId = Integer.toString(bean.getData().getUserGroupId());
            sendBroadcast(new Intent("com.zalronix.login.success"));
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "UserGroupId", userGroupId);// 会员用户组编号
            SharedPreferencesUtil.setParam(ZYPhoneCodeActivity.this, "Record", true);
            startActivity(new Intent(ZYPhoneCodeActivity.this, ZYInterestActivity.class));
            finish();
        } else {
            ZYCustomToast.show(bean.getErrMsg());
        }
    }

    /**
     * 用户协议
     * @param tvAgreement
     */
    private void initAgreement(TextView tvAgreement) {
        // Turns fixed character ranges of the layout's agreement text into links. The range [7,13)
        // opens the policy page and [14,20) opens the user agreement page, each coloured with
        // colorPrimary. Ends are exclusive, so each link covers six characters, and the text must
        // be at least 20 characters long or setSpan throws. Any change to the agreement string
        // needs matching offsets.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvAgreement.getText().toString());
        ClickableSpan clickLoginServer = new ClickableSpan() {
            // The empty override suppresses the default link underline and colour, so only the
            // ForegroundColorSpan colour shows.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }

            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goPolicyAgreePage(mContext);
            }
        };
        ClickableSpan clickLoginServer2 = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }

            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goUserAgreePage(mContext);
            }
        };
        spannableStringBuilder.setSpan(clickLoginServer, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the TextView pass taps to the ClickableSpans; the transparent
        // highlight hides the pressed background.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(getResources().getColor(R.color.transparent));
        tvAgreement.setText(spannableStringBuilder);


        // The second link goes onto the same builder, and setText is called again so the view
        // shows both links.
        spannableStringBuilder.setSpan(clickLoginServer2, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(getResources().getColor(R.color.transparent));
        tvAgreement.setText(spannableStringBuilder);
    }


}
