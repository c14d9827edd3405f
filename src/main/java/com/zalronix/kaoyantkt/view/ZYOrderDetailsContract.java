/*
 * Order detail contract with two lookups, each taking an order id and a user id: one returns
 * ZYOrderDetails and the other an OrderRefusedBean. Each presenter method takes the model's
 * arguments without the callback, and each result has its own view method.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.OrderRefusedBean;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;

public class ZYOrderDetailsContract {
    public interface IOrderDetailsModel {
        void getOrderDetailsData(String oId, String userId, ZYOnHttpCallBack<ZYOrderDetails> orderDetails);

        void getOrderRefusedDetailsData(String oId, String userId, ZYOnHttpCallBack<OrderRefusedBean> orderDetails);

    }

    public interface IOrderDetailsPresenter {
        void getOrderDetailsData(String oId, String userId);

        void getOrderRefusedDetailsData(String oId, String userId);
    }

    public interface IOrderDetailsView {
        void showProgress();

        void hideProgress();

        void showOrderDetailsData(ZYOrderDetails orderDetails);

        void showOrderRefusedDetailsData(OrderRefusedBean orderDetails);

        void showInfo(String msg);

        void exitLogin(String msg);
    }
}
