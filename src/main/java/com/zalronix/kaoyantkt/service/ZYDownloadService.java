/*
 * Runs a bound Android service that downloads course videos as sets of TS segments, one at a time,
 * and writes every state change into the course rows reached through ZYDataApi. Clients drive it
 * through DownloadBinder. Each course is keyed by its tsTopUrl in two static maps, one holding the
 * ZYTsDownloader and one the course row, and the two are filled and emptied together. A
 * connectivity receiver sets IsEnableDownload and then either resumes or tears down the
 * downloaders. The listener moves rows to downloading, paused, waiting or done, moves on to the
 * next waiting course when one finishes, and broadcasts progress and status changes.
 */
package com.zalronix.kaoyantkt.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

public class ZYDownloadService extends Service {


    private final String TAG = "ZYDownloadService";
    private ConnectivityManager connectivityManager;
    private NetworkInfo info;
    /**
     * Starts true and is cleared only by onStartCommand with a non-null intent;
     * DownloadBinder.stop sets it again, and isStop reports it.
     */
    private boolean stop = true;
    //记录断网状态
    private boolean IsEnableDownload = false;
    /**
     * Static, so the map outlives the service instance; keys are course tsTopUrl values, download
     * puts a key into both maps, and cancel, FINISH and stopDownload remove it from both.
     */
    public static HashMap<String, ZYTsDownloader> tsdownloaderHashMap = new HashMap<String, ZYTsDownloader>();
    public static HashMap<String, ZYCourseData> courseHashMap = new HashMap<String, ZYCourseData>();
    private Context mContext;
    /**
     * Last downsize recorded by handleProcess as a checkpoint; it moves forward only in steps of
     * at least one percent of the total, or back when a smaller size arrives.
     */
    private long preStart;

    /**
     * Client controls; each per-course method looks the course up by server id, uses its tsTopUrl
     * as the map key, and does nothing when the row is missing or the key is empty.
     */
    public class DownloadBinder extends Binder {

        /**
         * 是否停止下载
         */
        public boolean isStop() {
            return stop;
        }

        /**
         * 停止下载
         */
        public void stop() {
            stop = true;
            stopDownload();
        }

        /**
         * 重新开始下载
         */
        public void restart() {
            // Dropping every downloader first also resets their rows to STATUS_PADDING, so the
            // pending-course lookup below can pick them up again under the new network rule.
            stopDownload();

            //如果允许非wifi下载，就直接开始下载
            if (ZYConfig.getUnWifiDown()) {
                IsEnableDownload = true;
                getPaddingCourse();
                return;
            }
            connectivityManager = getConnectivityManager();
            info = connectivityManager.getActiveNetworkInfo();
            // With no active network nothing changes, and IsEnableDownload keeps its previous
            // value.
            if (info != null) {
                switch (info.getType()) {
                    case ConnectivityManager.TYPE_MOBILE: {
                        IsEnableDownload = false;
                        stopDownload();
                        break;
                    }
                    case ConnectivityManager.TYPE_WIFI: {
                        IsEnableDownload = true;
                        getPaddingCourse();
                        break;
                    }
                    default: {
                        IsEnableDownload = false;
                        stopDownload();
                        break;
                    }
                }
            }
        }

        /**
         * 暂停课程
         */
        public void pause(int mCurrentSelectServerId) {
            int serverId = mCurrentSelectServerId;
            // 2: 暂停
            ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PAUSE);

            // The row is marked paused before this lookup, so it stays paused even when no
            // downloader exists for it and the method returns early.
            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
            if (courseData == null) {
                return;
            }
            ZYDataApi.getVideoId(courseData.playUrl);
            String videoKey = courseData.tsTopUrl;

            if (videoKey.length() > 0) {
                ZYTsDownloader tsDownloader = tsdownloaderHashMap.get(videoKey);
                if (tsDownloader == null) {
                    return;
                }

                // Pausing frees the single download slot, which getPaddingCourse then hands to the
                // next waiting course.
                tsDownloader.pause();
                getPaddingCourse();//下载下一个视频
            }
        }

        /**
         * 开始下载课程
         */
        public void download(int mCurrentSelectServerId) {
            int serverId = mCurrentSelectServerId;
            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
            if (courseData == null) {
                return;
            }

            ZYDataApi.getVideoId(courseData.playUrl);
            String videoKey = courseData.tsTopUrl;

            if (videoKey.length() > 0) {
                ZYTsDownloader tsDownloader = tsdownloaderHashMap.get(videoKey);
                if (tsDownloader == null) {
                    // On the first request for this key, files go into a directory built from the
                    // course's local path and server id, and the row's play path is pointed at
                    // output.m3u8 inside it before the downloader is created.
                    File destdir = ZYCommonUtils.createTsVideoDir(mContext, courseData.localPath,
                            String.valueOf(courseData.serverId));

                    if (destdir == null) {
                        Log.i(TAG, "destdir is null");
                        return;
                    }

                    Log.e("path", destdir.getPath());

                    // 设置播放路径
                    ZYDataApi.updateCursorLocalPath(mContext, serverId, destdir.getAbsolutePath() + "/output.m3u8");

                    tsDownloader = new ZYTsDownloader(mContext, destdir, videoKey);
                    // Both maps get the same key so that listener callbacks, which carry only
                    // tsTopUrl, can be traced back to the course row.
                    tsdownloaderHashMap.put(videoKey, tsDownloader);
                    courseHashMap.put(videoKey, courseData);
                    tsDownloader.setDownloadListener(zYTsDownloadListener);
                }
                // Only one downloader may be at status 200 at a time; any further request is put
                // in the waiting state instead of being started.
                if (IsEnableDownload) {
                    // 同时只下载一个
                    if (getTSDownladStatusCount() >= 1) {
                        // 3: 等待
                        ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PADDING);
                        tsDownloader.padding();
                    } else {
                        // 1: 下载中
                        ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_DOWNLOADING);
                        tsDownloader.start();

                    }
                } else {
                    // While downloading is disabled, only a downloader whose status reads 100 is
                    // queued, and any other downloader and its row are left as they are; 100 is
                    // also what getDownloadStatus reports when no downloader is registered.
                    if (tsDownloader.getStatus() == 100) {
                        ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_PADDING);
                        tsDownloader.padding();
                    }
                }
            }
        }

        /**
         * 删除课程
         */
        public void cancel(int mCurrentSelectServerId) {
            int serverId = mCurrentSelectServerId;
            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, serverId);
            if (courseData == null) {
                return;
            }
            ZYDataApi.getVideoId(courseData.playUrl);
            String videoKey = courseData.tsTopUrl;

            if (videoKey.length() > 0) {
                ZYTsDownloader tsDownloader = tsdownloaderHashMap.get(videoKey);
                if (tsDownloader == null) {
                    return;
                }
                // The downloader is cancelled and dropped from both maps before the queue
                // advances, so its slot is already free when getPaddingCourse runs.
                tsDownloader.cancel();
                tsdownloaderHashMap.remove(videoKey);
                courseHashMap.remove(videoKey);

                // downloadStatus comes from the row as it was read before this call, so only a
                // course that was downloading hands its slot on; the row is reset to STATUS_NORMAL
                // afterwards either way.
                if (courseData.downloadStatus == ZYCourseData.STATUS_DOWNLOADING) {
                    getPaddingCourse();
                }
                // 0: 未下载
                ZYDataApi.updateCursorStatus(mContext, serverId, ZYCourseData.STATUS_NORMAL);
            }
        }

        /**
         * 获取当前课程下载状态
         */
        public int getDownloadStatus(int mCurrentSelectServerId) {
            // Returns 0 when the row is missing or has an empty key, 100 when no downloader is
            // registered for the key, and otherwise the downloader's own status.
            int currStatus = 0;
            ZYCourseData courseData = ZYDataApi.getCursorData(mContext, mCurrentSelectServerId);
            if (courseData == null) {
                return currStatus;
            }
            ZYDataApi.getVideoId(courseData.playUrl);
            String videoKey = courseData.tsTopUrl;

            if (videoKey.length() > 0) {

                ZYTsDownloader tsDownloader = tsdownloaderHashMap.get(videoKey);
                if (tsDownloader == null) {
                    currStatus = 100;
                } else {
                    currStatus = tsDownloader.getStatus();
                }
            }
            return currStatus;
        }
    }

    private DownloadBinder binder = new DownloadBinder();

    public ZYDownloadService() {
    }

    /**
     * Fetched from the system on first use and reused afterwards by restart and the receiver.
     */
    private ConnectivityManager getConnectivityManager() {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;

        mContext.getExternalFilesDir(null);

        // The receiver also subscribes to the per-minute time tick, but its handler acts only on
        // connectivity changes.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mReceiver, intentFilter);

        // Resumes work: prefers a row still marked downloading, falls back to the first waiting
        // row, and passes its server_id to download; IsEnableDownload still holds its initial
        // false here, so download at most registers and queues the downloader.
        if (ZYCommonUtils.getCurrSelectPath(mContext) != null) {
            Cursor downCursor = ZYDataApi.getDownloading(mContext);
            if (downCursor.moveToFirst() == false) {
                downCursor.close();
                downCursor = ZYDataApi.getPadding(mContext); // 下载中有可能没有值
            }
            if (downCursor != null && downCursor.moveToFirst()) {
                int serverId = downCursor.getInt(downCursor.getColumnIndex("server_id"));
                if (binder != null) {
                    binder.download(serverId);
                }
            }
            // Closes whichever cursor ended up in downCursor; the first one was already closed if
            // the waiting query replaced it.
            if (downCursor != null) {
                downCursor.close();
            }
        }
    }

    /**
     * 监听网络变化
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Any other action, including the registered time tick, falls through with no effect.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                //如果允许非wifi下载，就直接开始下载
                if (ZYConfig.getdowmloadWifiValue() == false) {
                    // When the wifi-only setting reads false, any network enables downloads
                    // without checking the connection type.
                    IsEnableDownload = true;
                    startDownload();
                    return;
                }

                connectivityManager = getConnectivityManager();
                info = connectivityManager.getActiveNetworkInfo();
                // Only wifi enables downloads; mobile or any other type disables them and cancels
                // every downloader, and a null network leaves the state unchanged.
                if (info != null) {
                    switch (info.getType()) {
                        case ConnectivityManager.TYPE_MOBILE: {
                            IsEnableDownload = false;
                            stopDownload();
                            break;
                        }
                        case ConnectivityManager.TYPE_WIFI: {
                            IsEnableDownload = true;
                            startDownload();
                            break;
                        }
                        default: {
                            IsEnableDownload = false;
                            stopDownload();
                            break;
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(mReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the sticky service; the method returns
        // START_STICKY without clearing stop or touching the rows.
        if (intent == null) {
            Log.i(TAG, "intent is null.");
            return START_STICKY;
        }
        // A real start request clears stop and calls ZYDataApi.updatePauseStatus on the rows
        // before the default start mode is returned.
        stop = false;
        ZYDataApi.updatePauseStatus(mContext);
        Log.i(TAG, "Start download service");
        return super.onStartCommand(intent, flags, startId);
    }

    // 从数据库中取出需要下载的课程用下载器下载
    private synchronized void getPaddingCourse() {
        // When downloads are enabled, the first waiting course goes through download, which starts
        // it or queues it behind the running one; otherwise startDownload runs, and with
        // IsEnableDownload false it only sends one status broadcast per registered downloader.
        ZYCourseData courseData = ZYDataApi.getFirstPaddingCourse(mContext);
        if (courseData == null) {
            return;
        }
        if (IsEnableDownload) {
            binder.download(courseData.serverId);
        } else {
            startDownload();
        }
    }

    /**
     * 获取正在下载中的数量
     */
    private synchronized int getTSDownladStatusCount() {
        // Counts downloaders whose status reads 200; download and startDownload treat a count of
        // one or more as the slot being taken.
        int count = 0;
        for (String key : tsdownloaderHashMap.keySet()) {
            ZYTsDownloader tsDownloader = tsdownloaderHashMap.get(key);

            if (tsDownloader != null) {
                // 200: 下载中
                if (tsDownloader.getStatus() == 200) {
                    count++;
                }
            }
        }
        return count;

    }

    /**
     * 开始下载
     */
    private synchronized void startDownload() {
        // For each registered downloader, starts it only if downloads are enabled, no downloader
        // is at status 200, and the database still holds a downloading or waiting row; one status
        // broadcast goes out per key, so an empty map sends none.
        for (String key : tsdownloaderHashMap.keySet()) {
            ZYTsDownloader tsDownloader = tsdownloaderHashMap.get(key);

            if (tsDownloader != null && IsEnableDownload) {
                // The count is taken again on each pass, so a downloader that reports 200 after
                // start blocks the ones that follow.
                if (getTSDownladStatusCount() < 1) {
                    Cursor downCursor = ZYDataApi.getDownloading(mContext);
                    if (downCursor.moveToFirst() == false) {
                        downCursor.close();
                        downCursor = ZYDataApi.getPadding(mContext); // 下载中有可能没有值
                    }
                    if (downCursor != null && downCursor.moveToFirst()) {
                        tsDownloader.start();
                    }
                    if (downCursor != null) {
                        downCursor.close();
                    }
                }
            }
            Intent intent = new Intent("com.zhongyewx.service.downloadstatus");
            sendBroadcast(intent);
        }
    }

    /**
     * 停止下载
     */
    private synchronized void stopDownload() {
        // Removing through the iterator keeps the key-set loop valid while entries leave the map;
        // each dropped course row goes back to STATUS_PADDING, and a status broadcast follows each
        // key.
        Iterator<String> iterator = tsdownloaderHashMap.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            ZYCourseData courseData = courseHashMap.get(key);
            if (courseData != null) {
                ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_PADDING);
                courseHashMap.remove(key);
            }
            ZYTsDownloader tsDownloader = tsdownloaderHashMap.get(key);
            if (tsDownloader != null) {
                iterator.remove();
                tsDownloader.cancel();
            }
            Intent intent = new Intent("com.zhongyewx.service.downloadstatus");
            sendBroadcast(intent);
        }
    }


    ////////////下载器状态监听--start//////////////////
    private ZYTsDownloadListener zYTsDownloadListener = new ZYTsDownloadListener() {
        // Cancel callbacks are ignored; cancel and stopDownload clear the maps and rows
        // themselves.
        @Override
        public void handleCancel(String tsTopUrl) {
        }

        @Override
        public void handleStatus(String tsTopUrl, int type) {
            // The status broadcast goes out before the lookup, so receivers hear of a change even
            // for a key no longer in courseHashMap.
            Intent intent = new Intent("com.zhongyewx.service.downloadstatus");
            sendBroadcast(intent);
            ZYCourseData courseData = courseHashMap.get(tsTopUrl);
            if (courseData == null) {
                return;
            }
            switch (type) {
                case ZYTsDownloader.DOWNLOAD: {
                    ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_DOWNLOADING);
                    Log.e(TAG, "download");
                    break;
                }
                case ZYTsDownloader.PAUSE: {
                    ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_PAUSE);
                    Log.e(TAG, "pause");
                    break;
                }
                case ZYTsDownloader.PADDING: {
                    ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_PADDING);
                    Log.e(TAG, "padding");
                    break;
                }
                case ZYTsDownloader.FINISH:
                    // 4: 下载完成
                    ZYDataApi.updateCursorStatus(mContext, courseData.serverId, ZYCourseData.STATUS_DONE);
                    // A finished course leaves both maps before getPaddingCourse runs, so the
                    // freed slot can go to the next waiting course.
                    tsdownloaderHashMap.remove(tsTopUrl);
                    courseHashMap.remove(tsTopUrl);
                    getPaddingCourse();
                    Intent statusIntent = new Intent("com.zhongyewx.service.downloading");
                    sendBroadcast(statusIntent);
                    Log.e(TAG, "ZYTsDownload finished.");
                    break;
                default:
                    break;
            }
        }

        @Override
        public void handleProcess(long downsize, long totalsize, String tsTopUrl) {

            // The fraction of bytes received; for example, 2500 of 10000 gives 0.25 and a process
            // of 25. A downsize above totalsize, or a zero totalsize with a positive downsize (the
            // ratio is infinity and the cast gives Integer.MAX_VALUE), exceeds 100 and is dropped.
            double p = (double) downsize / (double) totalsize;

            int process = (int) (p * 100);

            if (process > 100) {
                return;
            }

            ZYCourseData courseData = courseHashMap.get(tsTopUrl);
            if (courseData == null) {
                return;
            }
            // Stores both sizes on the course row, then broadcasts them with the tsTopUrl so a
            // listener can match the progress to its course.
            ZYDataApi.updateCursorDownsize(mContext, courseData.serverId, downsize);
            ZYDataApi.updateCursorTotalsize(mContext, courseData.serverId, totalsize);

            Intent intent = new Intent("com.zhongyewx.service.downloading");
            intent.putExtra("downsize", downsize);
            intent.putExtra("totalsize", totalsize);
            intent.putExtra("tstopurl", tsTopUrl);
            sendBroadcast(intent);
            // ten is one percent of the total: with a totalsize of 5000 it is 50, so a preStart of
            // 0 moves to 60 when downsize reaches 60 but stays put at 40.
            float ten = totalsize / 100f;

            //异常处理下！
            if (downsize < preStart) {
                // A downsize below the checkpoint pulls preStart down to it, so the difference
                // checked next cannot go negative.
                preStart = downsize;
            }


            if (downsize - preStart >= ten) {
                preStart = downsize;
            }
        }
    };
    ////////////下载器状态监听--end//////////////////
}
