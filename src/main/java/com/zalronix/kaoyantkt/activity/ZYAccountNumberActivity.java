/*
 * Account screen: init registers the activity with the application, sets the title and shows the
 * stored "Mobile" preference, which is an empty string when nothing is stored. Clicks either close
 * the screen or open the password-change or phone-change screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

public class ZYAccountNumberActivity extends BaseActivity {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_account_number_phone)
    TextView activityAccountNumberPhone;
    private Intent intent;

    @Override
    public int getLayoutID() {
        return R.layout.acticity_account_number;
    }

    @Override
    public void init() {
        // Adds this screen to the application's activity list.
        ZYApplicationLike.getInstance().addActivity(this);

        topTitleContentTv.setText("账号");
        activityAccountNumberPhone.setText((String) SharedPreferencesUtil.getParam(mContext, "Mobile", ""));
    }

    @OnClick({R.id.top_title_back, R.id.activity_account_number_password, R.id.activity_account_number_cell})
    public void onClick(View view) {
        // A fresh Intent is made on every click and given a target class only for the two
        // navigation cases; the back case never uses it.
        intent = new Intent();
        switch (view.getId()) {
            case R.id.top_title_back:
                finish();
                break;
            case R.id.activity_account_number_password:
                intent.setClass(ZYAccountNumberActivity.this, ZYChangePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.activity_account_number_cell:
                intent.setClass(ZYAccountNumberActivity.this, ZYChangePhonePasswordActivity.class);
                startActivity(intent);
                break;
            default:

                break;
        }
    }
}
