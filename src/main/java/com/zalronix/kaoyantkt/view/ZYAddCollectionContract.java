/*
 * Defines the model, view and presenter for adding a collection entry keyed by fenLei, relationId
 * and tableType; the reply is typed as ZYAddressDelete, the same bean the address-delete contract
 * uses.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYAddCollectionContract {
    //m
    public interface IAddCollectionModel {
        void getAddCollectionData(String fenLei, String relationId, String tableType, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    //v
    public interface IAddCollectionView {
        void showProgress();

        void hideProgress();

        void showAddCollectionData(ZYAddressDelete bean);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //p
    public interface IAddCollectionPresenter {
        /**
         * Has the model call's three String parameters but no callback.
         */
        void getAddCollectionData(String fenLei, String relationId, String tableType);
    }
}
