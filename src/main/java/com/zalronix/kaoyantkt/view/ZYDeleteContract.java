/*
 * Defines the model, view and presenter for deleting by userId and classId, both Strings, with a
 * ZYAddressDelete bean as the reply.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;

public class ZYDeleteContract {
    //m（处理数据和网络交互的对象层)
    public interface IDeleteModel {
        void getDeleteData(String userId, String classId, ZYOnHttpCallBack<ZYAddressDelete> callBack);
    }

    //v
    public interface IDeleteView {
        void showProgress();

        void hideProgress();

        void showData(ZYAddressDelete bean);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IDeletePresenter {
        /**
         * No parameters, unlike the model call's userId and classId.
         */
        void getDeleteData();
    }
}
