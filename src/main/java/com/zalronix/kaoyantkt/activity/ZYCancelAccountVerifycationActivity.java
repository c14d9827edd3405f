/*
 * Verifies an account cancellation by SMS. The stored phone number is shown, a code is requested
 * for it, and the entered code is sent with that number to delete the account. Presenter replies
 * come back through showCancelAccountData, told apart by a request code. Code 1 starts a 60-second
 * resend countdown; code 2 either returns the user to login or shows the server message and closes
 * the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.presenter.ZYCancelAccountPresenter;
import com.zalronix.kaoyantkt.utils.CountDownTimerUtils;
import com.zalronix.kaoyantkt.view.ZYCancelAccountContract;

public class ZYCancelAccountVerifycationActivity extends BaseActivity implements ZYCancelAccountContract.IZYCancelAccountView {
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.top_title_back)
    ImageView topTitleBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ed_sms)
    EditText edSms;
    @BindView(R.id.tvGetSms)
    TextView tvGetSms;
    @BindView(R.id.tv_confire)
    TextView tvConfire;
    private String userMobile;
    private SharedPreferences sharedPreferences;
    private String smsCode;
    private ZYCancelAccountPresenter accountPresenter;
    private CountDownTimerUtils countDownTimer;

    @Override
    public int getLayoutID() {
        return R.layout.login_verification_acty_layout;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("注销验证");
        sharedPreferences = getSharedPreferences("PHONE", Context.MODE_PRIVATE);
        // Falls back to an empty string when nothing was saved under "phoneNumber" in the "PHONE"
        // preferences. That empty value is then shown and sent to the presenter as it is.
        userMobile = sharedPreferences.getString("phoneNumber", "");
        tvPhone.setText(userMobile);
        accountPresenter = new ZYCancelAccountPresenter(this);
    }

    @Override
    public void showData(Object obj) {
    }

    @Override
    public void showData(Object obj, Object pager) {
    }

    @OnClick({R.id.top_title_back, R.id.tvGetSms, R.id.tv_confire})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvGetSms:
                // Each tap issues a new request; the countdown starts only once the reply with
                // request code 1 arrives.
                accountPresenter.getCancelAccountVerifyCode(7, userMobile);
                break;
            case R.id.tv_confire:
                // The code is read at tap time. An empty entry shows a prompt and returns before
                // the presenter is called.
                smsCode = edSms.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    showInfo("请输入验证码");
                    return;
                }
                accountPresenter.deleteUserId(smsCode, userMobile);
                break;
            case R.id.top_title_back:
                finish();
                break;
        }
    }

    @Override
    public void showCancelAccountData(ZYZhaoHuiPassword result, int request) {
        // A null result is dropped with no message to the user, and request codes other than 1 and
        // 2 are ignored.
        if (result == null) return;
        if (request == 1) {
            Toast.makeText(this, R.string.str_code_send_success, Toast.LENGTH_SHORT).show();
            // Runs for 60 * 1000 ms in 1000 ms ticks, which is 60 ticks on the get-code button.
            // The instance is kept so onDestroy can cancel it.
            countDownTimer = new CountDownTimerUtils(tvGetSms, 60 * 1000, 1000, false);
            countDownTimer.start();
        } else if (request == 2) {
            // Success is recognised only by the error code string "200". On success the user goes
            // back to login with the server's message; otherwise the message is shown and this
            // screen closes.
            if (TextUtils.equals(result.geterrCode(), "200")) {
                ZYConfig.exitToLogin(this, result.getMessage(), 0);
            } else {
                showInfo(result.getMessage());
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
