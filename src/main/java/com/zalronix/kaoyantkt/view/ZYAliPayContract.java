/*
 * Groups the view, presenter and model interfaces of the Alipay screen; the presenter's request
 * takes no arguments, so the order id must come from the implementation's own state.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAliPay;

public class ZYAliPayContract {
    public interface  IAliPayView{
        void showProgress();
        void hideProgress();
        void showInfo(String info);
        void exitLogin(String msg);
        void showAliPayData(ZYAliPay data);
    }
    public interface IAliPayPresenter{
        void getAliPayData();
    }
    public interface IAliPayModel{
        void getAliPayData(String OrderId, final ZYOnHttpCallBack<ZYAliPay> callBack);
    }
}
