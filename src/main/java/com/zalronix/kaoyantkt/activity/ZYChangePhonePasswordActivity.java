/*
 * Asks for the account password before the phone number can be changed. The field can be shown or
 * hidden, a non-blank entry is sent to ZYConfirmPasswordPresenter, and its reply opens
 * ZYChangePhoneActivity. The screen joins the change group in init so it can be closed along with
 * the rest of the flow.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.presenter.ZYConfirmPasswordPresenter;
import com.zalronix.kaoyantkt.view.ZYConfirmPasswordContract;

public class ZYChangePhonePasswordActivity extends BaseActivity implements ZYConfirmPasswordContract.IConfirmPasswordView {
    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_phone_password)
    EditText activityChangePhonePassword;
    @BindView(R.id.activity_change_phone_password_no_iv)
    ImageView activityChangePhonePasswordNoIv;
    @BindView(R.id.activity_change_phone_password_iv)
    ImageView activityChangePhonePasswordIv;

    @Override
    public void init() {
        topTitleContentTv.setText("更改手机号");
        ZYApplicationLike.getInstance().addChangeActivity(this);
    }

    @OnClick({R.id.top_title_back, R.id.activity_change_phone_password_iv, R.id.activity_change_phone_password_no_iv, R.id.activity_change_phone_password_bt})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_title_back:
                this.finish();
                break;
            // The two eye icons are shown one at a time; tapping the visible one switches the
            // field's input type and swaps which icon is shown, so each tap toggles exactly once.
            case R.id.activity_change_phone_password_iv:
                // The text class combined with the visible-password variation shows the characters
                // in plain text.
                activityChangePhonePassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                activityChangePhonePasswordNoIv.setVisibility(View.VISIBLE);
                activityChangePhonePasswordIv.setVisibility(View.GONE);
                break;
            case R.id.activity_change_phone_password_no_iv:
                activityChangePhonePassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                activityChangePhonePasswordIv.setVisibility(View.VISIBLE);
                activityChangePhonePasswordNoIv.setVisibility(View.GONE);
                break;
            case R.id.activity_change_phone_password_bt:
                // The text is trimmed first, so input of only spaces counts as blank and the tap
                // does nothing, with no message shown.
                if (!activityChangePhonePassword.getText().toString().trim().equals("")) {
                    // The trimmed password is sent, so leading or trailing spaces are never part
                    // of it.
                    ZYConfirmPasswordPresenter mPasswordPresenter = new ZYConfirmPasswordPresenter(this, activityChangePhonePassword.getText().toString().trim());
                    mPasswordPresenter.getConfirmPasswordData();
                }
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.acticity_change_phone_password;
    }

    @Override
    public void showData(ZYAddressDelete confirmPasswordData) {
        // Any reply that reaches this callback opens the next step; the reply's content is not
        // read here.
        startActivity(new Intent(ZYChangePhonePasswordActivity.this, ZYChangePhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers to this activity after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
