/*
 * Defines the model, view and presenter for requesting a phone-change code, with the reply typed
 * as ZYAddFeedBack, the bean the feedback contract also uses.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;

public class ZYChangePhoneCodeContract {
    //m（处理数据和网络交互的对象层)
    public interface IChangePhoneCodeModel {
        /**
         * type and mobile are both Strings here, whereas the login and cancel-account contracts
         * take an int CodeType.
         */
        void getChangePhoneCodeData(String type, String mobile, ZYOnHttpCallBack<ZYAddFeedBack> callBack);
    }

    //v
    public interface IChangePhoneCodeView {

        void showProgress();

        void hideProgress();

        void showChangePhoneCodeData(ZYAddFeedBack zyAddFeedBack);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IChangePhoneCodePresenter {
        void getChangePhoneCodeData();
    }
}
