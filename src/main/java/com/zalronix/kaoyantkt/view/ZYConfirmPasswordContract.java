/*
 * Defines the model, view and presenter for submitting a re-entered password, with a
 * ZYAddressDelete bean as the reply.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYConfirmPasswordContract {
    //m（处理数据和网络交互的对象层)
    public interface IConfirmPasswordModel {
        /**
         * RePassword is the only input besides the callback.
         */
        void getConfirmPasswordData(String RePassword, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    //v
    public interface IConfirmPasswordView {
        void showProgress();

        void hideProgress();

        void showData(ZYAddressDelete bean);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IConfirmPasswordPresenter {
        /**
         * Has no parameters, though the model call needs RePassword.
         */
        void getConfirmPasswordData();
    }
}
