/*
 * Declares the interfaces for one indexed request. An int index goes from the presenter to the
 * model, whose callback returns a ZYNewRecordingBean for showData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYNewRecordingBean;

public class ZYNewRecordingContract {
    public interface INewRecordingView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        void showData(ZYNewRecordingBean data);
    }

    public interface INewRecordingPresenter {
        void getNewRecordingData(int index);
    }

    public interface INewRecordingModel {
        void getNewRecordingData(int index, ZYOnHttpCallBack<ZYNewRecordingBean> callBack);
    }
}
