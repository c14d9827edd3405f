/*
 * Passes broadcasts carrying the action string "ACTION_INTENT_DIRECTORY" on to a registered
 * BroadcastReceiverCallback, along with the intent's "directory" and "directoryStr" extras. The
 * callback must be set through the setter before such a broadcast arrives. Broadcasts that arrive
 * while it is null, or whose directory extra is null or empty, are dropped without notice.
 */
package com.zalronix.kaoyantkt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.interf.BroadcastReceiverCallback;

public class HomeBroadcastReceiver extends BroadcastReceiver {

    public BroadcastReceiverCallback mBroadcastReceiverCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("ACTION_INTENT_DIRECTORY")) {
            String directory = intent.getStringExtra("directory");
            String directoryStr = intent.getStringExtra("directoryStr");
            // Only directory is checked here; directoryStr can reach the callback as null.
            if (!TextUtils.isEmpty(directory) && !directory.equals("")) {
                if (null != mBroadcastReceiverCallback) {
                    mBroadcastReceiverCallback.mReceiverCallBack(directory, directoryStr);
                }
            }
        }
    }

    /**
     * 接口回调set方法，接收回调方法
     *
     * @param receiverCallback
     */
    public void setmBroadcastReceiverCallback(BroadcastReceiverCallback receiverCallback) {
        mBroadcastReceiverCallback = receiverCallback;
    }
}
