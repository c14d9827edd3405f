/*
 * Payment contract with two lookups: an order-id lookup that returns ZYOrderPayWxInfo, and a
 * product lookup by productId and int platformType that returns OrderPayInfoNew.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.OrderPayInfoNew;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayWxInfo;

public class ZYOrderPayWxContract {
    public interface IWxPayModel {
        void getWxPayData(String oId, ZYOnHttpCallBack<ZYOrderPayWxInfo> WxPayInfo);

        void getPayNewData(String productId, int platformType, ZYOnHttpCallBack<OrderPayInfoNew> payNewData);
    }

    public interface IWxPayPresenter {
        /**
         * Has no parameters, so the implementation must supply the order id that the model method
         * expects.
         */
        void getWxPayData();

        void getPayNewData(String productId, int platformType);

    }

    public interface IWxPayView {
        void showProgress();

        void hideProgress();

        void showWxPayData(ZYOrderPayWxInfo WxPayInfo);

        /**
         * Besides the bean, takes an int resoultCode that the model's callback does not supply.
         */
        void showPayNewData(OrderPayInfoNew payNewData, int resoultCode);

        void showInfo(String msg);

        void exitLogin(String msg);
    }
}
