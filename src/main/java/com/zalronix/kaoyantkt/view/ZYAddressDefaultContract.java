/*
 * Defines the model, view and presenter for marking one address as a user's default, with a
 * ZYAddressDelete bean as the reply type.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYAddressDefaultContract {
    //m（处理数据和网络交互的对象层)
    public interface IAddressDefaultModel {
        /**
         * Both the user and the address are identified by String ids.
         */
        void getAddressDefaultData(String userId, String addressId, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    //v
    public interface IAddressDefaultView {
        void showProgress();

        void hideProgress();

        void showData(ZYAddressDelete bean);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IAddressDefaultPresenter {
        /**
         * No parameters, while the model call expects userId and addressId.
         */
        void getAddressDefaultData();
    }
}
