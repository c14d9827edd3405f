/*
 * Declares the interfaces for one argument-free request. The presenter's geSplash pairs with the
 * model's getSplash, whose callback carries a ZYCurriculumBean to the view's showData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;

public class SplashContract {
    public interface ISplashView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        void showData(ZYCurriculumBean data);
    }

    public interface ISplashPresenter {
        void geSplash();
    }

    public interface ISplashModel {
        void getSplash(ZYOnHttpCallBack<ZYCurriculumBean> callBack);
    }
}
