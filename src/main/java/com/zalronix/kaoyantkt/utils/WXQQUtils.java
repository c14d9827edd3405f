/*
 * Checks whether WeChat or QQ is installed by asking the package manager for their package names,
 * and opens a WeChat mini program through the WeChat open SDK. A launch first checks for WeChat
 * and shows a toast instead when it is missing, then builds a request with the mini program id,
 * optional page path and release type, and sends it through an API object created for the app id.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信、QQ 是否安装，以及拉起微信小程序
 */
public class WXQQUtils {
    /**
     * 微信开放平台的 AppID 与默认小程序（客服/加老师）的原始 id。
     * 首版代码里没有这两个值，这里是占位，上线前换成真实的。
     */
    private static final String WX_APP_ID = "wx0000000000000000";
    private static final String MINI_PROGRAM_ID = "gh_000000000000";

    private static final String PACKAGE_WX = "com.tencent.mm";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";

    public static boolean isWXInstalled(Context context) {
        return isInstalled(context, PACKAGE_WX);
    }

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, PACKAGE_QQ);
    }

    /**
     * 打开默认小程序的首页
     */
    public static void pullMiniProgram(Context context) {
        startWeiXinApplets(context, MINI_PROGRAM_ID, null, null);
    }

    /**
     * 打开指定小程序
     *
     * @param appletsId      小程序原始 id（gh_ 开头）
     * @param pageUrl        页面路径，为空时打开首页
     * @param pageParameters 页面参数，拼在路径的 "?" 后面
     */
    public static void startWeiXinApplets(Context context, String appletsId, String pageUrl, String pageParameters) {
        if (!isWXInstalled(context)) {
            ZYCustomToast.show("未安装微信");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appletsId;
        if (!TextUtils.isEmpty(pageUrl)) {
            // e.g. pageUrl "pages/index" with pageParameters "id=5" gives "pages/index?id=5";
            // parameters without a pageUrl are dropped, since path stays unset.
            req.path = TextUtils.isEmpty(pageParameters) ? pageUrl : pageUrl + "?" + pageParameters;
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an absent package, which is turned
            // into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
