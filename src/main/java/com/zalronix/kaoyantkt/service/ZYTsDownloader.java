/*
 * Downloads a video playlist (m3u8), its key file and its .ts segments into DestDir, reporting
 * status and progress through a ZYTsDownloadListener. start() queues a planning run on the
 * single-thread pool that either reloads the pending-segment record hash.video or fetches the
 * playlist, renames each segment to a random local name, and writes output.m3u8 and hash.video. It
 * then queues one GetDownloadFile task per pending segment on MyThreadPool. Each finished segment
 * is removed from the record and counted, and FINISH is signalled after the last one. pause,
 * padding, resume and cancel only set currStatus, which the queuing loop and every read loop poll.
 */
package com.zalronix.kaoyantkt.service;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.edge.pcdn.PcdnManager;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * 类说明:下课的视频下载类
 */
public class ZYTsDownloader {
    // 定义下载的状态
    public static final int WAIT = 100;
    /**
     * WAIT, PAUSE and PADDING all stop the queuing loop and any transfer in progress; only
     * DOWNLOAD lets work continue, and FINISH is set once the last segment lands.
     */
    public static final int DOWNLOAD = 200;
    public static final int PAUSE = 300;
    public static final int FINISH = 400;
    public static final int PADDING = 500;
    ;
    private static String TraceTAG = "ZYTsDownloader";

    // 当前的下载状态
    private int currStatus = WAIT;
    private Context mContext;
    private File DestDir;
    private UUID uuid = UUID.randomUUID();;
    private ConcurrentHashMap<String ,String > downloaderHashMap = new ConcurrentHashMap<String, String>();
    /**
     * count is the total number of segments and xiazaicount the number already on disk; their
     * ratio drives every progress report.
     */
    private int count;
    private int xiazaicount;
    /**
     * A single thread means planning runs from repeated start() calls execute one after another,
     * never at the same time.
     */
    private ExecutorService pool = Executors.newFixedThreadPool(1);
    private ExecutorService pool_2 = Executors.newCachedThreadPool();
    private ZYTsDownloadListener zYTsDownloadListener = null;
    private String TsTopUrl = "";
    private boolean IsOk = false;
    /**
     * Holds the hash.video record as "count;url,name;url,name;". The leading ";" makes appends
     * line up before the count is prepended.
     */
    private String downloadFileString = ";";//文件名的拼贴字段

    /**
     * With an unbounded LinkedBlockingDeque the pool never grows past its core size, so at most
     * three segment downloads run at once.
     */
    private class MyThreadPool extends ThreadPoolExecutor {

        private MyThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        }

        //任务执行之前，先调用该方法
        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);
        }

        //每个任务执行之后，会被调用。
        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);
            // The completed count does not yet include the task now finishing, so this holds when
            // that task is the last one submitted. If segments are still missing, a connectivity
            // check runs.
            if (myThreadPool.getCompletedTaskCount() == myThreadPool.getTaskCount() - 1) {
                if (xiazaicount < count) {
                    if (!ZYCommonUtils.isGprsConnected(mContext) || !ZYConfig.getdowmloadWifiValue()) {
                        ZYCommonUtils.isNetworkConnected(mContext);
                    }
                }
            }
        }

        //线程池结束的时候调用该方法
        @Override
        protected void terminated() {
            super.terminated();
        }

        //尝试去停掉正在执行的任务，并返回等待执行任务的列表
        @NonNull
        @Override
        public List<Runnable> shutdownNow() {
            return super.shutdownNow();
        }
    }

    private MyThreadPool myThreadPool;

    /***
     * 构造函数
     *
     * @param mContext 上下文件
     * @param f        文件路径
     * @param _url     服务器路径设置
     */
    public ZYTsDownloader(Context mContext, File f, String _url) {
        this.mContext = mContext;
        this.DestDir = f;
        this.TsTopUrl = _url;
    }


    /**
     * 暂停下载
     */
    public void pause() {
        // 为当前的状态标示赋值
        currStatus = PAUSE;
        // 处理回调方法中状态值的变化
        if (zYTsDownloadListener != null) {
            zYTsDownloadListener.handleStatus(TsTopUrl, currStatus);
        }
    }

    /**
     * 将下载置为等待状态
     */
    public void padding() {
        currStatus = PADDING;
        if (zYTsDownloadListener != null) {
            zYTsDownloadListener.handleStatus(TsTopUrl, currStatus);
        }
    }

    /**
     * 返回当前的下载状态
     */
    public int getStatus() {
        return currStatus;

    }

    /**
     * 设置下载监听器事件
     */
    public void setDownloadListener(ZYTsDownloadListener zYTsDownloadListener) {
        this.zYTsDownloadListener = zYTsDownloadListener;
    }

    public void start() {
        // -----------------ExecutorService实例化开始------------------//
        // Segments still queued from an earlier start are dropped; this start queues them again.
        if (myThreadPool != null) myThreadPool.shutdownNow();
        myThreadPool =
                new MyThreadPool(3, 5, 1,
                        TimeUnit.MINUTES, new LinkedBlockingDeque<Runnable>());
        // -------------------ExecutorService实例化完成--------------//
        currStatus = DOWNLOAD;
        // 在开始下载即状态为DOWNLOAD的时候，调用回调方法中有关状态的改变，即UI中的下载进度条的变化
        if (zYTsDownloadListener != null) {
            zYTsDownloadListener.handleStatus(TsTopUrl, currStatus);
        }

        // Everything below runs off the caller's thread, so start() returns at once after the
        // DOWNLOAD status callback.
        pool.execute(new Runnable() {
            public void run() {
                final String pathName = DestDir.getAbsolutePath();
                downloadFileString = ";";
                count = 0;
                // A hash.video left by an earlier run means the playlist was already parsed, so
                // only its remaining entries need downloading.
                File downLoadtxt = new File(pathName + "/hash.video");
                if (downLoadtxt.exists()) {
                    downloadFileString = ZYFileUtils.ReadTxtFile(pathName + "/hash.video");
                }
                xiazaicount = 0;
                // The initial ";" has length 1, so a missing record takes the else branch and the
                // playlist is fetched and parsed from scratch.
                if (downloadFileString.length() > 1) {
                    downloaderHashMap.clear();
                    String[] sourceStrArray = downloadFileString.split(";");
                    for (int i = 0; i < sourceStrArray.length; i++) {
                        // Lone newline fields, such as a trailing line break in the file, are
                        // skipped.
                        if (!sourceStrArray[i].equals("\n")) {
                            // 第0段为分片总数，其余为“地址,文件名”
                            if (i == 0) {
                                try {
                                    // If the first field is not a number, the record is deleted
                                    // and start() runs again. Its new planning run on the
                                    // single-thread pool then goes the playlist route.
                                    count = Integer.valueOf(sourceStrArray[0]);
                                } catch (Exception e) {
                                    new File(pathName + "/hash.video").delete();
                                    start();
                                    return;
                                }
                            } else {
                                String need = sourceStrArray[i];
                                if (need.length() > 0) {
                                    String[] value = need.trim().split(",");
                                    // Only "url,name" pairs are kept. A repeated URL keeps its
                                    // first local name.
                                    if (value.length == 2) {
                                        if (!downloaderHashMap.containsKey(value[0].trim())) {
                                            downloaderHashMap.put(value[0].trim(), value[1].trim());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Finished segments were removed from the record, so what remains is pending.
                    // For example, a count of 10 with 7 entries left gives xiazaicount = 3.
                    xiazaicount = count - downloaderHashMap.size();
                } else {
                    // The source playlist is cached as output1.m3u8. It is downloaded again only
                    // when absent or empty, after clearing the directory.
                    File playlistFile = new File(pathName + "/output1.m3u8");
                    if (!playlistFile.exists() || playlistFile.length() == 0) {
                        //删除原有的下载文件
                        ZYFileUtils.DeleteSubFile(new File(pathName));
                        //取下载服务器内容
                        String getDowmUrl = ZYConfig.getSiteDownProtocolValue() + "://"
                                + ZYConfig.getSiteDownTypeValue() + "/" + TsTopUrl + "/low.m3u8";
                        // 根据设置信息来设置是否需要加速PCDN
                        if (ZYConfig.getSiteDownPCDNValue().equals("1")) {
                            getDowmUrl = PcdnManager.PCDNAddress("down", getDowmUrl);
                        }
                        IsOk = false;
                        // If the download does not set IsOk, the task pauses and returns, so
                        // parsing starts only once the playlist is on disk.
                        while (!IsOk) {
                            // A failed fetch (IsOk still false) leaves the task paused and ends
                            // this run; the loop never makes a second attempt itself.
                            GetDownloadFile(pathName, getDowmUrl, "output1.m3u8", "");
                            if (!IsOk) {
                                pause();
                                return;
                            }
                        }
                        downloadFileString = ";";
                    }
                    String tsStrArray = ZYFileUtils.ReadTxtFile(pathName + "/output1.m3u8");
                    // An empty playlist file triggers a fresh start() without deleting it.
                    if (tsStrArray.length() == 0) {
                        start();
                        return;
                    }
                    // A playlist without EXT-X-ENDLIST is treated as incomplete: it is deleted so
                    // the next start() fetches it again.
                    if (!tsStrArray.contains("EXT-X-ENDLIST")) {
                        new File(pathName + "/output1.m3u8").delete();
                        start();
                        return;
                    }
                    if (tsStrArray.length() > 0) {
                        // Finds the first quoted text ending in "key", which is taken as the key
                        // URI.
                        Matcher second = Pattern.compile("(?<=\").*?.key(?=\")").matcher(tsStrArray);
                        if (second.find()) {
                            File key = null;
                            String keypflie = ZYConfig.getinnerStorage();
                            String keyUrl = keypflie + "/mykey.key";
                            key = new File(keyUrl);
                            if (!key.exists()) {
                                String UrlStr = "";
                                // The key URI may be absolute, may start with the
                                // "/downts.example" prefix, or may be relative to the download
                                // site. The three branches build a full URL for each case.
                                if (second.group().startsWith(ZYConfig.getSiteDownProtocolValue() + "://"))
                                    UrlStr = second.group();
                                else if (second.group().startsWith("/downts.example"))
                                    UrlStr = ZYConfig.getSiteDownProtocolValue() + ":/" + second.group();
                                else
                                    UrlStr = ZYConfig.getSiteDownProtocolValue() + "://" + ZYConfig.getSiteDownTypeValue() + second.group();
                                getBasUrl(UrlStr);
                                // The key is stored once under inner storage as mykey.key. It is
                                // fetched only if that file is absent, so every download that
                                // reaches this step reuses the same stored key.
                                GetDownloadFile(keypflie, UrlStr, "mykey.key", "");
                            }
                            // The key URI is replaced with the local path before segment matching.
                            // In PCDN mode its absolute URL therefore cannot be matched as a
                            // segment.
                            tsStrArray = tsStrArray.replace(second.group(), keyUrl);
                        }
                        if (ZYConfig.getSiteDownPCDNValue().equals("1")) {
                            // PCDN mode: every absolute http, https or ftp URL left in the
                            // playlist is a segment, and the full URL becomes its map key.
                            String fengeStr = "((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?"; // 匹配完整的分片地址
                            Matcher match = Pattern.compile(fengeStr).matcher(tsStrArray);
                            while (match.find()) {
                                count = count + 1;
                                uuid = UUID.randomUUID();
                                String vuuid = uuid.toString() + ".ts";
                                downloaderHashMap.put(match.group(), vuuid);
                                // Each segment reference is rewritten to a random "<uuid>.ts"
                                // name, so output.m3u8 plays from local files. The same pair is
                                // appended to the record.
                                tsStrArray = tsStrArray.replace(match.group(), vuuid);
                                downloadFileString += match.group() + "," + vuuid + ";";
                            }
                        } else {
                            // Direct mode: segments appear as relative "<uuid>/outputN.ts" paths,
                            // and finalUrl later prefixes them with the site and TsTopUrl.
                            String fengeStr = "[a-f0-9]{8}(-[a-f0-9]{4}){3}-[a-f0-9]{12}/output\\d+.ts"; // 分割下载的文件
                            Matcher match = Pattern.compile(fengeStr).matcher(tsStrArray);
                            while (match.find()) {
                                count = count + 1;
                                uuid = UUID.randomUUID();
                                String vuuid = uuid.toString() + ".ts";
                                downloaderHashMap.put(match.group(), vuuid);
                                tsStrArray = tsStrArray.replace(match.group(), vuuid);
                                downloadFileString += match.group() + "," + vuuid + ";";
                            }
                        }
                        // For example, two matches turn ";a,x.ts;b,y.ts;" into "2;a,x.ts;b,y.ts;".
                        downloadFileString = String.valueOf(count) + downloadFileString;
                        File hasM3U8 = new File(pathName + "/output.m3u8");
                        if (hasM3U8.exists()) hasM3U8.delete();
                        // output.m3u8 is written before hash.video, so an existing record implies
                        // the rewritten playlist was saved. If that write fails, start() runs
                        // again.
                        ZYFileUtils.WriteEmptyTxtFile(tsStrArray, pathName + "/output.m3u8");
                        if (!new File(pathName + "/output.m3u8").exists()) {
                            start();
                            return;
                        }
                        ZYFileUtils.WriteEmptyTxtFile(downloadFileString, pathName + "/hash.video");
                        File tempFile = new File(pathName + "/output1.m3u8");
                        if (zYTsDownloadListener != null) {
                            // 614400 is 600 * 1024, so the first report shows one segment's worth
                            // against count * 600 KB. For example, count = 10 gives 614400 of
                            // 6144000.
                            zYTsDownloadListener.handleProcess(614400, count * 600 * 1024, TsTopUrl);
                        }
                    }
                }
                Iterator keys = downloaderHashMap.keySet().iterator();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(System.currentTimeMillis());
                long parameter = date.getTime();
                // Stores the current time in milliseconds under "curRime" each time segment
                // queuing begins.
                ZYConfig.setCurTime("curRime", parameter);
                while (keys.hasNext()) {
                    final Object key = keys.next();
                    final Object val = downloaderHashMap.get(key);
                    // ---------------判断任务是否开始结束------------------//
                    if (currStatus == WAIT || currStatus == PAUSE || currStatus == PADDING) {
                        return;
                    }
                    IsOk = false;
                    String finalUrl;
                    // In PCDN mode the map key is already the full URL. Otherwise it is the
                    // relative path appended to the site and TsTopUrl.
                    if (ZYConfig.getSiteDownPCDNValue().equals("1")) {
                        finalUrl = String.valueOf(key);
                    } else {
                        finalUrl = ZYConfig.getSiteDownProtocolValue() + "://"
                                + ZYConfig.getSiteDownTypeValue() + File.separator + TsTopUrl + File.separator + key;
                    }
                    // val is the local file name and key the record entry's URL part, which
                    // GetDownloadFile needs in order to strike the entry from hash.video.
                    myThreadPool.execute(new Runnable() {
                        public void run() {
                            GetDownloadFile(pathName, finalUrl, String.valueOf(val), String.valueOf(key));
                        }
                    });
                }
            }
        });
        // -------------------多线程下载结束--------------//
    }


    /***
     * 下载模块(单个下载)
     * 功能：通过GET向服务器保发送信息
     */
    private boolean GetDownloadFile(String pathName, final String urlStr, final String fileName, final String key) {
        //------------------------按照固定的协议，进行文件的下载----------------------//
        //网络相关代码：使用HTTP协议传输指定路径的文件数据
        // 先判断是否可以继续下载
        if ((ZYConfig.getIsPlayOnlineValue().equals("1") && !ZYConfig.getPlayTopDowmloadValue())
                || (ZYCommonUtils.isGprsConnected(mContext) && ZYConfig.getdowmloadWifiValue())) {
            // Downloads are refused when online playback blocks them or when only mobile data is
            // available under the wifi-only setting. This gate applies only while a listener is
            // set.
            if (zYTsDownloadListener != null) {
                currStatus = PAUSE;
                return false;
            }
        }
        try {
            //解析下载路径
            HttpURLConnection conn;
            // Key requests go to the bare URL. Every other request gets the app and ukey query,
            // with the current time appended to the user id.
            if (urlStr.endsWith(".key")) {
                URL url = new URL(urlStr);
                // 建立HTTP连接
                conn = (HttpURLConnection) url.openConnection();
            } else {
                URL url = new URL(MessageFormat.format("{0}?app=android&ukey={1}{2}", urlStr, ZYConfig.getUserTableId(), String.valueOf(System.currentTimeMillis())));
                // 建立HTTP连接
                conn = (HttpURLConnection) url.openConnection();
            }
            conn.setRequestMethod("GET");//请求方式：POST，GET，DELET，PUT
            //设置编码
            conn.setRequestProperty("Content-type", "text/html");
            conn.setRequestProperty("Accept-Charset", "utf-8");
            conn.setRequestProperty("contentType", "utf-8");

            //设置连接超时
            conn.setConnectTimeout(10000);
            //设置读取的超时时间
            conn.setReadTimeout(10000);
            InputStream inStream = null;
            File file = null;
            OutputStream outStream = null;
            try {
                String filename = fileName;
                file = new File(pathName + "/" + filename);
                // The old file is deleted before connecting, and the new file is created only
                // after the input stream opens. So the file exists in the IOException handler only
                // if reading had begun.
                if (file.exists()) file.delete();
                // 获取输入流
                inStream = conn.getInputStream();
                // 创建本地文件
                file.createNewFile();
                // 写入本地文件
                outStream = new FileOutputStream(file);
                byte[] buffer = new byte[4 * 1024];
                int read = inStream.read(buffer);
                // 判断是否读到文件末尾-1
                while (read != -1) {
                    // A status change is noticed between 4 KB reads. The partial file stays, and
                    // the finally block closes both streams.
                    if (currStatus == WAIT || currStatus == PAUSE || currStatus == PADDING) {
                        return false;
                    }
                    outStream.write(buffer, 0, read);
                    read = inStream.read(buffer);
                }
                outStream.flush();
                outStream.close();
                inStream.close();
                // IsOk is one shared field. start() reads it after the playlist fetch, and every
                // call's return value reads it too.
                IsOk = true;
                if (!TextUtils.isEmpty(key)) {
                    // Dropping the finished entry and rewriting hash.video straight away lets a
                    // later start() skip this segment.
                    // Up to three pool threads finish segments at once. Locking keeps the
                    // record update, the increment, the progress report and the finish check
                    // consistent.
                    synchronized (this) {
                        // Removes this segment's "url,name;" entry. For example,
                        // "2;a,x.ts;b,y.ts;" becomes "2;b,y.ts;" after a finishes.
                        downloadFileString = downloadFileString.replace(key + "," + fileName + ";", "");
                        ZYFileUtils.WriteEmptyTxtFile(downloadFileString, pathName + "/hash.video");
                        xiazaicount++;
                        Log.e("xiazai-=", xiazaicount + "**");
                        if (zYTsDownloadListener != null) {
                            // Both sides scale by 500 KB, so the bar shows xiazaicount out of
                            // count. For example, 3 of 10 gives 1536000 of 5120000.
                            zYTsDownloadListener.handleProcess(xiazaicount * 500 * 1024, count * 500 * 1024, TsTopUrl);
                        }
                        // Cancel sets WAIT, which suppresses the finish signal even when the last
                        // segment completes.
                        if (currStatus != WAIT && xiazaicount >= count) {
                            // Finish is reported, and the URL removed from ZYConfig, once every
                            // segment is in, however few there are.
                            if (count > 0) {
                                currStatus = FINISH;
                                if (zYTsDownloadListener != null) {
                                    zYTsDownloadListener.handleStatus(TsTopUrl, FINISH);
                                }
                                ZYConfig.deleteDownloadUrl(TsTopUrl);
                            }
                        }
                    }
                }
            } catch (MalformedURLException ex) {
            } catch (IOException ex) {
                // 下载出错且本地文件存在时重新加入下载队列
                if (null != file) {
                    // A failure after reading began requeues the same download, up to 2000
                    // submitted tasks in total. Past that limit, or when nothing was read, a
                    // segment download in progress pauses the whole task.
                    if (file.exists() && myThreadPool.getTaskCount() < 2000)
                        myThreadPool.execute(new Runnable() {
                            @Override
                            public void run() {
                                GetDownloadFile(pathName, urlStr, fileName, String.valueOf(key));
                            }
                        });
                    else if (!TextUtils.isEmpty(key) && currStatus == DOWNLOAD)
                        pause();
                }
            } finally {
                try {
                    if (outStream != null) outStream.close();
                    if (inStream != null) inStream.close();
                } catch (IOException ex) {
                }
            }
        } catch (IOException e) {
        }
        // Failures to open the connection and malformed URLs end here without retry, returning the
        // shared IsOk.
        return IsOk;
    }

    //切割URL转入链接,获取文件的目录和路径名称
    protected List<String> getBasUrl(final String UrlStr) {
        String baseDir = "";
        String filename = "";
        List<String> array = new ArrayList<>();
        int indexPos = UrlStr.indexOf("://");
        String temp = "";
        if (indexPos != -1) {
            indexPos += 3;
            baseDir = UrlStr.substring(0, indexPos);
            temp = UrlStr.substring(indexPos);
        } else {
            temp = UrlStr;
        }
        indexPos = temp.indexOf("/");
        if (indexPos != -1) {
            indexPos += 1;
            baseDir = baseDir + temp.substring(0, indexPos);
            filename = temp.substring(indexPos);
            array.add(baseDir);
            array.add(filename);
        }
        return array;
    }

    /**
     * 在下载中以及暂停的时候点击开始调用该方法
     */
    public void resume() {
        // 为当前的状态赋值
        currStatus = DOWNLOAD;
        // Only the status and its callback change. Nothing is queued here; segments stopped
        // earlier are fetched again only by a new start().
        if (zYTsDownloadListener != null) {
            zYTsDownloadListener.handleStatus(TsTopUrl, currStatus);
        }
    }

    /**
     * 在下载的过程中以及暂停的时候取消下载会调用该方法
     */
    public void cancel() {
        // The listener is cleared first, so no further status or progress callbacks fire. WAIT
        // then stops queuing, reads and the finish signal.
        zYTsDownloadListener = null;
        currStatus = WAIT;
    }
}
