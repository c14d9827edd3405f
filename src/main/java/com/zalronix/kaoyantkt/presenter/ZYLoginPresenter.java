/*
 * Runs two login requests for the phone-code view through ZYLoginModel: one uses a phone number
 * and code, the other a third-party open id and type. Both also send clientType and mobileDesc,
 * show progress before the call and hide it first in each callback. Replies go to the view
 * unfiltered, through showData or showThreePartyLoginData, so the view decides whether the login
 * worked; failures show the error text.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.model.ZYLoginModel;
import com.zalronix.kaoyantkt.view.ZYLoginContract;

public class ZYLoginPresenter implements ZYLoginContract.ILoginPresenter {

    ZYLoginContract.IPhoneCodeView mPhoneCodeView;
    ZYLoginContract.ILoginModel mLoginModel;

    public ZYLoginPresenter(ZYLoginContract.IPhoneCodeView phoneCodeView) {
        mPhoneCodeView = phoneCodeView;
        this.mLoginModel = new ZYLoginModel();
    }

    @Override
    public void getLoginPresenter(String phone, String code,String clientType, String mobileDesc) {
        mPhoneCodeView.showProgress();
        mLoginModel.getLogin(phone, code, clientType, mobileDesc,new ZYOnHttpCallBack<ZYLoginBean>() {
            @Override
            public void onSuccessful(ZYLoginBean loginBean) {
                mPhoneCodeView.hideProgress();
                    mPhoneCodeView.showData(loginBean);
            }

            @Override
            public void onFaild(String error) {
                mPhoneCodeView.hideProgress();
                mPhoneCodeView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return mPhoneCodeView;
            }
        });
    }

    @Override
    public void getThreePartyLoginPresenter(String openID, String Type, String clientType, String mobileDesc) {
        mPhoneCodeView.showProgress();
        mLoginModel.getThreePartyLogin(openID, Type, clientType, mobileDesc,new ZYOnHttpCallBack<ZYSFLogin>() {
            @Override
            public void onSuccessful(ZYSFLogin sfLogin) {
                mPhoneCodeView.hideProgress();
                    // sfLogin reaches the view even when it is null or carries an error flag.
                    mPhoneCodeView.showThreePartyLoginData(sfLogin);
            }

            @Override
            public void onFaild(String error) {
                mPhoneCodeView.hideProgress();
                mPhoneCodeView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return mPhoneCodeView;
            }
        });
    }

}
