/*
 * Declares model, view and presenter interfaces for fetching ZYStudyTime data, which the model
 * delivers through a callback.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;

public class ZYStudyTimeContract {
    public interface IStudyTimeModel {
        void getStudyTimeData(ZYOnHttpCallBack<ZYStudyTime> callBack);
    }

    /**
     * Lists its own progress, exit and info methods rather than extending ZYCommonView.
     */
    public interface IStudyTimeView {
        void showData(ZYStudyTime zyAllCourse);

        void showProgress();

        void hideProgress();

        void exitLogin(String msg);

        void showInfo(String info);
    }

    public interface IStudyTimePresenter {
        void getStudyTimeData();
    }
}
