/*
 * Stores the app's settings (server addresses, splash ad, play and download hosts, download
 * switches, login name, selected exam) as key-value pairs through SharedPreferencesUtil. Every
 * accessor except exitToLogin uses the application context from getContext, so callers need no
 * Context. String setters go through setString, and string getters fall back to a per-key default
 * when the key was never written. Boolean and int settings pass the typed value straight to
 * SharedPreferencesUtil and cast the result back, so each key must be written and read with one
 * type. exitToLogin clears the account state and replaces the page stack with the login page.
 */
package com.zalronix.kaoyantkt.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.utils.UMPushUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

/**
 * App 设置：接口返回的地址、广告、播放/下载设置、登录名等，保存在 SharedPreferences 里。
 */
public class ZYConfig {
    //图片及分享页面地址
    private static final String KEY_BASE_IMG_URL = "BaseImgUrl";
    //协议页面地址
    private static final String KEY_BASE_OTHER_URL = "BaseOtherUrl";
    //地址接口失败时使用的默认地址
    private static final String DEFAULT_BASE_URL = "http://www.site.example";
    //开屏广告
    private static final String KEY_AD_IMG_URL = "AdImgUrl";
    /**
     * Link, title and table id of the splash ad; their getters return an empty string when nothing
     * was saved.
     */
    private static final String KEY_AD_URL = "AdUrl";
    private static final String KEY_AD_TITLE = "AdTitle";
    private static final String KEY_AD_TABLE_ID = "AdTableId";
    //登录名（手机号）：与 ZYAccountConfig 的手机号同一个键，注册、各种登录和更换手机号都写入它
    private static final String KEY_USER_NAME = "Mobile";
    //用户数据对应表ID，下载数据按它区分用户；退出登录时 ZYAccountConfig.clearUserInfo 清除同一个键
    private static final String KEY_USER_TABLE_ID = "UserTableId";
    //播放地址协议和域名
    private static final String KEY_SITE_BOFANG_PROTOCOL = "SiteBoFangProtocol";
    /**
     * Host for play addresses, read with a default of "vod.example" and combined with the protocol
     * stored under KEY_SITE_BOFANG_PROTOCOL.
     */
    private static final String KEY_SITE_TYPE = "SiteBoFangValue";
    private static final String KEY_SITE_BOFANG_PCDN = "SiteBoFangPCDN";
    //下载地址协议和域名
    private static final String KEY_SITE_DOWN_PROTOCOL = "SiteDownProtocol";
    /**
     * Host for download addresses, read with a default of "downts.example"; the PCDN value next to
     * it reads as "0" when unset.
     */
    private static final String KEY_SITE_DOWN_TYPE = "SiteDownValue";
    private static final String KEY_SITE_DOWN_PCDN = "SiteDownPCDN";
    //"1" 时关闭下载
    private static final String KEY_CLOSE_DOWN = "CloseDown";
    //"1" 表示正在在线播放
    private static final String KEY_IS_PLAY_ONLINE = "IsPlayOnline";
    //在线播放时是否继续下载
    private static final String KEY_PLAY_TOP_DOWNLOAD = "PlayTopDowmload";
    //只在wifi下下载
    private static final String KEY_DOWNLOAD_WIFI = "dowmloadWifi";
    //视频密钥等文件的存储目录
    private static final String KEY_INNER_STORAGE = "innerStorage";
    //首页学习计划弹出次数
    private static final String KEY_PLANNER_NUM = "PlannerNum";
    //选中的感兴趣的考试
    private static final String KEY_SELECT_GANXINQU = "SelectGanxinqu";
    private static final String KEY_SELECT_GANXINQU_NAME = "SelectGanxinquName";

    /**
     * Takes the Application from ZYApplicationLike so stored values do not depend on any Activity;
     * that instance must exist before any getter or setter here is called.
     */
    private static Context getContext() {
        return ZYApplicationLike.getInstance().getApplication();
    }

    /**
     * The cast expects SharedPreferencesUtil to return a String for a String default, so keys read
     * here should only be written through setString.
     */
    private static String getString(String key, String defValue) {
        return (String) SharedPreferencesUtil.getParam(getContext(), key, defValue);
    }

    private static void setString(String key, String value) {
        // A null value is stored as an empty string, so SharedPreferencesUtil never receives null
        // for these keys.
        SharedPreferencesUtil.setParam(getContext(), key, value == null ? "" : value);
    }

    /**
     * 登录失效、注销账号、修改密码后退出登录：提示 message，清除账号信息，关闭已打开的页面并打开登录页。
     *
     * @param type 退出的原因（0 注销账号，1 登录失效，4 修改密码），登录页不区分
     */
    public static void exitToLogin(Context context, String message, int type) {
        // A null or empty message shows no toast; the rest of the logout runs either way.
        if (!TextUtils.isEmpty(message)) {
            ZYCustomToast.show(message);
        }
        //与设置页退出登录相同：先删除推送别名（读取保存的 UserGroupId），再清除账号；
        //账号要在关闭页面前清除，已登录时关闭首页会结束进程
        UMPushUtils.deleteAlias(context);
        ZYAccountConfig.clearUserInfo();
        // Also drops the stored "zisubjectID" entry, which clearUserInfo does not cover here.
        SharedPreferencesUtil.clearKey(context, "zisubjectID");
        // Puts the planner popup count back to 1, the same value getPlannerNum returns for a fresh
        // install.
        setPlannerNum(1);
        // Pages are closed before the login page is started, so the new page is not among those
        // closed.
        ZYApplicationLike.getInstance().exitAll();
        Intent intent = new Intent(context, ZYLoginActivity.class);
        // Starting an Activity from a non-Activity context, such as the Application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws at startActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The calling Activity is finished after the login page is started.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void setBaseImgUrl(String url) {
        setString(KEY_BASE_IMG_URL, url);
    }

    public static String getBaseImgUrl() {
        // Falls back to DEFAULT_BASE_URL until the address API has saved a value.
        return getString(KEY_BASE_IMG_URL, DEFAULT_BASE_URL);
    }

    public static void setBaseOtherUrl(String url) {
        setString(KEY_BASE_OTHER_URL, url);
    }

    public static String getBaseOtherUrl() {
        return getString(KEY_BASE_OTHER_URL, DEFAULT_BASE_URL);
    }

    public static void setAdImgUrlName(String url) {
        setString(KEY_AD_IMG_URL, url);
    }

    public static String getAdImgUrl() {
        return getString(KEY_AD_IMG_URL, "");
    }

    public static void setAdUrlName(String url) {
        setString(KEY_AD_URL, url);
    }

    public static String getAdUrl() {
        return getString(KEY_AD_URL, "");
    }

    public static void setAdTitleName(String title) {
        setString(KEY_AD_TITLE, title);
    }

    public static String getAdTitle() {
        return getString(KEY_AD_TITLE, "");
    }

    public static void setAdTableId(String tableId) {
        setString(KEY_AD_TABLE_ID, tableId);
    }

    public static String getAdTableId() {
        return getString(KEY_AD_TABLE_ID, "");
    }

    public static void setUserName(String userName) {
        setString(KEY_USER_NAME, userName);
    }

    public static String getUserName() {
        return getString(KEY_USER_NAME, "");
    }

    public static void setUserTableId(String userTableId) {
        setString(KEY_USER_TABLE_ID, userTableId);
    }

    public static String getUserTableId() {
        return getString(KEY_USER_TABLE_ID, "");
    }

    public static void setSiteBoFangProtocolValue(String value) {
        setString(KEY_SITE_BOFANG_PROTOCOL, value);
    }

    public static String getSiteBoFangProtocolValue() {
        // Protocol defaults to "http" when the server has not sent one.
        return getString(KEY_SITE_BOFANG_PROTOCOL, "http");
    }

    public static void setSiteTypeValue(String value) {
        setString(KEY_SITE_TYPE, value);
    }

    public static String getSiteTypeValue() {
        return getString(KEY_SITE_TYPE, "vod.example");
    }

    public static void setSiteBoFangPCDNValue(String value) {
        setString(KEY_SITE_BOFANG_PCDN, value);
    }

    public static void setSiteDownProtocolValue(String value) {
        setString(KEY_SITE_DOWN_PROTOCOL, value);
    }

    public static String getSiteDownProtocolValue() {
        return getString(KEY_SITE_DOWN_PROTOCOL, "http");
    }

    public static void setSiteDownTypeValue(String value) {
        setString(KEY_SITE_DOWN_TYPE, value);
    }

    public static String getSiteDownTypeValue() {
        return getString(KEY_SITE_DOWN_TYPE, "downts.example");
    }

    public static void setSiteDownPCDNValue(String value) {
        setString(KEY_SITE_DOWN_PCDN, value);
    }

    public static String getSiteDownPCDNValue() {
        return getString(KEY_SITE_DOWN_PCDN, "0");
    }

    public static void setCloseDownValue(String value) {
        setString(KEY_CLOSE_DOWN, value);
    }

    public static String getCloseDownValue() {
        // Default "0" keeps downloading enabled; only "1" turns it off.
        return getString(KEY_CLOSE_DOWN, "0");
    }

    public static String getIsPlayOnlineValue() {
        // Default "0" means not playing online.
        return getString(KEY_IS_PLAY_ONLINE, "0");
    }

    public static boolean getPlayTopDowmloadValue() {
        // Stored as a boolean, not a string, so it must not be written through setString.
        return (boolean) SharedPreferencesUtil.getParam(getContext(), KEY_PLAY_TOP_DOWNLOAD, false);
    }

    /**
     * 设置是否只在wifi下下载
     */
    public static void setdowmloadWifiValue(boolean value) {
        SharedPreferencesUtil.setParam(getContext(), KEY_DOWNLOAD_WIFI, value);
    }

    /**
     * 是否只在wifi下下载，默认否
     */
    public static boolean getdowmloadWifiValue() {
        return (boolean) SharedPreferencesUtil.getParam(getContext(), KEY_DOWNLOAD_WIFI, false);
    }

    /**
     * 是否允许非wifi下载，与只在wifi下下载相反
     */
    public static boolean getUnWifiDown() {
        // Example: with wifi-only set to true this returns false, so downloads on mobile data are
        // not allowed.
        return !getdowmloadWifiValue();
    }

    public static void setinnerStorage(String path) {
        setString(KEY_INNER_STORAGE, path);
    }

    /**
     * 默认为应用的 files 目录
     */
    public static String getinnerStorage() {
        // The default is computed on each call from getFilesDir, so an unset value always points
        // at the app's internal files directory.
        return getString(KEY_INNER_STORAGE, getContext().getFilesDir().getAbsolutePath());
    }

    /**
     * 下载完成后清除该地址的记录
     */
    public static void deleteDownloadUrl(String url) {
        // The download URL itself is the preference key, so only that one entry is removed.
        SharedPreferencesUtil.clearKey(getContext(), url);
    }

    /**
     * 保存时间（毫秒）
     */
    public static void setCurTime(String key, long time) {
        // The caller chooses the key; the value is stored as a long in milliseconds.
        SharedPreferencesUtil.setParam(getContext(), key, time);
    }

    public static void setPlannerNum(int num) {
        SharedPreferencesUtil.setParam(getContext(), KEY_PLANNER_NUM, num);
    }

    public static int getPlannerNum() {
        // Unset reads as 1.
        return (int) SharedPreferencesUtil.getParam(getContext(), KEY_PLANNER_NUM, 1);
    }

    public static void setSelectGanxinqu(int examId) {
        SharedPreferencesUtil.setParam(getContext(), KEY_SELECT_GANXINQU, examId);
    }

    public static int getSelectGanxinqu() {
        // Unset reads as 0.
        return (int) SharedPreferencesUtil.getParam(getContext(), KEY_SELECT_GANXINQU, 0);
    }

    public static void setSelectGanxinquName(String examName) {
        setString(KEY_SELECT_GANXINQU_NAME, examName);
    }
}
