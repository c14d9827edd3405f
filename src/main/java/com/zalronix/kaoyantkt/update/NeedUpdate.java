/*
 * Asks the server for a newer app version and opens an update dialog when one exists. checkUpdate
 * creates a ZYUpdateVersionPresenter once, with this object as its view and "27" as the id, then
 * starts the fetch on a fresh thread. The presenter returns the result through
 * showUpdateVersionData, which reads only the first listed version. When isMain is true, the
 * "已经是最新版本" toast is suppressed. The progress, info and exitLogin callbacks do nothing.
 */
package com.zalronix.kaoyantkt.update;

import android.app.Activity;

import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.presenter.ZYUpdateVersionPresenter;
import com.zalronix.kaoyantkt.utils.AppUpdateUtil;
import com.zalronix.kaoyantkt.utils.ZYCommonUtils;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYUpdateVersionContract;

public class NeedUpdate implements ZYUpdateVersionContract.IUpdateVersionView {
    //更新APP用到的
    ZYUpdateVersionPresenter mUpdateInfoPresenter;
    private Activity activity;
    private boolean isMain = false;

    public NeedUpdate(Activity activity, boolean isMain) {
        this.activity = activity;
        this.isMain = isMain;
    }

    /**
     * 检测更新
     */

    public void checkUpdate() {
        // The presenter is created on the first call and reused after that.
        if (mUpdateInfoPresenter == null) {
            mUpdateInfoPresenter = new ZYUpdateVersionPresenter(this, String.valueOf(27));
        }
        // Each call starts a new thread, so calls made close together can run their fetches at the
        // same time.
        Thread thread = new Thread() {
            @Override
            public void run() {
                mUpdateInfoPresenter.getUpdateVersionData();
            }
        };
        thread.start();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showInfo(String info) {

    }

    @Override

    public void exitLogin(String info) {

    }

    @Override
    public void showUpdateVersionData(ZYUpdateVersion.ResultDataBean resultDataBean) {
        // A null result does nothing, not even the toast.
        if (resultDataBean != null) {
            // Only element 0 is compared: a versionCode of 41 opens the dialog, while 40 or lower
            // falls through to the toast unless isMain is set.
            if (ZYCommonUtils.isNotBlank(resultDataBean.getVersionUpdated())) {
                // 与当前版本号比较
                if (resultDataBean.getVersionUpdated().get(0).getVersionCode() > 40) {
                    //强制更新
                    if ("1".equals(resultDataBean.getVersionUpdated().get(0).getIsForceUpdate())) {
                        // An isForceUpdate of exactly "1" passes mode 1, and any other value, null
                        // included, passes 0. This mode argument is the only difference between
                        // the two branches.
                        AppUpdateUtil.showUpdateDialog(activity,
                                resultDataBean.getVersionUpdated().get(0).getUrl(), 1, resultDataBean.getVersionUpdated().get(0).getDescription());
                    } else {
                        //不强制更新
                        AppUpdateUtil.showUpdateDialog(activity,
                                resultDataBean.getVersionUpdated().get(0).getUrl(), 0, resultDataBean.getVersionUpdated().get(0).getDescription());
                    }
                } else {
                    if (!isMain) {
                        ZYCustomToast.show("已经是最新版本");
                    }
                }
            } else {
                // A list that isNotBlank rejects is treated the same as having no newer version.
                if (!isMain) {
                    ZYCustomToast.show("已经是最新版本");
                }
            }
        }
    }
}
