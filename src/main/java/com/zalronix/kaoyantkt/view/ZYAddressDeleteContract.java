/*
 * Defines the model, view and presenter for deleting an address by its id, with the reply handed
 * to the view as a ZYAddressDelete.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYAddressDeleteContract {
    //m（处理数据和网络交互的对象层)
    public interface IAddressDeleteModel {
        /**
         * Only addressId is sent; unlike the default-address model, no user id appears in this
         * signature.
         */
        void getAddressDeleteData( String addressId, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    //v
    public interface IAddressDeleteView {
        void showProgress();

        void hideProgress();

        void showData(ZYAddressDelete bean);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IAddressDeletePresenter {
        void getAddressDeleteData();
    }
}
