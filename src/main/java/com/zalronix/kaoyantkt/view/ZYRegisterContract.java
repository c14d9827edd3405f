/*
 * Registration contract with eight String inputs that yields ZYRegisterBean. A second flow takes
 * phone, code and new password and yields the same bean type. Both flows share one view interface,
 * which has showData but no showInfo or exitLogin.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRegisterBean;

//TODO 注册界面
public class ZYRegisterContract {
    public interface IRegisterModel {
        /**
         * All eight inputs are Strings, so the presenter and model keep them apart by argument
         * order alone.
         */
        void getRegisterData(String dataPhone, String dataPassWord, String code, String deviceTyp, String appVersionTyp, String fCId, String UMDeviceToken, String sms, ZYOnHttpCallBack<ZYRegisterBean> RegisterBean);
    }

    public interface IRegisterPresenter {
        void getRegisterData(String dataPhone, String dataPassWord, String code, String deviceTyp, String appVersionTyp, String fCId, String UMDeviceToken, String sms);
    }

    public interface IForgetModel {
        void getForgetData(String dataPhone, String code,String newPassword, ZYOnHttpCallBack<ZYRegisterBean> RegisterBean);
    }

    public interface IForgetPresenter {
        void getForgetData(String dataPhone, String code,String newPassword);
    }

    public interface IRegisterView {
        void showProgress();

        void hideProgress();

        void showData(ZYRegisterBean zyRegisterBean);


    }

}
