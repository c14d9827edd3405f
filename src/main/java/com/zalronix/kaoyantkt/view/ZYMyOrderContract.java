/*
 * Order list contract keyed by a String userId. The model returns a MyOrderNewBean, while the view
 * is given only its list of ResultDataBean entries.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.MyOrderNewBean;

import java.util.List;

public class ZYMyOrderContract {
    public interface IMyOrderModel {
        void getMyOrderData(String userId, ZYOnHttpCallBack<MyOrderNewBean> myOrderData);
    }

    public interface IMyOrderPresenter {
        void getMyOrderData(String userId);
    }

    public interface IMyOrderView {
        void showProgress();

        void hideProgress();

        /**
         * Receives the extracted list, not the whole MyOrderNewBean.
         */
        void showMyOrderData(List<MyOrderNewBean.ResultDataBean> myOrder);

        void showInfo(String msg);

        void exitLogin(String msg);

    }
}
