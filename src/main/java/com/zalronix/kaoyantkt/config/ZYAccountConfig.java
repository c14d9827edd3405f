/*
 * Keeps the signed-in user's account state and a few app choices as static get/set pairs over
 * SharedPreferencesUtil, each pair tied to one string key. init must run first, because every
 * method uses the stored context and none takes one from its caller. Login status is not stored as
 * its own flag: isLogin derives it from the group ID and the auth key, and clearUserInfo removes
 * both along with the other account keys. The directory getters compare stored names with strings
 * loaded from resources, so results follow the current string table.
 */
package com.zalronix.kaoyantkt.config;

import android.content.Context;
import android.text.TextUtils;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

/**
 * 账号相关设置
 */

public class ZYAccountConfig {
    /**
     * Public key that setDirectory writes under.
     */
    public static final String KET_DIRECTORY = "key_user_directory";

    /**
     * Public key for the has-rated flag, shared by setStarComment and getStarComment.
     */
    public static final String KET_COMMENT = "Star_Comment";

    public static final String KEY_STAR_NUMBER = "Star_NumBer";

    public static final String INTENT_LOGIN_SUCCESS = "com.zalronix.login.success";
    /**
     * Application context set by init. It stays null until init runs, so any call made before init
     * passes null on to SharedPreferencesUtil.
     */
    private static Context sContext;
    //用户登录名
    private final static String KEY_MOBILE = "Mobile";
    //用户密码
    private final static String KEY_PASSWORD = "PassWord";
    //用户authkey 用于判断是否登录
    private final static String KEY_AUTHKEY = "AuthKey";
    //用户数据对应表ID
    private final static String KEY_USERTABLEID = "UserTableId";
    //用户登录次数
    private final static String KEY_LOGINCOUNT = "LoginCount";
    //用户原校ID
    private final static String KEY_YUANXIAOID = "YuanXiaoId";
    //用户GroupID
    private final static String KEY_USERGROUPID = "UserGroupId";
    //用户是否选择记住密码
    private final static String KEY_RECORD = "Record";
    //用户是否已答题
    private final static String KEY_LOGIN_ID = "biaoji";
    //用户是否从标记题处登录
    private final static String KEY_BIAOJI = "Login_ID";
    //用户目录
    private final static String KEY_DIRECTORY = "Directory";
    private static String directory;

    public static void init(Context context) {
        // Keeping the application context rather than the caller's context means the static field
        // never holds a destroyed Activity alive.
        sContext = context.getApplicationContext();
    }

    /**
     * 设置用户登录名
     *
     * @param value 用户登录名
     */
    public static void setUserMoblie(String value) {
        SharedPreferencesUtil.setParam(sContext, KEY_MOBILE, value);
    }

    /**
     * 获取用户登录名
     */
    public static String getUserMoblie() {
        // An unset login name comes back as the "" default.
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_MOBILE, "");
    }

    /**
     * 设置用户登录密码
     *
     * @param value 登录密码
     */
    public static void setUserPassword(String value) {
        SharedPreferencesUtil.setParam(sContext, KEY_PASSWORD, value);
    }

    /**
     * 获取用户登录密码
     */
    public static String getUserPassword() {
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_PASSWORD, "");
    }

    /**
     * 设置用户authkey
     *
     * @param value authkey
     */
    public static void setUserAuthKey(String value) {
        SharedPreferencesUtil.setParam(sContext, KEY_AUTHKEY, value);
    }

    /**
     * 获取用户authkey,用于判断是否登录
     */
    public static String getUserAuthKey() {
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_AUTHKEY, "");
    }

    /**
     * 设置用户数据对应id
     *
     * @param value id
     */
    public static void setUserTableId(int value) {
        // Stored as an int, which the int-typed getter below depends on when it casts.
        SharedPreferencesUtil.setParam(sContext, KEY_USERTABLEID, value);
    }

    /**
     * 获取用户数据对应表ID
     */
    public static int getUserTableId() {
        // The int cast unboxes whatever getParam returns, so this key must only ever be written
        // with an int. When the key is unset, the 0 default comes back.
        return (int) SharedPreferencesUtil.getParam(sContext, KEY_USERTABLEID, 0);
    }

    /**
     * 设置登录次数
     *
     * @param value 登录次数
     */
    public static void setUserLoginCount(int value) {
        SharedPreferencesUtil.setParam(sContext, KEY_LOGINCOUNT, value);
    }

    /**
     * 获取登录次数
     */
    public static int getUserLoginCount() {
        return (int) SharedPreferencesUtil.getParam(sContext, KEY_LOGINCOUNT, 0);
    }

    /**
     * 设置用户原院校ID
     *
     * @param value id
     */
    public static void setUserYuanXiaoId(int value) {
        SharedPreferencesUtil.setParam(sContext, KEY_YUANXIAOID, value);
    }

    /**
     * 获取用户原院校ID
     */
    public static int getUserYuanXiaoId() {
        return (int) SharedPreferencesUtil.getParam(sContext, KEY_YUANXIAOID, 0);
    }

    /**
     * 设置用户Group ID，可判断是否有效
     *
     * @param value groupID
     */
    public static void setUserGroupID(String value) {
        SharedPreferencesUtil.setParam(sContext, KEY_USERGROUPID, value);
    }

    /**
     * 获取GroupID
     */
    public static String getUserGroupID() {
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_USERGROUPID, "");
    }

    /**
     * 设置用户是否点击记住密码
     *
     * @param value 选中否
     */
    public static void setUserRecord(boolean value) {
        // Stored as a boolean, matching the boolean cast in getUserRecord.
        SharedPreferencesUtil.setParam(sContext, KEY_RECORD, value);
    }

    /**
     * 获取用户是否点击记住密码
     */
    public static boolean getUserRecord() {
        // The boolean cast needs a Boolean back. When the key is unset, the result is false.
        return (boolean) SharedPreferencesUtil.getParam(sContext, KEY_RECORD, false);
    }

    /**
     * 设置用户是是已答题
     *
     * @param value 是否已答题
     */
    public static void setUserLoginId(boolean value) {
        SharedPreferencesUtil.setParam(sContext, KEY_LOGIN_ID, value);
    }

    /**
     * 获取用户是否已答题
     */
    public static boolean getUserLoginId() {
        return (boolean) SharedPreferencesUtil.getParam(sContext, KEY_LOGIN_ID, false);
    }

    /**
     * 设置用户是否从标记题处登录
     *
     * @param value 是否从标记题处登录
     */
    public static void setUserBiaoJi(boolean value) {
        SharedPreferencesUtil.setParam(sContext, KEY_BIAOJI, value);
    }

    /**
     * 获取用户是否从标记题处登录
     */
    public static boolean getUserBiaoJi() {
        return (boolean) SharedPreferencesUtil.getParam(sContext, KEY_BIAOJI, false);
    }

    /**
     * 设置用户目录
     *
     * @param value 目录名
     */
    public static void setUserDirectory(String value) {
        SharedPreferencesUtil.setParam(sContext, KEY_DIRECTORY, value);
    }

    /**
     * 获取用户目录，默认为执业中药
     */
    public static String getUserDirectory() {
        // The default is read from resources on every call, so an unset directory reads as the
        // strZhiYeZhongYao text for the current resources.
        String strZhiYeZhongYao = sContext.getResources().getString(R.string.strZhiYeZhongYao);
        return (String) SharedPreferencesUtil.getParam(sContext, KEY_DIRECTORY, strZhiYeZhongYao);
    }

    /**
     * 用户目录为执业西药时返回2，否则返回1
     */
    public static int getUserDirectoryIntId() {
        String strZhiYeZhongYao = sContext.getResources().getString(R.string.strZhiYeZhongYao);
        String strZhiYeXiYao = sContext.getResources().getString(R.string.strZhiYeXiYao);
        // When the key is unset, this falls back to the strZhiYeZhongYao text, which differs from
        // strZhiYeXiYao, so the result is 1.
        String strDirectory = (String) SharedPreferencesUtil.getParam(sContext, KEY_DIRECTORY, strZhiYeZhongYao);
        // Only an exact, case-sensitive match with the strZhiYeXiYao text gives 2. Any other
        // directory name gives 1, including a name saved under other resources.
        if (strZhiYeXiYao.equals(strDirectory))
            return 2;
        else return 1;
    }

    /**
     * 设置用户星级
     *
     * @param value 星级
     */
    public static void setStarNumber(int value) {
        SharedPreferencesUtil.setParam(sContext, KEY_STAR_NUMBER, value);
    }

    /**
     * 获取用户星级
     */
    public static int getStarNumber() {
        // Returns 0 while no star value has been saved.
        return (int) SharedPreferencesUtil.getParam(sContext, KEY_STAR_NUMBER, 0);
    }

    /**
     * 设置用户是否已评价
     *
     * @param value 是否已评价
     */
    public static void setStarComment(boolean value) {
        SharedPreferencesUtil.setParam(sContext, KET_COMMENT, value);
    }

    /**
     * 获取用户是否已评价
     */
    public static boolean getStarComment() {
        return (boolean) SharedPreferencesUtil.getParam(sContext, KET_COMMENT, false);
    }

    /**
     * 清除个人信息
     */
    public static void clearUserInfo() {
        // Ten account keys are removed. The directory, the star number and the comment flag are
        // kept, so those choices survive a logout.
        SharedPreferencesUtil.clearKey(sContext, KEY_MOBILE);

        SharedPreferencesUtil.clearKey(sContext, KEY_PASSWORD);

        SharedPreferencesUtil.clearKey(sContext, KEY_USERTABLEID);

        SharedPreferencesUtil.clearKey(sContext, KEY_LOGINCOUNT);

        SharedPreferencesUtil.clearKey(sContext, KEY_AUTHKEY);

        SharedPreferencesUtil.clearKey(sContext, KEY_YUANXIAOID);

        SharedPreferencesUtil.clearKey(sContext, KEY_USERGROUPID);

        SharedPreferencesUtil.clearKey(sContext, KEY_RECORD);

        SharedPreferencesUtil.clearKey(sContext, KEY_LOGIN_ID);

        SharedPreferencesUtil.clearKey(sContext, KEY_BIAOJI);
    }

    /**
     * 是否登录
     *
     * @return true 登录，false 未登录
     */
    public static boolean isLogin() {
        // Both the group ID and the auth key must be non-empty. TextUtils.isEmpty treats null and
        // "" alike, so a cleared or never-set key counts as logged out.
        return !TextUtils.isEmpty(getUserGroupID()) && !TextUtils.isEmpty(getUserAuthKey());
    }

    public static void setDirectory(String directory) {
        SharedPreferencesUtil.setParam(sContext, KET_DIRECTORY, directory);
    }

    public static String getDirectory() {
        // Reads the "zisubjectID" entry and returns "1045" when it is unset.
        return (String) SharedPreferencesUtil.getParam(sContext, "zisubjectID", "1045");
    }
}
