/*
 * Contract that looks up a product by a String productId and delivers a ZYPayBean; the model's
 * callback and the view's showData use the same bean type.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;

public class ZYIntroductionContract {
    public interface IntroductionModel {
        void getIntroduction(String productId, ZYOnHttpCallBack<ZYPayBean> zyIntelligentBean);
    }

    public interface IIntroductionPresenter {
        void getIntroductionPresenter(String productId);
    }

    public interface IntroductionView {
        void showProgress();

        void hideProgress();

        void showData(ZYPayBean zyIntelligentBean);

        void showInfo(String msg);

        void exitLogin(String msg);

    }
}
