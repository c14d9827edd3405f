/*
 * Receives connectivity broadcasts, sorts the active network into none, mobile or WiFi, and pushes
 * that code to the listener held in ZYDownloadsFragment's static evevt field.
 */
package com.zalronix.kaoyantkt.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalronix.kaoyantkt.fragment.ZYDownloadsFragment;

/**
 * 网络变化广播：把当前网络状态交给正在显示的下载列表（ZYDownloadsFragment.evevt）。
 * 状态值：NETWORK_WIFI 1，NETWORK_MOBILE 0，NETWORK_NONE -1。
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    private static final int NETWORK_NONE = -1;
    private static final int NETWORK_MOBILE = 0;
    private static final int NETWORK_WIFI = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // The listener is read fresh on every broadcast. While the field is null the change is
            // dropped, and broadcasts with other actions are ignored.
            NetEvevt evevt = ZYDownloadsFragment.evevt;
            if (evevt != null) {
                evevt.onNetChange(getNetWorkState(context));
            }
        }
    }

    private static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected network other than WiFi, Ethernet for example, is reported as
        // NETWORK_MOBILE (0).
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        return NETWORK_MOBILE;
    }

    /**
     * 网络状态变化的回调
     */
    public interface NetEvevt {
        void onNetChange(int netMobile);
    }
}
