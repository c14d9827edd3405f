/*
 * Fetches order details and refused-order details for one view, each through the model built in
 * the constructor. Both methods show progress, hide it first in each callback, and route the reply
 * the same way. A result of "false" goes to exitLogin when errCode is "100" and to showInfo with
 * errMsg otherwise. Any other result goes to the matching show method, and a null reply shows the
 * "暂无数据" text. The first request is driven by values fixed at construction, the second by its own
 * arguments.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.OrderRefusedBean;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.model.ZYOrderDetailsModel;
import com.zalronix.kaoyantkt.view.ZYOrderDetailsContract;

/**
 * 我的订单详情
 * 已取消订单详情
 */

public class ZYOrderDetailsPresenter implements ZYOrderDetailsContract.IOrderDetailsPresenter {
    ZYOrderDetailsContract.IOrderDetailsView iOrderDetailsView;
    ZYOrderDetailsContract.IOrderDetailsModel iOrderDetailsModel;
    /**
     * Content and IsDefault are set once in the constructor and reused by every
     * getOrderDetailsData call.
     */
    private String Content;
    private String IsDefault;

    public ZYOrderDetailsPresenter(ZYOrderDetailsContract.IOrderDetailsView iOrderDetailsView, String content, String isDefault) {
        this.iOrderDetailsView = iOrderDetailsView;
        Content = content;
        IsDefault = isDefault;
        iOrderDetailsModel = new ZYOrderDetailsModel();
    }

    @Override
    public void getOrderDetailsData(String url,String orderId) {
        iOrderDetailsView.showProgress();
        // The model receives the stored Content and IsDefault, so every call on one presenter
        // sends the same pair.
        iOrderDetailsModel.getOrderDetailsData(Content, IsDefault, new ZYOnHttpCallBack<ZYOrderDetails>() {
            @Override
            public void onSuccessful(ZYOrderDetails zyOrderDetails) {
                iOrderDetailsView.hideProgress();
                if (zyOrderDetails != null) {
                    if ("false".equals(zyOrderDetails.getResult())) {
                        if ("100".equals(zyOrderDetails.getErrCode())) {
                            iOrderDetailsView.exitLogin(zyOrderDetails.getErrMsg());
                        } else {
                            iOrderDetailsView.showInfo(zyOrderDetails.getErrMsg());
                        }
                    } else {
                        iOrderDetailsView.showOrderDetailsData(zyOrderDetails);
                    }
                }else{
                    iOrderDetailsView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iOrderDetailsView.hideProgress();
                iOrderDetailsView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                // Hands the view to the HTTP layer as this request's tag.
                return iOrderDetailsView;
            }
        });
    }

    @Override
    public void getOrderRefusedDetailsData(String Content, String status) {
        iOrderDetailsView.showProgress();
        iOrderDetailsModel.getOrderRefusedDetailsData(Content, status, new ZYOnHttpCallBack<OrderRefusedBean>() {
            @Override
            public void onSuccessful(OrderRefusedBean orderRefusedBean) {
                iOrderDetailsView.hideProgress();
                if (orderRefusedBean != null) {
                    if ("false".equals(orderRefusedBean.getResult())) {
                        if ("100".equals(orderRefusedBean.getErrCode())) {
                            iOrderDetailsView.exitLogin(orderRefusedBean.getErrMsg());
                        } else {
                            iOrderDetailsView.showInfo(orderRefusedBean.getErrMsg());
                        }
                    } else {
                        // The refused-order bean goes to its own view method, separate from
                        // showOrderDetailsData, so the view can show the two kinds of detail
                        // differently.
                        iOrderDetailsView.showOrderRefusedDetailsData(orderRefusedBean);
                    }
                }else{
                    iOrderDetailsView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iOrderDetailsView.hideProgress();
                iOrderDetailsView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                // Hands the view to the HTTP layer as this request's tag.
                return iOrderDetailsView;
            }
        });
    }
}
