/*
 * Contract for a user-specific ZYIsTranslate result. The model takes a String userId, but the
 * presenter method takes none, so its implementation must supply the id.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;

//TODO 翻译
public class ZYIsTranslateContract {
    public interface IIsTranslateModel {
        void getIsTranslateData(String userId, ZYOnHttpCallBack<ZYIsTranslate> userToken);
    }

    public interface IIsTranslatePresenter {
        void getIsTranslateData();
    }

    public interface IIsTranslateView {
        void showProgress();

        void hideProgress();

        void showIsTranslateData(ZYIsTranslate zyIsTranslate);

        void showInfo(String msg);

        void exitLogin(String msg);
    }

}
