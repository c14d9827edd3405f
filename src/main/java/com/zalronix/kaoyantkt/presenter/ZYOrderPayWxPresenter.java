/*
 * Prepares WeChat payment for one view through two requests on the same model. getWxPayData sends
 * the content fixed at construction and applies the usual result check: result "false" goes to
 * exitLogin for errCode "100" or to showInfo otherwise, and other results go to showWxPayData.
 * getPayNewData takes its content and an aggregatePay value per call and forwards any non-null
 * reply without checking its result. Both methods hide progress first in every callback and use
 * the view as the request tag.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.OrderPayInfoNew;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayWxInfo;
import com.zalronix.kaoyantkt.model.ZYOrderPayWxModel;
import com.zalronix.kaoyantkt.view.ZYOrderPayWxContract;

/**
 *  微信支付
 */
public class ZYOrderPayWxPresenter implements ZYOrderPayWxContract.IWxPayPresenter {
    ZYOrderPayWxContract.IWxPayView iWxPayView;
    ZYOrderPayWxContract.IWxPayModel iWxPayModel;
    /**
     * Used only by getWxPayData; getPayNewData sends its own content argument instead.
     */
    private String Content;

    public ZYOrderPayWxPresenter(ZYOrderPayWxContract.IWxPayView iWxPayView, String content) {
        this.iWxPayView = iWxPayView;
        Content = content;
        iWxPayModel = new ZYOrderPayWxModel();
    }



    @Override
    public void getWxPayData() {
        iWxPayView.showProgress();
        iWxPayModel.getWxPayData(Content, new ZYOnHttpCallBack<ZYOrderPayWxInfo>() {
            @Override
            public void onSuccessful(ZYOrderPayWxInfo zyOrderPayWxInfo) {
                iWxPayView.hideProgress();
                if (zyOrderPayWxInfo != null) {
                    if ("false".equals(zyOrderPayWxInfo.getResult())) {
                        if ("100".equals(zyOrderPayWxInfo.getErrCode())) {
                            iWxPayView.exitLogin(zyOrderPayWxInfo.getErrMsg());
                        } else {
                            iWxPayView.showInfo(zyOrderPayWxInfo.getErrMsg());
                        }
                    } else {
                        iWxPayView.showWxPayData(zyOrderPayWxInfo);
                    }
                } else {
                    iWxPayView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iWxPayView.hideProgress();
                iWxPayView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                return iWxPayView;
            }
        });
    }

    @Override
    public void getPayNewData(String content, int aggregatePay) {
        iWxPayView.showProgress();
        iWxPayModel.getPayNewData(content, aggregatePay, new ZYOnHttpCallBack<OrderPayInfoNew>() {
            @Override
            public void onSuccessful(OrderPayInfoNew orderPayInfoNew) {
                iWxPayView.hideProgress();
                // No result or errCode check runs here: a reply whose result is "false" still
                // reaches showPayNewData, and this path never calls exitLogin.
                if (orderPayInfoNew != null) {
                    iWxPayView.showPayNewData(orderPayInfoNew, aggregatePay);
                }else{
                    // A null reply shows only the fixed no-data text, and showPayNewData is not
                    // called.
                    iWxPayView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iWxPayView.hideProgress();
                iWxPayView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                // Hands the view to the HTTP layer as this request's tag.
                return iWxPayView;
            }
        });
    }
}
