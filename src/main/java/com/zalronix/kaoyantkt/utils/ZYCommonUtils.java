/*
 * Small static helpers: network checks handed to NetworkUtils, the app's external files directory
 * as the video cache root, file existence and deletion by path string, a list emptiness check, and
 * a three-way comparison of the current time with a start and an end time.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ZYCommonUtils {

    /**
     * 是否有网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isConnected(context);
    }

    /**
     * 当前是否连着 WiFi
     */
    public static boolean isWifiConnected(Context context) {
        return NetworkUtils.isWifiConnected(context);
    }

    /**
     * 当前是否用的是移动网络（2G/3G/4G）
     */
    public static boolean isGprsConnected(Context context) {
        NetworkInfo info = NetworkUtils.getActiveNetworkInfo(context);
        // Any mobile-type connection counts, whatever its generation; null network info means
        // there is no active network.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 缓存视频的存储根目录；没有可用的外部存储（SD卡）时返回 null
     */
    public static String getCurrSelectPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir == null ? null : dir.getAbsolutePath();
    }

    /**
     * 课程的 ts 缓存目录，不存在就创建。
     * localPath 已有时（"目录/output.m3u8"）取它所在的目录，否则为 存储根目录/video/serverId；
     * 没有存储时返回 null
     */
    public static File createTsVideoDir(Context context, String localPath, String serverId) {
        File dir;
        if (!TextUtils.isEmpty(localPath)) {
            // e.g. localPath "/x/video/12/output.m3u8" gives the directory "/x/video/12", and
            // serverId is not used.
            dir = new File(localPath).getParentFile();
        } else {
            String root = getCurrSelectPath(context);
            if (root == null) {
                return null;
            }
            dir = new File(root, "video" + File.separator + serverId);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean isFileExist(String path) {
        // A null or empty path counts as absent without touching the file system.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static void deleteFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            ZYFileUtils.DeleteFile(new File(path));
        }
    }

    /**
     * 列表不为 null 且不为空
     */
    public static boolean isNotBlank(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * 按当前时间判断考试所处阶段（时间格式 yyyy-MM-dd HH:mm:ss）：
     * 1 进行中，2 已结束，3 未开始；时间为空或解析不了时返回 0
     */
    public static int getData(String startTime, String endTime) {
        if (startTime == null || endTime == null) {
            return 0;
        }
        // A new formatter per call; parsing uses the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            Date now = new Date();
            // Both bounds count as in progress: a time equal to start or end reaches the last
            // branch; e.g. start 10:00, end 12:00 and now 11:00 give 1.
            if (now.before(start)) {
                return 3;
            } else if (now.after(end)) {
                return 2;
            } else {
                return 1;
            }
        } catch (ParseException e) {
            return 0;
        }
    }
}
