/*
 * Defines the model, view and presenter for one request keyed by five ints, treeId, subjectId,
 * year, SelType and type, whose ZYPaperQuestionListBean reply goes to showData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;

public class ZYDatiGetTimuContract {
    //m（处理数据和网络交互的对象层)
    public interface IDatiGetTimuModel {
        void getDatiGetTimuload(int treeId, int subjectId, int year, int SelType, int type, ZYOnHttpCallBack<ZYPaperQuestionListBean> callBack);
    }

    //v
    public interface IDatiGetTimuView {
        void showProgress();

        void hideProgress();

        void showData(ZYPaperQuestionListBean bean);

        /**
         * This view declares no exitLogin, so showInfo is its only message method.
         */
        void showInfo(String string);
    }

    //    p
    public interface IDatiGetTimuPresenter {
        void getDatiGetTimuPresenter(int treeId, int subjectId, int year, int SelType, int type);
    }
}
