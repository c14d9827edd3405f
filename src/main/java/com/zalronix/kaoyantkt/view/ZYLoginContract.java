/*
 * Login contract with two paths. One takes phone, password, lat and lng Strings and yields
 * ZYLoginBean; the third-party path takes sub, unionIdentity, code and openId and yields
 * ZYSFLogin.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;

//TODO 登录界面
public class ZYLoginContract {
    public interface ILoginModel {
        void getLogin(String dataPhone, String dataPassWord, String lat , String lng ,ZYOnHttpCallBack<ZYLoginBean> isLogin);

        //第三方登陆
        void getThreePartyLogin(String sub, String unionIdentity, String code,String openId,ZYOnHttpCallBack<ZYSFLogin> sfLog);
    }

    public interface ILoginPresenter {
        void getLoginPresenter(String dataPhone, String dataPassWord ,String lat, String lng);

        //第三方登陆
        void getThreePartyLoginPresenter(String sub, String unionIdentity, String code,String openId);
    }

    /**
     * Named IPhoneCodeView, but it serves as the view for this login contract, with a separate
     * callback for each login path and no exitLogin.
     */
    public interface IPhoneCodeView {
        void showProgress();

        void hideProgress();

        void showData(ZYLoginBean data);

        void showInfo(String msg);

        //第三方登陆回调
        void showThreePartyLoginData(ZYSFLogin data);
    }

}
