/*
 * Connects an IZeroOrderView to a ZeroOrderModel for four requests, each producing a different
 * bean: ZeroOrderBean, WindowBean, EmptyBean and TeacherQRBean. Each presenter method shows the
 * view's progress indicator and passes the model an anonymous ZYOnHttpCallBack. On either outcome,
 * the callback hides the indicator before it hands the bean to the matching view method, or the
 * error text to showInfo. The view is the only state the callbacks share: it receives every result
 * and is also returned as each callback's tag.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.TeacherQRBean;
import com.zalronix.kaoyantkt.httpbean.WindowBean;
import com.zalronix.kaoyantkt.httpbean.ZeroOrderBean;
import com.zalronix.kaoyantkt.model.ZeroOrderModel;
import com.zalronix.kaoyantkt.view.ZeroOrderContract;

public class ZeroOrderPresenter implements ZeroOrderContract.IZeroOrderPresenter {
    /**
     * Set once in the constructor and read by every callback when the model reports back.
     */
    ZeroOrderContract.IZeroOrderView iZeroOrderView;
    /**
     * Always a new ZeroOrderModel built in the constructor. No constructor takes a model, so
     * another implementation cannot be supplied from outside.
     */
    ZeroOrderContract.IZeroOrderModel iZeroOrderModel;

    public ZeroOrderPresenter(ZeroOrderContract.IZeroOrderView iZeroOrderView) {
        this.iZeroOrderView = iZeroOrderView;
        iZeroOrderModel = new ZeroOrderModel();
    }


    @Override
    public void getZeroOrdeData() {
        // Shown before the request starts, and hidden again by both callbacks below. No count is
        // kept, so if two requests overlap, the first to finish hides the indicator for both.
        iZeroOrderView.showProgress();
        iZeroOrderModel.getZeroOrdeData(new ZYOnHttpCallBack<ZeroOrderBean>() {

            @Override
            public void onSuccessful(ZeroOrderBean data) {
                iZeroOrderView.hideProgress();
                iZeroOrderView.showZeroOrdeData(data);

            }

            @Override
            public void onFaild(String errorMsg) {
                // Failures are reported only through showInfo with the model's message. This
                // presenter never calls exitLogin.
                iZeroOrderView.hideProgress();
                iZeroOrderView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                // The view itself serves as the request's tag, the same object in all four
                // callbacks.
                return iZeroOrderView;
            }


        });

    }

    @Override
    public void getWindowData() {
        // Same show, request, hide sequence as getZeroOrdeData, delivering a WindowBean to
        // showWindowData.
        iZeroOrderView.showProgress();
        iZeroOrderModel.getWindowData(new ZYOnHttpCallBack<WindowBean>() {

            @Override
            public void onSuccessful(WindowBean data) {
                iZeroOrderView.hideProgress();
                iZeroOrderView.showWindowData(data);

            }

            @Override
            public void onFaild(String errorMsg) {
                iZeroOrderView.hideProgress();
                iZeroOrderView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iZeroOrderView;
            }
        });
    }

    @Override
    public void getCreateOrder() {
        iZeroOrderView.showProgress();
        // The EmptyBean result is passed to showCreateOrder as is, so the view learns of success
        // only through that call.
        iZeroOrderModel.getCreateOrder(new ZYOnHttpCallBack<EmptyBean>() {

            @Override
            public void onSuccessful(EmptyBean data) {
                iZeroOrderView.hideProgress();
                iZeroOrderView.showCreateOrder(data);

            }

            @Override
            public void onFaild(String errorMsg) {
                iZeroOrderView.hideProgress();
                iZeroOrderView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iZeroOrderView;
            }
        });

    }

    @Override
    public void getTeacherQR() {
        iZeroOrderView.showProgress();
        // Same sequence again, with a TeacherQRBean going to showTeacherQR.
        iZeroOrderModel.getTeacherQR(new ZYOnHttpCallBack<TeacherQRBean>() {

            @Override
            public void onSuccessful(TeacherQRBean data) {
                iZeroOrderView.hideProgress();
                iZeroOrderView.showTeacherQR(data);

            }

            @Override
            public void onFaild(String errorMsg) {
                iZeroOrderView.hideProgress();
                iZeroOrderView.showInfo(errorMsg);
            }

            @Override
            public Object getTag() {
                return iZeroOrderView;
            }
        });

    }
}
