/*
 * Choice screen with two text options. Tapping one saves a "Builder" preference and the option's
 * trimmed text as the user directory, then opens MainActivity and closes itself. The back key is
 * swallowed, so leaving this screen requires making a choice.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

/**
 * 趣味建造师
 */
public class ZYInterestActivity extends BaseActivity  {
    @BindView(R.id.strYijiJianZaoShi)
    TextView strYijiJianZaoShi;
    @BindView(R.id.strErjiJianZaoShi)
    TextView strErjiJianZaoShi;


    @Override
    public int getLayoutID() {
        return R.layout.activity_interest;
    }

    @Override
    public void init() {

    }

    @OnClick({R.id.strYijiJianZaoShi, R.id.strErjiJianZaoShi})
    public void onClick(View view){
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.strYijiJianZaoShi:
                String trim = strYijiJianZaoShi.getText().toString().trim();
                // The value is "2" only when the trimmed text equals R.string.strZhiYeXiYao, and
                // "1" for any other text. The second option uses the same rule.
                SharedPreferencesUtil.setParam(mContext,"Builder",trim.equals(mContext.getResources().getString(R.string.strZhiYeXiYao))?"2":"1");
                ZYAccountConfig.setUserDirectory(trim);
                intent.setClass(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing means back from MainActivity does not return to this choice.
                finish();
                break;
            case R.id.strErjiJianZaoShi:
                String string = strErjiJianZaoShi.getText().toString().trim();
                SharedPreferencesUtil.setParam(mContext,"Builder",string.equals(mContext.getResources().getString(R.string.strZhiYeXiYao))?"2":"1");
                ZYAccountConfig.setUserDirectory(string);
                intent.setClass(mContext, MainActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key. All other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
