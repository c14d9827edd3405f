/*
 * Payment-info contract: the model fetches a ZYOrderPayAliInfo for an order id String, and the
 * presenter method has no parameters, so its implementation must supply that id itself.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayAliInfo;

public class ZYOrderPayAliContract {
    public interface IAliPayModel {
        void getAliPayData(String oId, ZYOnHttpCallBack<ZYOrderPayAliInfo> aliPayInfo);
    }

    public interface IAliPayPresenter {
        void getAliPayData();
    }

    public interface IAliPayView {
        void showProgress();

        void hideProgress();

        void showAliPayData(ZYOrderPayAliInfo aliPayInfo);

        void showInfo(String msg);

        void exitLogin(String msg);
    }
}
