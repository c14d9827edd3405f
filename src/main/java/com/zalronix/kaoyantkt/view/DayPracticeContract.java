/*
 * Declares the view, presenter and model interfaces for one request. The presenter's argument-free
 * getDayPracticeData maps to the model's method, whose callback yields a DayPracticeBean for
 * showData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.DayPracticeBean;

public class DayPracticeContract {
    public interface IDayPracticeView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        /**
         * Declared alongside showInfo, separately from the plain message path.
         */
        void exitLogin(String msg);

        void showData(DayPracticeBean data);
    }

    public interface IDayPracticePresenter {
        void getDayPracticeData();
    }

    public interface IDayPracticeModel {
        void getDayPracticeData(ZYOnHttpCallBack<DayPracticeBean> callBack);
    }
}
