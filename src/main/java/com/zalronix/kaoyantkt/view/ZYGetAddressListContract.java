/*
 * Defines the model, view and presenter for loading the address list, taking no input beyond the
 * callback and replying with a whole ZYGetAddressList.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;

public class ZYGetAddressListContract {
    //m（处理数据和网络交互的对象层)
    public interface IGetAddressListModel {
        void getGetAddressListData( ZYOnHttpCallBack<ZYGetAddressList> callBack);
    }

    //v
    public interface IGetAddressListView {
        void showProgress();

        void hideProgress();

        /**
         * Takes the full ZYGetAddressList rather than a DataBean list, unlike the city view.
         */
        void showData(ZYGetAddressList zyGetAddressList);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IGetAddressListPresenter {
        void getGetAddressListData();
    }
}
