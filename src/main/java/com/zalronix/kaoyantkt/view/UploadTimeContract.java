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
         * All three arguments are int. The model takes them as (duration, position, lesson id), not
         * in this order, and swapping any two of them still compiles.
         */
        void getPlayOnline(int vId, int studentId, int totalTime);
    }

    public interface IUploadTimeModel {
        void getPlayOnline(int vId, int studentId, int totalTime, ZYOnHttpCallBack<EmptyBean> callBack);
    }
}
