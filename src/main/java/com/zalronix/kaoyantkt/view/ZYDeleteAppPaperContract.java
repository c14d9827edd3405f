/*
 * Defines the model, view and presenter for deleting one paper by its PaperId, with a
 * ZYDeleteAppPaperBean as the reply.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteAppPaperBean;

public class ZYDeleteAppPaperContract {
    //m（处理数据和网络交互的对象层)
    public interface DeleteAppPaperModel {
        void getDeleteAppPaper(int PaperId, ZYOnHttpCallBack<ZYDeleteAppPaperBean> callBack);
    }

    //v
    public interface DeleteAppPaperView {
        void showProgress();

        void hideProgress();

        void showData(ZYDeleteAppPaperBean bean);

        void showInfo(String string);

        void exitLogin(String failMsg);
    }

    //    p
    public interface IDeleteAppPaperPresenter {
        /**
         * PaperId is an int here and in the model call.
         */
        void getDeleteAppPaperPresenter(int PaperId);
    }
}
