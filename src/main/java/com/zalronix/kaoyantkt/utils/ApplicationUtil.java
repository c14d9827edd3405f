/*
 * Thin wrappers that report whether WeChat or QQ is installed, passing both checks to WXQQUtils
 * unchanged.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;

/**
 * 第三方客户端是否安装，判断由 WXQQUtils 完成
 */
public class ApplicationUtil {

    /**
     * 是否安装了微信
     */
    public static boolean isMMInstalled(Context context) {
        return WXQQUtils.isWXInstalled(context);
    }

    /**
     * 是否安装了 QQ
     */
    public static boolean isQQInstalled(Context context) {
        return WXQQUtils.isQQInstalled(context);
    }
}
