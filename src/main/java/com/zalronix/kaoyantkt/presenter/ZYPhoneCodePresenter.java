/*
 * Drives two network requests, one for a phone code and one forget step, each showing its view's
 * progress indicator before the request and hiding it when the callback returns. Both models are
 * separate ZYPhoneCodeModel instances created in the constructor. Each request's result goes only
 * to the view that started it. On failure the progress is hidden and the message is not passed to
 * either view, so no show method is called.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.model.ZYPhoneCodeModel;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;

public class ZYPhoneCodePresenter implements ZYPhoneCodeContract.IPhoneCodePresenter, ZYPhoneCodeContract.IForgetPresenter {

    private ZYPhoneCodeContract.IPhoneCodeView iPhoneCodeView;
    private ZYPhoneCodeContract.IPhoneCodeModel iPhoneCodeModel;
    private ZYPhoneCodeContract.IForgetView iForgetView;
    private ZYPhoneCodeContract.IForgetModel iForgetModel;

    /**
     * Both views must be non-null before their request method is called, since each method calls
     * showProgress on its view without a check.
     */
    public ZYPhoneCodePresenter(ZYPhoneCodeContract.IPhoneCodeView iPhoneCodeView, ZYPhoneCodeContract.IForgetView iForgetView) {
        this.iPhoneCodeView = iPhoneCodeView;
        iPhoneCodeModel = new ZYPhoneCodeModel();
        this.iForgetView = iForgetView;
        iForgetModel = new ZYPhoneCodeModel();
    }

    @Override
    public void getPhoneCodeData(String userId, String phoneNo, String paperId, String subChannel) {
        iPhoneCodeView.showProgress();
        // hideProgress runs first in both success and failure, so the showProgress just above is
        // paired with exactly one hide once the model reports back.
        iPhoneCodeModel.getPhoneCodeData(userId, phoneNo, paperId, subChannel, new ZYOnHttpCallBack<ZYPhoneCodeBean>() {
            @Override
            public void onSuccessful(ZYPhoneCodeBean zyPhoneCodeBean) {
                iPhoneCodeView.hideProgress();
                iPhoneCodeView.showData(zyPhoneCodeBean);
            }

            @Override
            public void onFaild(String message) {
                iPhoneCodeView.hideProgress();
            }

            @Override
            public Object getTag() {
                // The tag handed to the callback is the view that started the request.
                return iPhoneCodeView;
            }
        });
    }

    @Override
    public void getForget(String account, String validCode) {

        iForgetView.showProgress();
        // Same pattern as getPhoneCodeData but routed to the forget view, whose result method is
        // showForData rather than showData.
        iForgetModel.getForget(account, validCode, new ZYOnHttpCallBack<ZYPhoneCodeBean>() {
            @Override
            public void onSuccessful(ZYPhoneCodeBean zyPhoneCodeBean) {
                iForgetView.hideProgress();
                iForgetView.showForData(zyPhoneCodeBean);
            }

            @Override
            public void onFaild(String message) {
                iForgetView.hideProgress();
            }

            @Override
            public Object getTag() {
                return iForgetView;
            }
        });
    }
}
