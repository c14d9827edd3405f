/*
 * Declares the interfaces for two requests on a course. The mode data request yields a ZYModeBean
 * for showData, and the apply request yields a ModeApplyBean for showApplyData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ModeApplyBean;
import com.zalronix.kaoyantkt.httpbean.ZYModeBean;

public class ZYModeContract {
    public interface IModeView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        void showData(ZYModeBean data);

        void showApplyData(ModeApplyBean data);
    }

    public interface IModePresenter {
        void geModeData(String courseId, String userId);

        /**
         * Same courseId and userId as geModeData, plus a third String studentId. All three are
         * Strings, so misordering them still compiles.
         */
        void getApplyData(String courseId, String userId, String studentId);
    }

    public interface IModeModel {
        void getModeData(String courseId, String userId, ZYOnHttpCallBack<ZYModeBean> callBack);

        void getApplyData(String courseId, String userId, String studentId, ZYOnHttpCallBack<ModeApplyBean> callBack);
    }
}
