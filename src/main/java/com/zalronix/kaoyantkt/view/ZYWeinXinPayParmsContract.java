/*
 * Declares model, view and presenter interfaces for fetching ZYWeiXinPayParms by order number
 * through a callback.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYWeiXinPayParms;

public class ZYWeinXinPayParmsContract {
    public interface IWeinXinPayParmsModel {
        void getWeinXinPayParmsData(String orderNumber, ZYOnHttpCallBack<ZYWeiXinPayParms> onHttpCallBack);
    }

    public interface IWeinXinPayParmsView {
        void showWeinXinData(ZYWeiXinPayParms zyWeiXinPayParms);

        /**
         * The view has no progress methods, only result, message and exitLogin calls.
         */
        void showWeinXinInfo(String message);

        void exitLogin(String msg);

    }

    public interface IWeinXinPayParmsPresenter {
        void getUnPaidOrderData(String orderNumber);
    }
}
