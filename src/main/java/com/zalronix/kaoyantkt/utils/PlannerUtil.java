/*
 * Actions for a planner popup: capture a view as a bitmap, save a bitmap to the media gallery,
 * open WeChat's scanner screen, and copy text to the clipboard. Each is a static call that works
 * on the given Activity or View.
 */
package com.zalronix.kaoyantkt.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;

/**
 * 规划师弹窗：截图存相册、复制微信号、打开微信扫一扫
 */
public class PlannerUtil {

    /**
     * 用 View 的绘制缓存截图
     */
    public static Bitmap loadBitmapFromViewBySystem(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        // The bitmap is taken from the drawing cache before the cache is destroyed and disabled
        // again.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 图片存入系统相册
     */
    public static void saveBitmap(Activity activity, Bitmap bitmap) {
        // The timestamp gives each saved image a distinct title.
        MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "planner_" + System.currentTimeMillis(), null);
    }

    /**
     * 打开微信的扫一扫
     */
    public static void openWeixinToQE_Code(Activity activity) {
        Intent intent = new Intent();
        // Targets WeChat's launcher activity explicitly, with the scanner shortcut extra. If no
        // such activity exists, the toast is shown instead.
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ZYCustomToast.show("未安装微信");
        }
    }

    /**
     * 文字复制到剪贴板
     */
    public static void setTexttoClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current clipboard contents; "text" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
