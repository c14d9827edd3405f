/*
 * Requests Ali payment data for one order content string and hands it to the view. getAliPayData
 * shows progress and calls the model; each callback hides progress before routing. Result "false"
 * with errCode "100" calls exitLogin, other failures show errMsg, and success passes the whole
 * ZYOrderPayAliInfo to showAliPayData. A null reply shows the "暂无数据" text.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayAliInfo;
import com.zalronix.kaoyantkt.model.ZYOrderPayAliModel;
import com.zalronix.kaoyantkt.view.ZYOrderPayAliContract;

/**
 * 阿里支付
 */

public class ZYOrderPayAliPresenter implements ZYOrderPayAliContract.IAliPayPresenter {
    ZYOrderPayAliContract.IAliPayView iAliPayView;
    ZYOrderPayAliContract.IAliPayModel iAliPayModel;
    /**
     * Sent unchanged with every getAliPayData call. The class has no setter, so paying for
     * different content needs a new presenter.
     */
    private String Content;

    public ZYOrderPayAliPresenter(ZYOrderPayAliContract.IAliPayView iAliPayView, String content) {
        this.iAliPayView = iAliPayView;
        Content = content;
        iAliPayModel = new ZYOrderPayAliModel();
    }
    @Override
    public void getAliPayData() {
        iAliPayView.showProgress();
        iAliPayModel.getAliPayData(Content, new ZYOnHttpCallBack<ZYOrderPayAliInfo>() {
            @Override
            public void onSuccessful(ZYOrderPayAliInfo bean) {
                iAliPayView.hideProgress();
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            iAliPayView.exitLogin(bean.getErrMsg());
                        } else {
                            iAliPayView.showInfo(bean.getErrMsg());
                        }
                    } else {
                        iAliPayView.showAliPayData(bean);
                    }
                } else {
                    iAliPayView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iAliPayView.hideProgress();
                iAliPayView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                // Hands the view to the HTTP layer as this request's tag.
                return iAliPayView;
            }
        });
    }
}
