/*
 * Declares the interfaces for one request, which yields a ModeEndBean. The presenter's geModeData
 * takes courseId and userId in the same order as the model's getModeData, which adds the callback.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ModeEndBean;

public class ModeEndContract {
    public interface IModeEndView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        void showData(ModeEndBean data);
    }

    public interface IModeEndPresenter {
        void geModeData(String courseId, String userId);
    }

    public interface IModeEndModel {
        /**
         * Both ids are Strings, so swapping courseId and userId still compiles.
         */
        void getModeData(String courseId, String userId, ZYOnHttpCallBack<ModeEndBean> callBack);
    }
}
