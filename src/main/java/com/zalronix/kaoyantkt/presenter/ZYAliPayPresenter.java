/*
 * Drives the Alipay screen: asks the model for payment data for the order id given at construction
 * and maps the reply onto view calls, showing progress before the request and hiding it on success
 * or failure.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAliPay;
import com.zalronix.kaoyantkt.model.ZYAliPayModel;
import com.zalronix.kaoyantkt.view.ZYAliPayContract;

public class ZYAliPayPresenter implements ZYAliPayContract.IAliPayPresenter {
    ZYAliPayContract.IAliPayView iAliPayView;
    ZYAliPayContract.IAliPayModel iAliPayModel;
    private String Content;
    /**
     * Content is passed unchanged to the model as the order id; one model is created here and
     * reused for every request.
     */
    public ZYAliPayPresenter(ZYAliPayContract.IAliPayView iAliPayView, String Content) {
        this.iAliPayView = iAliPayView;
        this.Content=Content;
        iAliPayModel =new ZYAliPayModel();
    }
    @Override
    public void getAliPayData() {
        iAliPayView.showProgress();
        iAliPayModel.getAliPayData(Content, new ZYOnHttpCallBack<ZYAliPay>() {
            @Override
            public void onSuccessful(ZYAliPay aliPay) {
                iAliPayView.hideProgress();
                if (aliPay!=null){
                    // Result and ErrCode are compared as strings: Result "false" with ErrCode
                    // "100" sends the view to exitLogin with the server message, any other code
                    // only shows that message.
                    if ("false".equals(aliPay.getResult())){
                        if("100".equals(aliPay.getErrCode())){
                            iAliPayView.exitLogin(aliPay.getErrMsg());
                        }else {
                            iAliPayView.showInfo(aliPay.getErrMsg());
                        }
                    }else {
                        // Any Result other than "false", including null, is treated as success.
                        iAliPayView.showAliPayData(aliPay);
                    }
                }else {
                    iAliPayView.showInfo("暂无数据");
                }
            }
            @Override
            public void onFaild(String errorMsg) {
                iAliPayView.hideProgress();
                iAliPayView.showInfo(errorMsg);
            }
            @Override
            public Object getTag() {
                return iAliPayView;
            }
        });
    }
}
