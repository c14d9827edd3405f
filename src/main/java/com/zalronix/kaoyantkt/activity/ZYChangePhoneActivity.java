/*
 * Collects a new phone number and passes it to the code-verification activity under the extra
 * "NewPhone". The back button closes the screen.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

public class ZYChangePhoneActivity extends BaseActivity {

    @BindView(R.id.top_title_content_tv)
    TextView topTitleContentTv;
    @BindView(R.id.activity_change_phone)
    EditText activityChangePhone;

    @OnClick({R.id.top_title_back, R.id.activity_change_phone_bt})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.activity_change_phone_bt:
                // Only emptiness after trimming is checked, so any non-blank text is forwarded
                // trimmed without a format check; for example, " abc " is sent as "abc".
                if (!TextUtils.isEmpty(activityChangePhone.getText().toString().trim())) {
                        Intent intent=new Intent(this,ZYChangePhoneCodeActivity.class);
                        intent.putExtra("NewPhone",activityChangePhone.getText().toString().trim());
                        startActivity(intent);
                } else {
                    ZYCustomToast.show("请输入正确手机号码");
                }
                break;
            case R.id.top_title_back:
                finish();
                break;
        }
    }


    @Override
    public int getLayoutID() {
        return R.layout.acticity_change_phone;
    }

    @Override
    public void init() {
        topTitleContentTv.setText("更换手机号");
        // This screen registers through addChangeActivity, not the addActivity call that the other
        // screens here use.
        ZYApplicationLike.getInstance().addChangeActivity(this);
    }
}
