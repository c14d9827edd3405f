/*
 * Phone-number screen used for two flows, chosen by the "regist" extra: 0 (or absent) shows "注册账号"
 * and the agreement row with clickable links, and any other value shows "找回密码" and hides that row.
 * Tapping huoqu_code reads the trimmed number. If the Intent has no non-empty "xiugai" extra, it
 * requires the agreement checkbox and requests a code through getPhoneCodeData; otherwise it calls
 * getForget. The presenter answers through showData or showForData. On result "true", each opens
 * ZYPhoneCodeActivity with the phone and its own flow extras and finishes this screen; otherwise
 * it shows the server error message.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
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

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.presenter.ZYPhoneCodePresenter;
import com.zalronix.kaoyantkt.utils.IntentUtils;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;

/**
 * 注册页面
 */
public class ZYRegisterActivity extends FullScreenBaseActivity implements ZYPhoneCodeContract.IPhoneCodeView, ZYPhoneCodeContract.IForgetView {
    public static final String TAG = "ZYRegisterActivity";

    @BindView(R.id.phone_editext)
    EditText phoneEditext;
    @BindView(R.id.qingchu)
    ImageView qingchu;
    @BindView(R.id.huoqu_code)
    TextView huoquCode;
    @BindView(R.id.phone_image)
    ImageView phoneImage;
    @BindView(R.id.regist_title)
    TextView registTitle;
    @BindView(R.id.activity_phone_bind_tv)
    TextView activityPhoneBindTv;
    @BindView(R.id.cb_login_agreement)
    CheckBox cbLoginAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.linear_code)
    LinearLayout linearCode;
    /**
     * Set on each huoqu_code tap before a request is sent; the show callbacks read it to forward
     * the number, so they rely on that order.
     */
    private String phone;
    private ZYPhoneCodeContract.IPhoneCodePresenter zyPhoneCodePresenter;
    private ZYPhoneCodeContract.IForgetPresenter iForgetPresenter;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_phonebinding;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        StatusBarUtils.fullScreen(this);
        int regist = getIntent().getIntExtra("regist", 0);
        if (regist == 0) {
            activityPhoneBindTv.setText("注册账号");
            linearCode.setVisibility(View.VISIBLE);
            initAgreement(tvAgreement);

        } else {
            activityPhoneBindTv.setText("找回密码");
            linearCode.setVisibility(View.GONE);
        }
        // Both fields are separate instances of the same presenter class, one for each contract;
        // this activity is passed as both constructor arguments.
        zyPhoneCodePresenter = new ZYPhoneCodePresenter(this, this);
        iForgetPresenter = new ZYPhoneCodePresenter(this, this);
    }

    @Override
    public void showForData(ZYPhoneCodeBean zyPhoneCodeBean) {
        // Only the exact string "true" counts as success; any other result shows getErrMsg.
        if (zyPhoneCodeBean.getResult().equals("true")) {
            ZYCustomToast.show("验证码已发送");
            Intent intent = new Intent(this, ZYPhoneCodeActivity.class);
            intent.putExtra("phone", phone);
            // The forget flow passes "word" = "2" and "xiugai" so ZYPhoneCodeActivity can tell it
            // apart from the "zhuce" extra sent by showData.
            intent.putExtra("word", "2");
            intent.putExtra("xiugai", "xiugai");
            startActivity(intent);
            finish();
        } else {
            ZYCustomToast.show(zyPhoneCodeBean.getErrMsg());
        }
    }

    @Override
    public void showData(ZYPhoneCodeBean zyPhoneCodeBean) {
        // Logs the whole response under TAG before branching on the result.
        Log.d(TAG, zyPhoneCodeBean.toString());
        if (zyPhoneCodeBean.getResult().equals("true")) {
            ZYCustomToast.show("验证码已发送");
            Intent intent = new Intent(this, ZYPhoneCodeActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("zhuce", "zhuce");
            startActivity(intent);
            finish();
        } else {
            ZYCustomToast.show(zyPhoneCodeBean.getErrMsg());
        }
    }


    @OnClick({R.id.qingchu, R.id.huoqu_code, R.id.phone_image})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.phone_image:    //返回键
                finish();
                break;

            case R.id.qingchu:
                phoneEditext.setText("");
                break;
            case R.id.huoqu_code:
                MobclickAgent.onEvent(this, "huoqu_code");
                phone = phoneEditext.getText().toString().trim();
                // The request type depends on the "xiugai" extra, not on "regist" from init, so
                // the two extras must agree for the checkbox rule to match the visible row.
                String xiugai = getIntent().getStringExtra("xiugai");
                // Only emptiness is checked; any non-empty trimmed text, e.g. "12", is sent as a
                // phone number.
                if (!TextUtils.isEmpty(phone)) {    //判断手机号是否为空
                    // A null or empty "xiugai" means the registration path.
                    if (xiugai == null || "".equals(xiugai)) {
                        if (cbLoginAgreement.isChecked()) {
                            // Sends empty strings for the first two arguments and "6" as the last,
                            // with the trimmed phone number.
                            zyPhoneCodePresenter.getPhoneCodeData("", "", phone, "6");
                        } else {
                            ZYCustomToast.show("请勾选相关协议");
                        }
                    } else {
                        // Forget path: the agreement checkbox is not checked here.
                        iForgetPresenter.getForget(phone, "0");
                    }
                } else {
                    ZYCustomToast.show("请输入正确的手机号");
                }
                break;
        }
    }

    /**
     * Empty: no progress indicator is shown while a request is in flight.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Makes two ranges of the agreement text's current characters clickable and coloured: indices
     * 7 to 12 (end 13 is exclusive) open the policy page, and 14 to 19 open the user agreement
     * page. The indices assume the layout's text; if the text is shorter than 20 characters,
     * setSpan throws IndexOutOfBoundsException.
     */
    private void initAgreement(TextView tvCityInfo) {
        SpannableStringBuilder spannableBuilderTest = new SpannableStringBuilder(tvCityInfo.getText().toString());
        ClickableSpan clickableSpanxian = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goPolicyAgreePage(mContext);
            }

            // The empty override skips ClickableSpan's default link colour and underline, so the
            // ForegroundColorSpan colour is what shows.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentUtils.goUserAgreePage(mContext);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
            }
        };
        /**
         * 设置字体变色，点击事件
         */
        spannableBuilderTest.setSpan(clickableSpanxian, 7, 13,     //“用户服务协议和隐私政策
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilderTest.setSpan(new ForegroundColorSpan(getResources().     //字体颜色
                getColor(R.color.colorPrimary)), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        tvCityInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvCityInfo.setHighlightColor(getResources().getColor(R.color.transparent));// 设置点击后的颜色为透明
        tvCityInfo.setText(spannableBuilderTest);

        // The second range is added to the same builder, and the builder is then set on the view
        // again so it carries both ranges.
        spannableBuilderTest.setSpan(clickableSpan, 14, 20,     //“用户服务协议和隐私政策
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilderTest.setSpan(new ForegroundColorSpan(getResources().     //字体颜色
                getColor(R.color.colorPrimary)), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCityInfo.setMovementMethod(LinkMovementMethod.getInstance());
        tvCityInfo.setHighlightColor(getResources().getColor(R.color.transparent));// 设置点击后的颜色为透明
        tvCityInfo.setText(spannableBuilderTest);
    }
}
