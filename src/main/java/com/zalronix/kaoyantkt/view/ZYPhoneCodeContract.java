/*
 * Verification code contract with two request flows, each returning ZYPhoneCodeBean. One sends
 * phone, captchaId, captchaCode and messageType, and the other sends only phone and messageType.
 * Each flow has its own model, presenter and view interface, and neither view declares showInfo or
 * exitLogin.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;

//TODO 获取验证码界面
public class ZYPhoneCodeContract {
    public interface IPhoneCodeModel {
        void getPhoneCodeData(String phone, String captchaId,String captchaCode,String messageType,ZYOnHttpCallBack<ZYPhoneCodeBean> phoneCodeBean);
    }

    public interface IForgetModel {
        void  getForget(String phone ,String messageType,ZYOnHttpCallBack<ZYPhoneCodeBean> phoneIsSendBean);
    }

    public interface IPhoneCodePresenter {
        void getPhoneCodeData( String phone, String captchaId,String captchaCode,String messageType);
    }

    public interface IForgetPresenter {
        void  getForget(String phone ,String messageType);
    }
    public interface IForgetView {
        void showProgress();

        void hideProgress();

        /**
         * Receives the result of the getForget flow, not of getPhoneCodeData.
         */
        void showForData(ZYPhoneCodeBean phoneIsSendBean);


    }



    public interface IPhoneCodeView {
        void showProgress();

        void hideProgress();

        void showData(ZYPhoneCodeBean phoneCodeBean);


    }

}
