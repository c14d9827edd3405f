/*
 * Supports in-app updates. It checks whether the system download provider is enabled, opens that
 * provider's settings page if not, reads the app's version name, and runs the update dialog. While
 * the dialog is up, the activity window is dimmed to half alpha, and full alpha comes back on
 * dismissal. Confirming starts the APK download only if the provider is usable; otherwise it sends
 * the user to settings and leaves the dialog open. IsForce == 1 makes the dialog non-cancelable
 * and keeps it open after the download starts.
 */
package com.zalronix.kaoyantkt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.WindowManager;

import com.zalronix.kaoyantkt.customview.VersionUpdateDialog;
import com.zalronix.kaoyantkt.update.AppInnerDownLoder;

import java.util.List;

public class AppUpdateUtil {
    /**
     * Returns false for any of the three disabled states, or when the lookup throws
     * (getApplicationEnabledSetting throws for a package that is not installed). The default and
     * enabled states return true.
     */
    public static boolean canDownloadState(Context context) {
        try {
            int state = context.getPackageManager()
                    .getApplicationEnabledSetting(
                            "com.android.providers.downloads");
            if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                    || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Opens the provider's app-details screen so it can be re-enabled; nothing happens if no
     * activity resolves the intent.
     */
    public static void showDownloadSetting(Context context) {
        String packageName = "com.android.providers.downloads";
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + packageName));
        if (intentAvailable(context, intent)) {
            context.startActivity(intent);
        }
    }

    private static boolean intentAvailable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }


    /**
     * Returns "" when the app's own package lookup fails.
     */
    public static String getApkVersionName(Context context) {
        String verName = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            verName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return verName;
    }

    public static void showUpdateDialog(final Activity mContext, final String url, final int IsForce, String content) {
        // Changing alpha on the window's attributes and setting them back dims the whole activity
        // window behind the dialog.
        final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.5f;
        mContext.getWindow().setAttributes(lp);
        final VersionUpdateDialog VersionUpdateDialog = new VersionUpdateDialog(mContext, content, IsForce);
        if (IsForce == 1) {
            VersionUpdateDialog.setCanceledOnTouchOutside(false);
            VersionUpdateDialog.setCancelable(false);
        }
        VersionUpdateDialog.show();
        VersionUpdateDialog.setClicklistener(new VersionUpdateDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // Returning here leaves the dialog shown, so the user can confirm again after
                // enabling the provider.
                if (!canDownloadState(mContext)) {
                    showDownloadSetting(mContext);
                    return;
                }
                AppInnerDownLoder.downApk(mContext, url);
                // For a forced update the dialog stays up and the window stays dimmed after the
                // download begins.
                if (IsForce != 1) {
                    VersionUpdateDialog.dismiss();
                    WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                    lp.alpha = 1f;
                    mContext.getWindow().setAttributes(lp);
                }
            }

            @Override
            public void doCancel() {
                VersionUpdateDialog.dismiss();
            }
        });
        // Runs however the dialog closes (cancel button, back, outside touch when allowed), which
        // is why doCancel only has to dismiss to restore full alpha.
        VersionUpdateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                VersionUpdateDialog.dismiss();
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }
}
