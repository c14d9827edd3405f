/*
 * Defines the model, view and presenter for one argument-free request whose ZYPackage reply goes
 * to the view's showData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;

public class ZYDownloadContract {
    //m（处理数据和网络交互的对象层)
    public interface IDownloadModel {
        void getDownload(ZYOnHttpCallBack<ZYPackage> callBack);
    }

    //v
    public interface IDownloadView {
        void showProgress();

        void hideProgress();

        void showData(ZYPackage bean);

        /**
         * The view declares no exitLogin, so showInfo is its only message method.
         */
        void showInfo(String string);
    }

    //    p
    public interface IDownloadPresenter {
        void getDownloadPresenter();
    }
}
