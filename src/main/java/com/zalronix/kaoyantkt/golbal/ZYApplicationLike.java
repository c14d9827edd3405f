/*
 * Starts the process-wide app state and keeps two lists of open screens so they can be closed
 * together. onCreate stores the singleton, initializes account config and tracking preferences,
 * and registers a connectivity receiver. It starts the push and share SDKs only when the stored
 * agreement flag is true; otherwise initSDK must be called later. addActivity and
 * addChangeActivity prune dead screens and skip duplicates, and exitAll and exitChange finish
 * every listed screen and empty their list.
 */
package com.zalronix.kaoyantkt.golbal;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.service.NetBroadcastReceiver;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Application：保存全局实例，初始化账号和埋点存储，记录打开的页面以便统一关闭。
 * 统计、推送、分享 SDK 只在用户同意隐私协议后由 initSDK 启动。
 */
public class ZYApplicationLike extends Application {

    /**
     * Stays null until onCreate runs, so getInstance returns null before that.
     */
    private static ZYApplicationLike sInstance;

    //已打开的页面，退出登录时统一关闭
    private final List<Activity> mActivityList = new ArrayList<>();
    //更换手机号流程的页面，完成后统一关闭
    private final List<Activity> mChangeActivityList = new ArrayList<>();

    public static ZYApplicationLike getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other setup steps, so getInstance returns this instance from here on.
        sInstance = this;
        ZYAccountConfig.init(this);
        MaiDianPreferences.initPreferences(this);
        //网络变化时通知下载列表（7.0 起清单里注册的接收器收不到这个广播）
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        //之前已同意隐私协议时直接初始化SDK，否则等 SplashActivity 里用户同意后再初始化
        boolean isShowAgreementNew = (boolean) SharedPreferencesUtil.getParam(this, "isShowAgreementNew", false);
        // The flag defaults to false, so a fresh install with no stored value does not start the
        // SDKs here.
        if (isShowAgreementNew) {
            initSDK();
        }
    }

    public Application getApplication() {
        return this;
    }

    /**
     * 初始化推送和分享SDK（统计在 BaseActivity 的 onResume/onPause 里按同一标记进行）
     */
    public void initSDK() {
        PushAgent.getInstance(this).onAppStart();
        UMShareAPI.get(this);
    }

    /**
     * 记录打开的页面，已关闭的页面不再保留
     */
    public void addActivity(Activity activity) {
        // Pruning first keeps the list from holding dead screens, e.g. [A finishing, B] plus C
        // becomes [B, C].
        removeFinished(mActivityList);
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    /**
     * 关闭所有记录的页面
     */
    public void exitAll() {
        // Screens that are already finishing are skipped so finish is not requested twice.
        for (Activity activity : mActivityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing after the loop leaves the list empty even for screens whose finish was only
        // requested.
        mActivityList.clear();
    }

    /**
     * 记录更换手机号流程的页面
     */
    public void addChangeActivity(Activity activity) {
        removeFinished(mChangeActivityList);
        if (!mChangeActivityList.contains(activity)) {
            mChangeActivityList.add(activity);
        }
    }

    /**
     * 更换手机号完成，关闭流程中的所有页面
     */
    public void exitChange() {
        // Same steps as exitAll, but only on the change-phone list, so screens outside that flow
        // stay open.
        for (Activity activity : mChangeActivityList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mChangeActivityList.clear();
    }

    private static void removeFinished(List<Activity> list) {
        // Walking backwards keeps remove(i) from shifting unvisited items; with size 3, index 2
        // goes first, then 1 and 0.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isFinishing() || list.get(i).isDestroyed()) {
                list.remove(i);
            }
        }
    }
}
