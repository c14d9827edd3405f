/* Stand-in for UMeng share's com.umeng.socialize.weixin.view.WXCallbackActivity (the umsdk is not served by any
   registry here): the activity WeChat opens (as <package>.wxapi.WXEntryActivity) to return a share or sign-in
   result. No UMeng share or sign-in is ever pending here, so it logs the call and closes. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class WXCallbackActivity extends Activity {

    private static final String TAG = "WXCallbackActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "WeChat callback with nothing pending: " + getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "WeChat callback with nothing pending: " + intent);
        finish();
    }
}
