/*
 * Groups the model, view and presenter interfaces for a combined login-or-register request and a
 * verification-code request. The presenter methods take the model's inputs without the callback,
 * and the view's showData and showVerifyCodeData accept the same bean types that the model's
 * callbacks carry, ZYLoginBean and ZYZhaoHuiPassword.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;

public class LoginRegisterQuickContract {
    //m（处理数据和网络交互的对象层)
    public interface ILoginRegisterQuickModel {
        //    调用登录接口
        void getLoginRegister(String Mobile, String Password, String Channel, String MobileYZM, String type, ZYOnHttpCallBack<ZYLoginBean> callBack);

        //        获取验证码
        void getLoginVerifyCode(int CodeType, String Mobile, ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack);
    }

    //v
    public interface ILoginRegisterQuickView {
        void showProgress();

        void hideProgress();

        void showData(ZYLoginBean zyLoginBean);

        void showVerifyCodeData(ZYZhaoHuiPassword zyZhaoHuiPassword);

        void showInfo(String string);
    }

    //p
    public interface ILoginRegisterQuickPresenter {
        void getLoginRegister(String Mobile, String Password, String Channel, String MobileYZM, String type);

        /**
         * CodeType is an int here, while Mobile and every login input stay Strings.
         */
        void getLoginVerifyCode(int CodeType, String Mobile);
    }
}
