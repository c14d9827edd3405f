/*
 * Defines the model, view and presenter for loading historical consultation news; the model
 * replies with a ZYConsultationHistroy, and the view receives only its DataBean list.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;

import java.util.List;

public class ZYHistoricalNewsContract {
    //m
    public interface IHistoricalNewsModel {
        void getHistoricalNewsData(ZYOnHttpCallBack<ZYConsultationHistroy> callBack);
    }

    //v
    public interface IHistoricalNewsView {
        void showProgress();

        void hideProgress();

        void showHistoricalNewsData(List<ZYConsultationHistroy.DataBean> listBeans);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //p
    public interface IHistoricalNewsPresenter {
        /**
         * Takes no arguments, like the model call, which needs only the callback.
         */
        void getHistoricalNewsData();
    }
}
