/*
 * Records when each paper was started, in a separate preferences file named by FILE_NAME, with one
 * key per paper.
 */
package com.zalronix.kaoyantkt.config;

import android.content.Context;

import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;

/**
 * 做题相关的记录
 */
public class ZYDatiConfig {
    private static final String FILE_NAME = "dati";
    private static final String KEY_PAPER_START_TIME = "paper_start_time_";

    /**
     * 记录试卷开始做题的时间（毫秒）
     */
    public static void setPaperStartTime(Context context, int paperId, long time) {
        // The key is the prefix plus the paper id, e.g. paper 12 is stored as
        // "paper_start_time_12".
        SharedPreferencesUtil.setParam(context, FILE_NAME, KEY_PAPER_START_TIME + paperId, time);
    }

    /**
     * 获取试卷开始做题的时间，没有记录时返回当前时间
     */
    public static long getPaperStartTime(Context context, int paperId) {
        return (long) SharedPreferencesUtil.getParam(context, FILE_NAME, KEY_PAPER_START_TIME + paperId, System.currentTimeMillis());
    }
}
