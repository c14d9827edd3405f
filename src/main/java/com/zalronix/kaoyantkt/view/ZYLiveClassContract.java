/*
 * Live class contract: the model yields a ZYLiveClass through its callback, but the view has no
 * method that takes that bean, only progress, message and logout hooks.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLiveClass;

//TODO 直播答疑界面
public class ZYLiveClassContract {
    public interface ILiveClassModel {
        void getLiveClassData(ZYOnHttpCallBack<ZYLiveClass> liveClass);
    }

    public interface ILiveClassPresenter {
        void getLiveClassData();
    }

    public interface ILiveClassView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

    }

}
