/*
 * Defines the model, view and presenter for adding a postal address, with the reply arriving as a
 * ZYAddAddress bean.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;

public class ZYAddAddressContract {
    //m（处理数据和网络交互的对象层)
    public interface IAddAddressModel {
        /**
         * All seven address fields are plain Strings, and the callback delivers the ZYAddAddress
         * that showAddAddressData expects.
         */
        void getAddAddressData(String userId, String contactName, String contactMobile, String province, String city, String address, String code, ZYOnHttpCallBack<ZYAddAddress> callBack);
    }

    //v
    public interface IAddAddressView {
        void showProgress();

        void hideProgress();

        void showAddAddressData(ZYAddAddress bean);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IAddAddressPresenter {
        /**
         * Takes no arguments, unlike the model call, which needs seven field values and a
         * callback.
         */
        void getAddAddressData();
    }
}
