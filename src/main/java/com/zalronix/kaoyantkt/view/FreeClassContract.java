/*
 * Declares the interfaces for two requests: a paged list (FreeClassBean) and its titles
 * (ZYFreeClassTitlesBean). Each model method takes the presenter's arguments in the same order,
 * with the callback appended last.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.FreeClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassTitlesBean;

public class FreeClassContract {
    public interface IFreeClassView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        /**
         * The two showData overloads differ only by parameter type, so the compiler picks one from
         * the static type of the bean passed.
         */
        void showData(FreeClassBean data);

        void showData(ZYFreeClassTitlesBean data);
    }

    public interface IFreeClassPresenter {
        /**
         * Parameter order is userId, token, page, topicId; page is the only int.
         */
        void getFreeClassData(String userId, String token, int page, String topicId);

        void getFreeClassTitlesData();
    }

    public interface IFreeClassModel {
        void getFreeClassData(String userId, String token, int page, String topicId, ZYOnHttpCallBack<FreeClassBean> callBack);

        void getFreeClassTitlesData(ZYOnHttpCallBack<ZYFreeClassTitlesBean> callBack);
    }
}
