/*
 * Defines the model, view and presenter for querying order state by UserId, with the reply shown
 * as a ZYGetOrderState.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;

public class ZYGetOrderStateContract {
    //m（处理数据和网络交互的对象层)
    public interface IGetOrderStateModel {
        void getGetOrderStateData(String UserId, ZYOnHttpCallBack<ZYGetOrderState> callBack);
    }

    //v
    public interface IGetOrderStateView {
        void showProgress();

        void hideProgress();

        void showGetOrderStateData(ZYGetOrderState bean);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IGetOrderStatePresenter {
        /**
         * No parameters, while the model call needs UserId.
         */
        void getGetOrderStateData();
    }
}
