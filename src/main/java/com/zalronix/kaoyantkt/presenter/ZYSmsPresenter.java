/*
 * Requests an SMS code for a mobile number and module type through ZYSmsModel, showing progress
 * before the request and hiding it in either callback. Error code "100" leads to exitLogin, and
 * any other reply, a null bean included, goes to showSmsData. Failures show their message through
 * showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSmsBean;
import com.zalronix.kaoyantkt.model.ZYSmsModel;
import com.zalronix.kaoyantkt.view.ZYSmsContract;

public class ZYSmsPresenter implements ZYSmsContract.ISmsPresenter {

    private ZYSmsContract.ISmsView mIModeView;
    /**
     * Held as the concrete ZYSmsModel type rather than a contract interface.
     */
    private ZYSmsModel model;

    public ZYSmsPresenter(ZYSmsContract.ISmsView iModeView) {
        mIModeView = iModeView;
        model = new ZYSmsModel();
    }


    @Override
    public void getSmsData(String mobile, final int moduleType) {
        mIModeView.showProgress();
        model.getSmsData(mobile, moduleType, new ZYOnHttpCallBack<ZYSmsBean>() {
            @Override
            public void onSuccessful(ZYSmsBean zySmsBean) {
                mIModeView.hideProgress();

                // The checks run left to right, so getErrCode is never called on a null bean and
                // equals is never called on a null code; a null bean goes on to showSmsData(null).
                if (zySmsBean != null && zySmsBean.getErrCode() != null && zySmsBean.getErrCode().equals("100")) {
                    mIModeView.exitLogin(zySmsBean.getErrMsg());
                } else {
                    mIModeView.showSmsData(zySmsBean);
                }
            }

            @Override
            public void onFaild(String message) {
                mIModeView.hideProgress();
                mIModeView.showInfo(message);
            }

            @Override
            public Object getTag() {
                return mIModeView;
            }
        });
    }
}
