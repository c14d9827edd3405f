/*
 * Home page contract: the model reports a ZYHomePage through ZYOnHttpCallBack, and the view
 * receives only its DataBean list, not the whole bean.
 */
package com.zalronix.kaoyantkt.view;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYHomePage;

import java.util.List;

//TODO 首页
public class ZYHomePageContract {
    public interface IHomePageModel {
        void getHomePageData(Context context, ZYOnHttpCallBack<ZYHomePage> callBack);
    }

    public interface IHomePagePresenter {
        /**
         * Has no parameters, so an implementation must supply the Context and callback that the
         * model method requires.
         */
        void getHomePageData();
    }

    public interface IHomePageView {
        void showProgress();

        void hideProgress();

        void showHomePageData(List<ZYHomePage.DataBean> zyHomePage);

        void showInfo(String msg);

        void exitLogin(String msg);

    }

}
