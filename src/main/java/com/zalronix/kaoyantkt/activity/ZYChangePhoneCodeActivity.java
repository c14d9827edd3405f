/*
 * Drives the second step of changing the phone number: it sends a verification code to the new
 * number passed in the intent, runs a 60-second resend countdown, and submits the typed code
 * together with that number. The code request goes through ZYPhoneCodePresenter and is answered in
 * showData. The check goes through ZYChangePhoneCodePresenter and is answered in
 * showChangePhoneCodeData. NewPhone is read once in init and reused by every later request and by
 * the save on success.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.PhoneCode;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.presenter.ZYChangePhoneCodePresenter;
import com.zalronix.kaoyantkt.presenter.ZYPhoneCodePresenter;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYChangePhoneCodeContract;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;

public class ZYChangePhoneCodeActivity extends BaseActivity implements ZYPhoneCodeContract.IPhoneCodeView, ZYChangePhoneCodeContract.IChangePhoneCodeView {
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_phone_code_tv)
    TextView activityChangePhoneCodeTv;
    @BindView(R.id.activity_change_phone_code)
    PhoneCode activityChangePhoneCode;
    @BindView(R.id.activity_change_phone_code_send)
    TextView activityChangePhoneCodeSend;
    private ZYPhoneCodePresenter mPhoneCodePresenter;
    private ZYChangePhoneCodePresenter mChangePhoneCodePresenter;

    /**
     * Target number from the "NewPhone" extra; if the extra is absent it stays null and is passed
     * on as null to every request and to the save.
     */
    private String NewPhone;

    @Override
    public void init() {
        // Registers in the change group so exitChange can close this screen together with the
        // other change screens.
        ZYApplicationLike.getInstance().addChangeActivity(this);
        topTitleContentTv.setText("更换手机号");
        Intent intent = getIntent();
        NewPhone = intent.getStringExtra("NewPhone");
        mPhoneCodePresenter = new ZYPhoneCodePresenter(this, null);
        // Sends the first code as soon as the screen opens, so the user does not have to tap
        // resend.
        mPhoneCodePresenter.getPhoneCodeData("", "", NewPhone, "1");
        activityChangePhoneCodeTv.setText("已发送到 " + NewPhone);
    }

    //验证码倒计时
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // The timer is created and started when the activity object is built, so the 60-second
        // countdown is already running before init. Ticks come every second, and the division
        // truncates: for example, 42600 ms left shows "42秒后重新发送".
        @Override
        public void onTick(long millisUntilFinished) {
            activityChangePhoneCodeSend.setText(millisUntilFinished / 1000 + "秒后重新发送");
            // Keeps the resend control unclickable for the whole countdown, so it can be tapped
            // again only after onFinish.
            activityChangePhoneCodeSend.setClickable(false);
        }

        @Override
        public void onFinish() {
            activityChangePhoneCodeSend.setText("重新发送");
            activityChangePhoneCodeSend.setClickable(true);
        }
    }.start();


    @OnClick({R.id.top_title_back, R.id.activity_change_phone_code_send, R.id.activity_change_phone_code_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_back:
                this.finish();
                break;
            case R.id.activity_change_phone_code_send:
                // Restarts the countdown from 60 seconds before asking for a fresh code to the
                // same number.
                timer.start();
                mPhoneCodePresenter.getPhoneCodeData("", "", NewPhone, "1");
                activityChangePhoneCodeTv.setText("已发送到 " + NewPhone);
                break;
            case R.id.activity_change_phone_code_bt:
                // A new presenter is built on every tap so it carries the code as typed at that
                // moment.
                mChangePhoneCodePresenter = new ZYChangePhoneCodePresenter(this, activityChangePhoneCode.getPhoneCode(), NewPhone);
                mChangePhoneCodePresenter.getChangePhoneCodeData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no tick or finish call touches the views after the activity is
        // gone.
        timer.cancel();
    }

    @Override
    public int getLayoutID() {
        return R.layout.acticity_phone_code;
    }

    @Override
    public void showData(ZYPhoneCodeBean phoneCodeData) {
        // Only a result string equal to "true" restarts the countdown; any other value leaves it
        // as it is and shows the server's error text.
        if (phoneCodeData.getResult().equals("true")) {
            timer.start();
        } else {
            ZYCustomToast.show(phoneCodeData.getErrMsg());
        }
    }

    @Override
    public void showChangePhoneCodeData(ZYAddFeedBack changePhoneCodeData) {
        // Any response reaching this callback saves the new number under "Mobile" and in the
        // "PHONE" file before the change screens are closed.
        SharedPreferencesUtil.setParam(ZYChangePhoneCodeActivity.this, "Mobile", NewPhone);
        getSharedPreferences("PHONE", MODE_PRIVATE).edit().putString("phoneNumber", NewPhone).commit();
        ZYCustomToast.show(changePhoneCodeData.getErrMsg());
        // Called on the same application object that both change screens registered with through
        // addChangeActivity.
        ZYApplicationLike.getInstance().exitChange();
    }


}
