/*
 * Sends registration and password-reset requests through two ZYRegisterModel instances and feeds
 * both replies to one register view through showData. No progress indicator is shown and no result
 * flag is checked, so the view receives whatever bean the model returns, null included. A failed
 * registration is only written to the log under the tag "log", and a failed reset calls nothing.
 */
package com.zalronix.kaoyantkt.presenter;

import android.util.Log;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;
import com.zalronix.kaoyantkt.model.ZYRegisterModel;
import com.zalronix.kaoyantkt.view.ZYRegisterContract;

public class ZYRegisterPresenter implements ZYRegisterContract.IRegisterPresenter,ZYRegisterContract.IForgetPresenter {

    ZYRegisterContract.IRegisterView mRegisterView;
    ZYRegisterContract.IRegisterModel mRegisterModel;
    ZYRegisterContract.IForgetModel mForgetModel;
    /**
     * Only a register view is taken; the forget flow has no view of its own and reports into this
     * one.
     */
    public ZYRegisterPresenter(ZYRegisterContract.IRegisterView Rview) {
        this.mRegisterView = Rview;
        mRegisterModel = new ZYRegisterModel();
        mForgetModel= new ZYRegisterModel();
    }

    @Override
    public void getRegisterData(String username, String password, String validCode,String usertype, String email, String province, String city, String county) {
        // All eight form values go to the model as given, with no checks in this presenter.
        mRegisterModel.getRegisterData(username, password, validCode,usertype, email,province,city,county, new ZYOnHttpCallBack<ZYRegisterBean>() {
            @Override
            public void onSuccessful(ZYRegisterBean ZYRegisterBean) {
                mRegisterView.showData(ZYRegisterBean);
            }

            @Override
            public void onFaild(String message) {
                Log.e("log",message);
            }

            @Override
            public Object getTag() {
                return mRegisterView;
            }
        });
    }

    @Override
    public void getForgetData(String mobile, String password, String code) {
        mForgetModel.getForgetData(mobile, password, code, new ZYOnHttpCallBack<ZYRegisterBean>() {
            @Override
            public void onSuccessful(ZYRegisterBean ZYRegisterBean) {
                // Reset replies arrive through the same showData as registration replies, so the
                // view must tell them apart from the bean itself or from the action it started.
                mRegisterView.showData(ZYRegisterBean);
            }

            @Override
            public void onFaild(String message) {
            }

            @Override
            public Object getTag() {
                return mRegisterView;
            }
        });
    }
}
