/*
 * Defines the model, view and presenter for loading a collection list by treeId; the model replies
 * with a whole ZYCollection, while the view receives only a list of its DataBean entries.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCollection;

import java.util.List;

public class ZYCollectionContract {

    //m
    public interface ICollectionModel {
        void getCollectionData(String treeId, final ZYOnHttpCallBack<ZYCollection> callBack);
    }

    //v
    public interface ICollectionView {
        void showProgress();

        void hideProgress();

        /**
         * Takes a list of ZYCollection.DataBean, not the ZYCollection the model's callback
         * carries.
         */
        void showTabData(List<ZYCollection.DataBean> tabName);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //p
    public interface ICollectionPresenter {
        void getCollectionData();
    }
}
