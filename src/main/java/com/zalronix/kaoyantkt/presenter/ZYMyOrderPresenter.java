/*
 * Loads one page of the user's orders and hands the resultData of the MyOrderNewBean to the view.
 * Progress is hidden before routing. A result of "false" counts as failure only when it comes with
 * errCode "100" or a non-empty errMsg; otherwise the data is still shown.
 */
package com.zalronix.kaoyantkt.presenter;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.customview.MultipleStatusView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.MyOrderNewBean;
import com.zalronix.kaoyantkt.model.ZYMyOrderModel;
import com.zalronix.kaoyantkt.view.ZYMyOrderContract;

/**
 * 我的订单
 */
public class ZYMyOrderPresenter implements ZYMyOrderContract.IMyOrderPresenter{
    ZYMyOrderContract.IMyOrderView iMyOrderView;
    ZYMyOrderContract.IMyOrderModel iMyOrderModel;
    private MultipleStatusView helper;

    public ZYMyOrderPresenter(ZYMyOrderContract.IMyOrderView iMyOrderView,MultipleStatusView helper) {
        this.iMyOrderView = iMyOrderView;
        this.helper = helper;
        iMyOrderModel = new ZYMyOrderModel();
    }

    @Override
    public void getMyOrderData(String PageValue) {
        iMyOrderView.showProgress();
        iMyOrderModel.getMyOrderData(PageValue, new ZYOnHttpCallBack<MyOrderNewBean>() {
            @Override
            public void onSuccessful(MyOrderNewBean myOrderNewBean) {
                iMyOrderView.hideProgress();
                if (myOrderNewBean != null) {
                    if ("false".equals(myOrderNewBean.getResult())) {
                        if ("100".equals(myOrderNewBean.getErrCode())) {
                            iMyOrderView.exitLogin(myOrderNewBean.getErrMsg());
                        } else if (!TextUtils.isEmpty(myOrderNewBean.getErrMsg())){
                            iMyOrderView.showInfo(myOrderNewBean.getErrMsg());
                        } else {
                            iMyOrderView.showMyOrderData(myOrderNewBean.getResultData());
                        }
                    } else {
                        // Only resultData reaches the view, not the wrapper bean, so the view
                        // never sees result or errCode.
                        iMyOrderView.showMyOrderData(myOrderNewBean.getResultData());
                    }
                }else{
                    // A null reply gives only the fixed no-data text; showMyOrderData is not
                    // called.
                    iMyOrderView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iMyOrderView.hideProgress();
                iMyOrderView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                return iMyOrderView;
            }
        });
    }
}
