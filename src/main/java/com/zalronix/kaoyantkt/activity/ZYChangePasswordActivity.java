/*
 * Lets a logged-in user change the password with an SMS code. The get-code button asks an SMS
 * presenter for a code for the current user name. The finish button validates the inputs locally,
 * checks connectivity, then hands the user name, code and new password to a password presenter.
 * Replies come back through showSmsData, which starts a 60-second resend countdown on success, and
 * showData, which sends the user back to login.
 */
package com.zalronix.kaoyantkt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYSmsBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.presenter.ZYSmsPresenter;
import com.zalronix.kaoyantkt.presenter.ZYZhaoHuiPasswordPresenter;
import com.zalronix.kaoyantkt.utils.CountDownTimerUtils;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.view.ZYSmsContract;
import com.zalronix.kaoyantkt.view.ZYZhaoHuiMiMaContract;

import java.util.regex.Pattern;

public class ZYChangePasswordActivity extends BaseActivity implements ZYZhaoHuiMiMaContract.IZhaoHuiMiMaView,
        ZYSmsContract.ISmsView {

    @BindView(R.id.activity_change_password_new)
    EditText newPsdText;
    @BindView(R.id.activity_change_password_confirmPwd)
    EditText ConfirmPsdText;
    @BindView(R.id.update_sms_text)
    EditText smsText;
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.tvGetSms)
    TextView tvGetSms;
    private CountDownTimerUtils countDownTimer;

    @OnClick({R.id.tvGetSms, R.id.activity_change_password_finish, R.id.top_title_back})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tvGetSms:
                // A new presenter is built for each tap, with this activity as its view; the 6 is
                // passed through unchanged.
                ZYSmsPresenter zhaoHuiMiMaPresenter = new ZYSmsPresenter(this);
                zhaoHuiMiMaPresenter.getSmsData(ZYConfig.getUserName(),6);
                break;
            case R.id.activity_change_password_finish:
                if (!yanZhenInformation()) {
                    return;
                }
                String sms = smsText.getText().toString();
                String newPsd = newPsdText.getText().toString();
                // Connectivity is checked only after validation passes, so input errors are
                // reported even when offline.
                if (!ZYCommonUtils.isNetworkConnected(this)) {
                    Toast.makeText(this, R.string.play_no_connect, Toast.LENGTH_SHORT).show();
                    return;
                }
               ZYZhaoHuiPasswordPresenter zhaoHuiPasswordPresenter = new ZYZhaoHuiPasswordPresenter(ZYConfig.getUserName(), sms, newPsd, this);
                zhaoHuiPasswordPresenter.getZhaoHuiMiMaData();
                break;
            case R.id.top_title_back:
                finish();
                break;
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: code
     * present, new password present, at least 6 characters, pattern match, then equality with the
     * confirmation. For example, "abc12" stops at the length check. "abc def" fails the pattern
     * because a space is not in the character class. A 21-character password fails the pattern's
     * {6,20} bound.
     */
    private boolean yanZhenInformation() {
        String sms = smsText.getText().toString();
        String newPsd = newPsdText.getText().toString();
        String confirmPsd = ConfirmPsdText.getText().toString();

        if (sms.equals("")) {
            Toast.makeText(this, "验证码必填", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (newPsd.equals("")) {
            Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The pattern below also requires at least 6 characters, but this earlier check gives a
        // specific message for short input.
        if (newPsd.length()<6){
            Toast.makeText(this, "新密码至少需要6位", Toast.LENGTH_SHORT).show();
            return false;
        }
        String replaceStr = "^[0-9a-zA-Z`~!@#$%^&*()_+=-\\[\\]'\\/\\?><{},.:;]{6,20}$";
        Pattern p = Pattern.compile(replaceStr);
        if (!p.matcher(newPsd).matches()) {
            Toast.makeText(this, "新密码不符合规范", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!newPsd.equals(confirmPsd)) {
            Toast.makeText(this, "两次输入密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.acticity_change_password;
    }

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        topTitleContentTv.setText("修改密码");
        newPsdText.addTextChangedListener(new EditChangedListener(newPsdText));
        ConfirmPsdText.addTextChangedListener(new EditChangedListener(ConfirmPsdText));
    }

    /**
     * Any reply routed here sends the user back to login with a fixed message and the argument 4.
     */
    @Override
    public void showData(ZYZhaoHuiPassword Datas) {
        ZYConfig.exitToLogin(this, "密码修改成功,请重新登陆", 4);
    }

    @Override
    public void showData(Object obj) {

    }

    @Override
    public void showData(Object obj, Object pager) {

    }

    @Override
    public void showSmsData(ZYSmsBean zyZhuCeBean) {
        // A null bean gets a generic error toast. A result equal to the string "false" shows the
        // server's message, and any other result counts as success and starts the 60-second
        // countdown.
        if (zyZhuCeBean == null) {
            Toast.makeText(this, R.string.register_yanzhenma_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.equals(zyZhuCeBean.getResult(), "false")) {
            Toast.makeText(this, zyZhuCeBean.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.str_code_send_success, Toast.LENGTH_SHORT).show();
            countDownTimer = new CountDownTimerUtils(tvGetSms, 60 * 1000, 1000, false);
            countDownTimer.start();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the countdown from updating tvGetSms after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * One instance is attached to each password field in init, so both the new and confirm fields
     * are filtered the same way.
     */
    class EditChangedListener implements TextWatcher {
        private EditText editText;

        EditChangedListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        // Removes CJK ideographs typed into the password field
        @Override
        public void afterTextChanged(Editable s) {
            // Deleting from the Editable inside afterTextChanged triggers this watcher again on
            // the shortened text, so each removal reruns the scan.
            if (s.length() > 0) {
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c >= '\u4e00' && c <= '\u9fff') {
                        s.delete(i, i + 1);
                    }
                }

            }

        }
    }


}
