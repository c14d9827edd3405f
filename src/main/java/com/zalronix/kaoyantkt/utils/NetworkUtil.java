/*
 * Reports whether any network is connected by delegating to NetworkUtils.isConnected.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;

/**
 * 网络是否连接，判断由 NetworkUtils 完成
 */
public class NetworkUtil {

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
