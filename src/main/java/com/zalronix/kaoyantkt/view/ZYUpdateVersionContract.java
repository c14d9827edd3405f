/*
 * Declares model, view and presenter interfaces for an update-version check, where the model
 * answers through a callback with a ZYUpdateVersion.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;

public class ZYUpdateVersionContract {
    public interface IUpdateVersionModel {
        void getUpdateVersionData(String appType, ZYOnHttpCallBack<ZYUpdateVersion> callBack);
    }

    public interface IUpdateVersionView {
        /**
         * Takes the nested ResultDataBean rather than the whole ZYUpdateVersion that the model
         * delivers.
         */
        void showUpdateVersionData(ZYUpdateVersion.ResultDataBean updateVersionData);

        void showProgress();

        void hideProgress();

        void exitLogin(String msg);

        void showInfo(String info);
    }

    public interface IUpdateVersionPresenter {
        void getUpdateVersionData();
    }
}
