/*
 * Declares the model, view and presenter interfaces for an SMS request; the view inherits its
 * shared methods from ZYCommonView.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSmsBean;

public class ZYSmsContract {
    public interface ISmsModel {
        /**
         * Results arrive through the callback rather than as a return value.
         */
        void getSmsData(String mobile, int useType, ZYOnHttpCallBack<ZYSmsBean> onHttpCallBack);
    }

    public interface ISmsView extends ZYCommonView {
        void showSmsData(ZYSmsBean zySmsBean);
    }

    public interface ISmsPresenter {
        void getSmsData(String mobile, int useType);
    }
}
