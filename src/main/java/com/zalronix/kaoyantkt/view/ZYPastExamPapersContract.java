/*
 * Declares the interfaces for a paged list (ZYPastExamPapersListBean) and a title set fetched by
 * filterId (ZYPastExamPapersTitlesBean). The view's two showData overloads are chosen by bean
 * type.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;

public class ZYPastExamPapersContract {
    public interface IPastExamPapersView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        void showData(ZYPastExamPapersListBean data);

        void showData(ZYPastExamPapersTitlesBean data);
    }

    public interface IPastExamPapersPresenter {
        /**
         * Here topicId comes before page, unlike the free-class and information lists, which put
         * page third. Because page is an int, a call copied from those lists fails to compile
         * rather than silently misordering.
         */
        void getPastExamPapersListData(String userId, String token, String topicId, int page);

        void getPastExamPapersTitlesData(String filterId);
    }

    public interface IPastExamPapersModel {
        void getPastExamPapersListData(String userId, String token, String topicId, int page, ZYOnHttpCallBack<ZYPastExamPapersListBean> callBack);

        void getPastExamPapersTitlesData(String filterId, ZYOnHttpCallBack<ZYPastExamPapersTitlesBean> callBack);
    }
}
