/*
 * Landing screen that sends a logged-in user straight on to MainActivity, and otherwise offers
 * login, register and browse buttons. The login check runs inside getLayoutID. init registers a
 * receiver for the "com.zalronix.login.success" broadcast, so this screen closes itself once a
 * login finishes elsewhere. onDestroy unregisters that receiver. The receiver field is shared by
 * all three methods.
 */
package com.zalronix.kaoyantkt.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYAppInfoConfig;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.OtherUtils;
import com.zalronix.kaoyantkt.utils.StatusBarUtils;

/**
 * 启动展示页
 */

public class ZYHomeActivity extends FullScreenBaseActivity {

    @BindView(R.id.home_logo)
    ImageView homeLogo;
    /**
     * 登录刷新广播
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                // Only the login-success action closes the screen; any other action, or a null
                // intent, is ignored.
                if ("com.zalronix.login.success".equals(intent.getAction())) {
                    //当前页面不做处理  如果登录成功关闭当前页面
                    finish();
                }
            }
        }
    };

    @Override
    public int getLayoutID() {//已登录时直接进入主页
        // A logged-in user is forwarded and this screen is finished, but the layout id is still
        // returned. finish() only schedules the close, so the caller can still set the content
        // view normally.
        if (ZYAccountConfig.isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        return R.layout.activity_home;
    }

    @Override
    public void init() {
        //注册登录成功刷新广播
        registerLoginBroadCast();
        // Adds the screen to the application's activity container, alongside the other activities
        // kept there.
        ZYApplicationLike.getInstance().addActivity(this);
        //记录引导页状态
        ZYAppInfoConfig.setGuidePageStatus(this, true);
        StatusBarUtils.fullScreen(this);
    }

    @Override
    protected void onDestroy() {
        //注销登录成功刷新广播
        unregisterLoginBroadCast();
        super.onDestroy();
    }

    /**
     * Each of the three buttons first logs a MobclickAgent event, keyed by the same name as its
     * id, and then navigates.
     */
    @OnClick({R.id.home_login, R.id.home_regist, R.id.home_look})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_login://登录
                MobclickAgent.onEvent(this, "home_login");
                OtherUtils.login(mContext);
                break;
            case R.id.home_regist://注册
                MobclickAgent.onEvent(this, "home_regist");
                Intent intent = new Intent(this, ZYRegisterActivity.class);
                intent.putExtra("regist", 0);
                startActivity(intent);
                break;
            case R.id.home_look://随便看看(跳转到主页)
                MobclickAgent.onEvent(this, "home_look");
                // Browsing does not finish this screen, unlike the logged-in path in getLayoutID,
                // so pressing back from the main page returns here.
                startActivity(new Intent(this, MainActivity.class));
                break;
        }
    }

    //region 登录成功广播刷新方法----------------------------------------------------------------------------
    private void registerLoginBroadCast() {
        //登录刷新广播
        IntentFilter intent = new IntentFilter("com.zalronix.login.success");
        // Must be matched by the unregister in onDestroy. Android throws IllegalArgumentException
        // when unregistering a receiver that was never registered.
        registerReceiver(mBroadcastReceiver, intent);
    }

    private void unregisterLoginBroadCast() {
        if (mBroadcastReceiver != null)
            unregisterReceiver(mBroadcastReceiver);
    }
    //endregion----------------------------------------------------------------------------
}
