/*
 * Stores the first-run guide flags and the answering-mode switch in a separate "appinfo"
 * preference file, using the SharedPreferencesUtil overloads that take a file name. Unlike
 * ZYAccountConfig, each method takes a Context from its caller, so there is no init step and no
 * static context.
 */
package com.zalronix.kaoyantkt.config;

import android.content.Context;

import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

public class ZYAppInfoConfig {
    /**
     * Name of the preference file shared by all four flags here. It keeps these flags apart from
     * the account settings.
     */
    private static final String FILE_NAME = "appinfo";

    /**
     * 设置引导页显示与否
     *
     * @param value 值
     */
    public static void setGuidePageStatus(Context context, boolean value) {
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_GUIDE, value);
    }

    /**
     * 获取引导页显示状态
     *
     * @param defValue 默认值
     */
    public static boolean getGuidePageStatus(Context context, boolean defValue) {
        // The caller chooses the default. For example, passing true shows the guide on a first
        // launch, when nothing has been stored yet.
        return (boolean) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_GUIDE, defValue);
    }

    /**
     * Declared after the methods that use it. As a compile-time constant, it is already set when
     * any method runs.
     */
    private static final String KEY_GUIDE = "guide_init";

    /**
     * 设置列表页引导页显示与否
     *
     * @param value 值
     */
    public static void setGuidePageListStatus(Context context, boolean value) {
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_PAPERLIST_GUIDE, value);
    }

    /**
     * 获取列表页引导页显示状态
     *
     * @param defValue 默认值
     */
    public static boolean getGuidePageListStatus(Context context, boolean defValue) {
        // As with the main guide, the caller decides what an unset value means.
        return (boolean) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_PAPERLIST_GUIDE, defValue);
    }

    private static final String KEY_PAPERLIST_GUIDE = "key_paperlist_guide";

    /**
     * 设置试卷页引导页显示与否
     *
     * @param value 值
     */
    public static void setPaperGuideStatus(Context context, boolean value) {
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_PAPER_GUIDE1, value);
    }

    /**
     * 获取试卷页引导页显示状态
     *
     * @param defValue 默认值
     */
    public static boolean getPaperGuideStatus(Context context, boolean defValue) {
        return (boolean) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_PAPER_GUIDE1, defValue);
    }

    private static final String KEY_PAPER_GUIDE1 = "paper_guide_init_1";

    /**
     * 设置答题模式
     *
     * @param value 值
     */
    public static void setDatiMode(Context context, boolean value) {
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_DATI_MODE, value);
    }

    /**
     * 获取答题模式，默认为false
     */
    public static boolean getDatiMode(Context context) {
        // Unlike the guide getters, the default here is fixed at false rather than passed in.
        return (boolean) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_DATI_MODE, false);
    }

    private static final String KEY_DATI_MODE = "key_dati_mode";
}
