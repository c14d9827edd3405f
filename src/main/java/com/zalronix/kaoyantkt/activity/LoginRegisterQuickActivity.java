/*
 * Drives a phone-number and SMS-code sign-in screen, and the same request also handles
 * registration. init prepares the preferences editor and both presenters, binds the views, and
 * attaches text watchers that enable or disable the code-request and submit controls. Clicks
 * arrive through onClick. Requesting a code validates the number and calls the presenter; its
 * reply in showVerifyCodeData starts the resend countdown and may reveal a target-year picker that
 * must then be used. Submitting checks the agreement box and the inputs, then sends phone, code,
 * device brand, picked year and channel code; a successful showData with a login bean saves the
 * session and opens MainActivity. A separate download presenter reply copies server site settings
 * into ZYConfig.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.meituan.android.walle.WalleChannelReader;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAppInfoConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.customview.nicedialog.BaseNiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.NiceDialog;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewConvertListener;
import com.zalronix.kaoyantkt.customview.nicedialog.ViewHolder;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.presenter.LoginRegisterQuickPresenter;
import com.zalronix.kaoyantkt.presenter.ZYDownloadPresenter;
import com.zalronix.kaoyantkt.utils.CountDownTimerUtils;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.LoginRegisterQuickContract;
import com.zalronix.kaoyantkt.view.ZYDownloadContract;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginRegisterQuickActivity extends BaseActivity implements LoginRegisterQuickContract.ILoginRegisterQuickView, ZYDownloadContract.IDownloadView {
    private ImageView ivPhone;
    private EditText editLoginPhone;
    private ImageView ivCode;
    private ImageView ivClearPhone;
    private EditText editLoginCode;
    private ImageView ivClearCode;
    private TextView tvLoginVerifyCode;
    private TextView btnLoginSure;
    /**
     * Returned by GetChannelCode when the channel name matches none of its cases, so an unmatched
     * name yields "0" on the first call or whatever an earlier match assigned.
     */
    private String channel = "0";
    /**
     * Editor for the private "PHONE" preferences file, created in init; showData writes the
     * signed-in number through it, so init must run before any login reply arrives.
     */
    private SharedPreferences.Editor edit;
    private LoginRegisterQuickPresenter quickPresenter;
    private ImageView check_box;
    /**
     * Flag copied from the verification-code reply; when it equals "0", the year label is shown
     * and loginWithSMS refuses to submit until a year is chosen. It stays null until a code reply
     * arrives, which skips that check.
     */
    private String isxy;
    /**
     * Year label picked in initYearSelect and sent as the fourth argument of getLoginRegister; it
     * stays empty if the user never picks one.
     */
    private String mId = "";
    private TextView tvLikeTitle;
    /**
     * Only one countdown is kept, so a new code reply cancels the running one before starting
     * another.
     */
    private CountDownTimerUtils countDownTimer;

    @Override
    public void init() {
        // Registration with the application and the two preference writes happen before any view
        // work.
        ZYApplicationLike.getInstance().addActivity(this);
        SharedPreferences sp = getSharedPreferences("PHONE", MODE_PRIVATE);
        edit = sp.edit();
        ZYAppInfoConfig.setGuidePageStatus(this, true);
        SharedPreferencesUtil.setParam(this, "First", 1);
        // The download request starts before the views are bound. This works because its reply,
        // showData(ZYPackage), only writes to ZYConfig and touches no view.
        zyDownloadPresenter = new ZYDownloadPresenter(this);
        zyDownloadPresenter.getDownloadPresenter();
        quickPresenter = new LoginRegisterQuickPresenter(this);
        // Views must be looked up before initEditListener, which attaches watchers and listeners
        // to them.
        initViews();
        initEditListener();
    }


    private void initViews() {
        ivPhone = (ImageView) findViewById(R.id.ivPhone);
        editLoginPhone = (EditText) findViewById(R.id.editLoginPhone);
        ivCode = (ImageView) findViewById(R.id.ivCode);
        ivClearPhone = (ImageView) findViewById(R.id.ivClearPhone);
        editLoginCode = (EditText) findViewById(R.id.editLoginCode);
        ivClearCode = (ImageView) findViewById(R.id.ivClearCode);
        tvLoginVerifyCode = (TextView) findViewById(R.id.tvLoginVerifyCode);
        btnLoginSure = (TextView) findViewById(R.id.tvLoginSure);
        check_box = findViewById(R.id.check_box);

        TextView textView = findViewById(R.id.tv_agreement);
        // The agreement text is styled once, at setup, from the text the layout already holds.
        initAgreement(textView);
        tvLikeTitle = (TextView) findViewById(R.id.tvLikeTitle);
    }

    /**
     * Enables submit only when the phone field holds at least 11 characters and the code field at
     * least 6, counting raw length including spaces. Otherwise the control is disabled and faded
     * to 0.8 alpha. Both text watchers call this, so the state follows every edit.
     */
    private void setButtonListener() {
        if (editLoginPhone.length() >= 11 && editLoginCode.length() >= 6) {
            btnLoginSure.setEnabled(true);
            btnLoginSure.setAlpha(1.0f);
        } else {
            btnLoginSure.setEnabled(false);
            btnLoginSure.setAlpha(0.8f);
        }
    }

    private void initEditListener() {
        editLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the trimmed text, so a field holding only spaces keeps the clear icon
                // hidden.
                if (editLoginPhone.getText().toString().trim().isEmpty()) {
                    ivClearPhone.setVisibility(View.GONE);
                } else {
                    ivClearPhone.setVisibility(View.VISIBLE);
                }
                setButtonListener();

                // The code-request label turns active and clickable once the trimmed number
                // reaches 11 characters; ten characters leave it grey and disabled.
                if (editLoginPhone.getText().toString().trim().length() >= 11) {
                    tvLoginVerifyCode.setTextColor(Color.parseColor("#FF2E8FF2"));
                    tvLoginVerifyCode.setEnabled(true);
                } else {
                    tvLoginVerifyCode.setTextColor(Color.parseColor("#FF8D97A8"));
                    tvLoginVerifyCode.setEnabled(false);
                }
                // Moves the cursor to the end after every change.
                editLoginPhone.setSelection(editLoginPhone.getText().length());
            }
        });
        editLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (editLoginCode.getText().toString().trim().isEmpty()) {
                    ivClearCode.setVisibility(View.GONE);
                } else {
                    ivClearCode.setVisibility(View.VISIBLE);
                }
                setButtonListener();
                editLoginCode.setSelection(editLoginCode.getText().length());
            }
        });
        // Clearing a field also resets its text size to 16dp. The emptied text then fires the
        // watcher, which hides the icon and disables the dependent controls.
        ivClearPhone.setOnClickListener(view -> {
            editLoginPhone.setText("");
            editLoginPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        });
        ivClearCode.setOnClickListener(view -> {
            editLoginCode.setText("");
            editLoginCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ivLoginBack, R.id.tvLoginTitle, R.id.ivClearPhone, R.id.ivClearCode, R.id.tvLoginVerifyCode, R.id.tvLoginSure, R.id.tv_lv_phone_error_teg, R.id.check_box, R.id.tvLikeTitle})
    public void onClick(View view) {
        // One dispatch point for every id listed in the annotation; each id leads to a single
        // action.
        switch (view.getId()) {
            case R.id.ivLoginBack:
                finish();
                break;
            case R.id.tvLoginTitle:
                // Logs the "home_look" analytics event and opens MainActivity without finishing,
                // so back returns to this screen.
                MobclickAgent.onEvent(LoginRegisterQuickActivity.this, "home_look");
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.ivClearPhone:
                editLoginPhone.setText("");
                break;
            case R.id.ivClearCode:
                editLoginCode.setText("");
                break;

            //获取验证码
            case R.id.tvLoginVerifyCode:
                sendMsg();
                break;
            case R.id.tvLikeTitle:
                initYearSelect();
                break;

            //登录
            case R.id.tvLoginSure:
                loginWithSMS();
                break;
            case R.id.tv_lv_phone_error_teg:
                showPasswordSmsNo(this);
                break;
            case R.id.check_box:
                // The toggled selected state is what loginWithSMS reads as acceptance of the
                // agreements.
                check_box.setSelected(!check_box.isSelected());
                break;
            default:
                break;
        }
    }

    /**
     * Shows an information dialog for users who receive no SMS. Its one button closes it with
     * dismissAllowingStateLoss, which does not throw if the activity state has already been saved.
     */
    private void showPasswordSmsNo(AppCompatActivity activity) {
        // Width and height of -2 are ViewGroup.LayoutParams.WRAP_CONTENT, a dim amount of 0 leaves
        // the background undimmed, and setOutCancel(true) lets a tap outside close the dialog.
        NiceDialog.init().setLayoutId(R.layout.dialog_common_layout).setConvertListener(new ViewConvertListener() {
            @Override
            protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                holder.setText(R.id.tv_dialog_tip, "如果您无法正常获取验证码，请联系: 400-555-0100");
                holder.setText(R.id.tv_dialog_title, "无法接收到验证码?");
                holder.setTextColor(R.id.tv_verification_sure, 0xFF3D7EFB);
                holder.setOnClickListener(R.id.tv_verification_sure, v -> dialog.dismissAllowingStateLoss());
            }
        }).setDimAmount(0f).setOutCancel(true).setWidth(-2).setHeight(-2).show(activity.getSupportFragmentManager());
    }


    /**
     * Checks run in order (empty, format, network), and each failure shows a toast and stops, so a
     * code is requested only when all three pass. The pattern accepts an optional leading 0, then
     * 1, then exactly ten digits: eleven digits starting with 1 pass, and so do twelve starting
     * with 01, while ten digits or a leading 2 fail.
     */
    private void sendMsg() {
        String strPhone = editLoginPhone.getText().toString();
        String mePhoneNoReg = "^0?1\\d{10}$";
        Pattern pPhoneNo = null;
        Matcher mPhoneNo = null;
        pPhoneNo = Pattern.compile(mePhoneNoReg);
        mPhoneNo = pPhoneNo.matcher(strPhone);
        if (TextUtils.isEmpty(strPhone)) {
            Toast.makeText(getApplicationContext(), "手机号必填", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!mPhoneNo.matches()) {
            Toast.makeText(getApplicationContext(), "手机号不符合规范", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ZYCommonUtils.isNetworkConnected(this)) {
            Toast.makeText(getApplicationContext(), R.string.play_no_connect, Toast.LENGTH_SHORT).show();
            return;
        }
        // Recreates the presenter if it is null, so the request never runs on a missing presenter.
        if (quickPresenter == null) {
            quickPresenter = new LoginRegisterQuickPresenter(this);
        }
        quickPresenter.getLoginVerifyCode(3, strPhone);
    }


    /**
     * Validation order is agreement box, phone, code, year (only when the code reply set isxy to
     * "0"), then network; the phone format is not rechecked here. The raw phone text is stored
     * through ZYConfig.setUserName before the request is sent, whatever its outcome.
     */
    private void loginWithSMS() {
        if (!check_box.isSelected()) {
            ZYCustomToast.show("请勾选相关协议");
            return;
        }
        String strPhone = editLoginPhone.getText().toString();
        String strCode = editLoginCode.getText().toString();
        if (TextUtils.isEmpty(strPhone)) {
            Toast.makeText(getApplicationContext(), "手机号必填", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(strCode)) {
            Toast.makeText(getApplicationContext(), "验证码必填", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.equals(isxy, "0")) {
            // While the label still shows its placeholder, no year has been picked; a selection
            // replaces the placeholder with the chosen label.
            if (tvLikeTitle.getText().toString().equals("选择备考年份")) {
                Toast.makeText(getApplicationContext(), "请选择备考年份", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!ZYCommonUtils.isNetworkConnected(this)) {
            Toast.makeText(getApplicationContext(), "暂无网络，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (quickPresenter == null) {
            quickPresenter = new LoginRegisterQuickPresenter(this);
        }
        ZYConfig.setUserName(strPhone);
        quickPresenter.getLoginRegister(strPhone, strCode, Build.BRAND, mId, GetChannelCode());
    }


    /**
     * Maps the channel name read by WalleChannelReader to a numeric code using a case-insensitive
     * comparison, so "HUAWEI" gives "6". A null name yields "3", the same code as "Yyb". A name
     * that matches no case returns the channel field unchanged.
     */
    private String GetChannelCode() {
        String strPackage = "";
        strPackage = WalleChannelReader.getChannel(getApplicationContext());
        if (strPackage == null) {
            channel = "3";
        } else if (strPackage.equalsIgnoreCase("Zalronix")) {
            channel = "1";
        } else if (strPackage.equalsIgnoreCase("Qh360")) {
            channel = "2";
        } else if (strPackage.equalsIgnoreCase("Yyb")) {
            channel = "3";
        } else if (strPackage.equalsIgnoreCase("Baidu")) {
            channel = "4";
        } else if (strPackage.equalsIgnoreCase("Wdj")) {
            channel = "5";
        } else if (strPackage.equalsIgnoreCase("Huawei")) {
            channel = "6";
        } else if (strPackage.equalsIgnoreCase("Xiaomi")) {
            channel = "7";
        } else if (strPackage.equalsIgnoreCase("Meizu")) {
            channel = "8";
        } else if (strPackage.equalsIgnoreCase("Samsungapps")) {
            channel = "9";
        } else if (strPackage.equalsIgnoreCase("Oppo")) {
            channel = "10";
        } else if (strPackage.equalsIgnoreCase("Vivo")) {
            channel = "11";
        } else if (strPackage.equalsIgnoreCase("Anzhi")) {
            channel = "12";
        } else if (strPackage.equalsIgnoreCase("mumayi")) {
            channel = "13";
        } else if (strPackage.equalsIgnoreCase("lianxiang")) {
            channel = "14";
        } else if ((strPackage.equalsIgnoreCase("sougou"))) {
            channel = "16";
        } else if ((strPackage.equalsIgnoreCase("xczc"))) {
            channel = "17";
        }
        return channel;

    }

    @Override
    public void showData(ZYLoginBean zyLoginBean) {
        // Success is signalled by the string "true"; any other result shows the server's error
        // message and keeps this screen open.
        if (zyLoginBean.getResult().equals("true")) {
            // commit writes the "PHONE" file synchronously, before navigation begins.
            edit.putString("phoneNumber", editLoginPhone.getText().toString());
            edit.commit();
            ZYConfig.setdowmloadWifiValue(false);
            SharedPreferencesUtil.setParam(this, "Mobile", editLoginPhone.getText().toString());
            // The session values from the reply are saved before the broadcast and the navigation,
            // so a receiver of the login action and MainActivity both see them.
            SharedPreferencesUtil.setParam(this, "LoginCount", zyLoginBean.getResultData().getLoginCount());
            SharedPreferencesUtil.setParam(this, "AuthKey", zyLoginBean.getResultData().getAuthKey());
            SharedPreferencesUtil.setParam(this, "UserGroupId", zyLoginBean.getResultData().getUserGroupId());
            SharedPreferencesUtil.setParam(this, "Record", true);
            SharedPreferencesUtil.setParam(this, "MoKaoDialog", true);
            sendBroadcast(new Intent("com.zalronix.login.success"));
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes this screen, so back from MainActivity does not return to sign-in.
            finish();
        } else {
            Toast.makeText(this, zyLoginBean.getErrMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_login_register_quick;
    }


    @Override
    public void showVerifyCodeData(ZYZhaoHuiPassword zyZhaoHuiPassword) {
        // Stored first so loginWithSMS can enforce the year choice whenever the label is shown.
        isxy = zyZhaoHuiPassword.getIsyx();
        if (TextUtils.equals(zyZhaoHuiPassword.getIsyx(), "0")) {
            tvLikeTitle.setVisibility(View.VISIBLE);

        } else {
            tvLikeTitle.setVisibility(View.GONE);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A 60000 ms countdown with 1000 ms ticks drives the resend label, giving sixty seconds
        // before another request.
        countDownTimer = new CountDownTimerUtils(tvLoginVerifyCode, 60000, 1000, false);
        countDownTimer.start();
        ZYCustomToast.show(getString(R.string.str_code_send_success));
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from updating the label after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Colours and links the last characters of the layout's agreement text. The range from
     * length-13 to length-7 opens the policy page, and the final six characters open the user
     * agreement page. For a 30-character text, that is indices 17 to 22 and 24 to 29, with index
     * 23 left plain. The text must be at least 13 characters long, or the start offset becomes
     * negative.
     */
    private void initAgreement(TextView tvAgreement) {
        String content = tvAgreement.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                spannable.length() - 13, spannable.length() - 7,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                spannable.length() - 6, spannable.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goPolicyAgreePage(LoginRegisterQuickActivity.this);
            }

            // Removes the default link underline and keeps the colour set by the matching
            // ForegroundColorSpan.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, spannable.length() - 13, spannable.length() - 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goUserAgreePage(LoginRegisterQuickActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, spannable.length() - 6, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps, and the fully
        // transparent highlight hides the pressed background.
        if (!TextUtils.isEmpty(spannable)) {
            tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            tvAgreement.setHighlightColor(Color.parseColor("#00ffffff"));
            tvAgreement.setText(spannable);
        }
    }

    /**
     * Backing list for the picker. It is cleared on every open, so repeated taps do not append
     * duplicates.
     */
    private ArrayList<String> options1Items = new ArrayList<>();

    /**
     * Builds five entries by appending 1 through 5 to "202" and shows them in a single-column
     * picker. Choosing one stores it in mId and writes it into tvLikeTitle, the label that
     * loginWithSMS checks.
     */
    private void initYearSelect() {
        options1Items.clear();
        for (int i = 1; i < 6; i++) {
            options1Items.add("202" + i);
        }
        // The selection listener falls back to an empty string when the list is empty instead of
        // indexing into it.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ? options1Items.get(options1) : "";
                mId = tx;
                tvLikeTitle.setText(tx);
            }
        })
                .setTitleText("年份")
                .setSubCalSize(17)
                .setTitleSize(17)
                .setLineSpacingMultiplier(1.5f)
                .setTitleBgColor(Color.WHITE)
                .setSubmitColor(Color.parseColor("#108EE9"))
                .setCancelColor(Color.parseColor("#108EE9"))
                .setDividerColor(Color.parseColor("#E5E5E5"))
                .setTextColorCenter(Color.parseColor("#000000"))
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Copies each site setting from the package reply into ZYConfig only when it is non-empty, so
     * a null or empty field keeps the current value.
     */
    @Override
    public void showData(ZYPackage zyPackage) {
        if (!TextUtils.isEmpty(zyPackage.getSiteBoFangValue()))
            ZYConfig.setSiteTypeValue(zyPackage.getSiteBoFangValue());
        if (!TextUtils.isEmpty(zyPackage.getSiteDownValue()))
            ZYConfig.setSiteDownTypeValue(zyPackage.getSiteDownValue());
        if (!TextUtils.isEmpty(zyPackage.getSiteBoFangProtocol()))
            ZYConfig.setSiteBoFangProtocolValue(zyPackage.getSiteBoFangProtocol());
        if (!TextUtils.isEmpty(zyPackage.getSiteDownProtocol()))
            ZYConfig.setSiteDownProtocolValue(zyPackage.getSiteDownProtocol());
        if (!TextUtils.isEmpty(zyPackage.getCloseDown()))
            ZYConfig.setCloseDownValue(zyPackage.getCloseDown());
        if (!TextUtils.isEmpty(zyPackage.getSiteBoFangPCDN()))
            ZYConfig.setSiteBoFangPCDNValue(zyPackage.getSiteBoFangPCDN());
        if (!TextUtils.isEmpty(zyPackage.getSiteDownPCDN()))
            ZYConfig.setSiteDownPCDNValue(zyPackage.getSiteDownPCDN());
    }

    /**
     * Created in init, and this field holds the presenter for the life of the activity.
     */
    ZYDownloadPresenter zyDownloadPresenter;
}
