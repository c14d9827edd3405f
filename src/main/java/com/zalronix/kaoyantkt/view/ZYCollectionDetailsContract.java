/*
 * Covers two detail loads that share the int inputs treeId, subjectId and type: collection
 * details, replying with ZYCollectionDetails, and historical test details, replying with
 * ZYHistoricalTest. Each load has its own show method on the view, and the presenter methods take
 * the same three ints without the callback.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;

public class ZYCollectionDetailsContract {
    //m（处理数据和网络交互的对象层)
    public interface ICollectionDetailsModel {
        /**
         * The final modifiers on these interface parameters do not bind implementing classes,
         * which may declare the parameters without final.
         */
        void getCollectionDetailsData(final int treeId, final int subjectId,final int type, final ZYOnHttpCallBack<ZYCollectionDetails> callBack);

        void getHistoricalTestDetailsData(final int treeId, final int subjectId,final int type, final ZYOnHttpCallBack<ZYHistoricalTest> callBack);
    }

    //v
    public interface ICollectionDetailsView {
        void showProgress();

        void hideProgress();

        void showCollectionDetailsData(final ZYCollectionDetails zyCollectionDetails);

        void showHistoricalTestDetailsData(final ZYHistoricalTest zyHistoricalTest);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface ICollectionDetailsPresenter {
        void getCollectionDetailsData(final int treeId, final int subjectId,final int type);

        void getHistoricalTestDetailsData(final int treeId, final int subjectId,final int type);
    }
}
