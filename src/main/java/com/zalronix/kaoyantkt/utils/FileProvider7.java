/*
 * Builds a file URI that another app can open. From Android 7.0 it is a FileProvider content URI
 * whose authority is the package name plus ".provider.personal"; before that it is a plain file
 * URI.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 7.0 起不能把 file:// 交给别的应用，改用 FileProvider 的 content:// 地址。
 * authority 与头像裁剪处（CameraPermissionUtil、ZYPersonalDataActivity）用的是同一个 provider。
 */
public class FileProvider7 {

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".provider.personal", file);
        }
        return Uri.fromFile(file);
    }
}
