/* Stand-in for UMeng share's com.umeng.socialize.UMShareAPI (the umsdk is not served by any registry here): the
   entry for third-party sign-in. No QQ / WeChat sign-in component is present, so doOauthVerify reports onStart and
   then, on the main thread, onError: not signed in. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    // action 序号：授权
    private static final int ACTION_AUTHORIZE = 0;

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, ACTION_AUTHORIZE,
                        new Throwable("未登录：未安装" + ShareAction.clientName(platform) + "登录组件"));
            }
        });
    }

    /**
     * Results of a sign-in activity would arrive here; with no sign-in component none are pending.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
