package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;

/**
 * Contract for sending play time. The reply is an EmptyBean, so the view only learns that the call
 * finished.
 */
public class UploadTimeContract {
    public interface IUploadTimeView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        void showData(EmptyBean data);
    }

    public interface IUploadTimePresenter {
        /**
         * All three arguments are int and share one order in the presenter and the model. Swapping
         * any two of them still compiles.
         */
        void getPlayOnline(int vId, int studentId, int totalTime);
    }

    public interface IUploadTimeModel {
        void getPlayOnline(int vId, int studentId, int totalTime, ZYOnHttpCallBack<EmptyBean> callBack);
    }
}
