/*
 * Offers one static call that clears the cached answer-parsing data held by the subject cache
 * singleton.
 */
package com.zalronix.kaoyantkt.datacache;

public class ZYDatiApi {
    /**
     *释放做题部分数据
     */
    public static void releaseDatiMemory() {
        //清空解析数据
        ZYSubjectCacheManager.getInstance().releaseResource();
    }
}
