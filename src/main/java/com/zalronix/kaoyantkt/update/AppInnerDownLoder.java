/*
 * Downloads an update APK and hands it to the system installer. downApk shows a progress dialog on
 * the calling thread, runs download on a new worker thread, and posts each dialog change, plus the
 * final install or failure toast, back through runOnUiThread. download streams the body into a
 * fixed file name in the app's download directory. installApk then builds a content or file URI
 * for that file depending on the OS level.
 */
package com.zalronix.kaoyantkt.update;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 应用内下载新版本安装包：显示进度，下载到应用自己的下载目录，完成后打开安装界面。
 * 下载用 App 共用的 OkHttpClient。
 */
public class AppInnerDownLoder {

    private static final String APK_NAME = "kaoyantkt_update.apk";
    //与 FileProvider 在清单中的 authorities 一致
    private static final String AUTHORITY = "com.zalronix.kaoyantkt.provider.personal";

    /**
     * 下载 url 指向的安装包
     */
    public static void downApk(final Activity context, final String url) {
        // A max of 100 matches the percent values that download posts. setCancelable(false) keeps
        // the dialog up until success or failure dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMessage("请稍候...");
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
        // execute() in download blocks, so the request runs on its own thread rather than on the
        // UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = download(context, url, progressDialog);
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            installApk(context, file);
                        }
                    });
                } catch (final IOException e) {
                    e.printStackTrace();
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            ZYCustomToast.show("下载失败");
                        }
                    });
                }
            }
        }).start();
    }

    private static File download(Activity context, String url, final ProgressDialog progressDialog) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = ZYRetrofitUtils.getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException such as "HTTP 404", which
            // downApk turns into the failure toast.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            // contentLength is -1 when the server sends no length.
            long total = body.contentLength();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir returns null when shared storage is unavailable, and the
            // internal files directory is used instead.
            if (dir == null) {
                dir = context.getFilesDir();
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The same name is reused, so each download overwrites the previous package.
            File file = new File(dir, APK_NAME);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long count = 0;
                int lastPercent = 0;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    count += len;
                    //长度未知时进度不变；百分比变化时在主线程更新
                    if (total > 0 && (int) (count * 100 / total) != lastPercent) {
                        // Example: with total 2,000,000 and count 1,010,000, 101,000,000 /
                        // 2,000,000 gives 50. Computing in long avoids int overflow. A post
                        // happens only when the percent changes, so there are at most about 100
                        // posts per download.
                        lastPercent = (int) (count * 100 / total);
                        final int percent = lastPercent;
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.setProgress(percent);
                            }
                        });
                    }
                }
                out.flush();
            }
            return file;
        }
    }

    /**
     * 打开安装界面，7.0 及以上通过 FileProvider 授权读取安装包
     */
    private static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
