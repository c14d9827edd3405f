/*
 * Measures and clears the app's cache. getTotalCacheSize sums the internal cache directory
 * recursively, adds the external one when storage is mounted, and formats the byte count.
 * clearAllCache hands the same directories to ZYFileUtils.DeleteSubFile under the same mounted
 * check.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部与外部 cache 目录）的大小与清除
 */
public class CleanMessageUtil {

    /**
     * 缓存总大小，已格式化，如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清空内部与外部 cache 目录
     */
    public static void clearAllCache(Context context) {
        ZYFileUtils.DeleteSubFile(context.getCacheDir());
        // getExternalCacheDir can return null even when storage is mounted, so it is checked
        // before deleting.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && context.getExternalCacheDir() != null) {
            ZYFileUtils.DeleteSubFile(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        // A null directory, such as a missing external cache, or a missing file counts as 0 bytes.
        // A listFiles result of null also adds nothing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 字节数格式化为 B/KB/MB/GB/TB，保留两位小数
     */
    private static String getFormatSize(double size) {
        // Example: 1,310,720 bytes is 1280 KB, which is 1.25 MB, so the result is "1.25MB". 512
        // bytes gives "512B" and 0 gives "0K". Values round half-up to two places.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size == 0 ? "0K" : (long) size + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
