/*
 * Declares the interfaces for four independent requests: titles, a paged list, a view-count
 * increment for one item, and GoodClassBean data. Each presenter method has a model twin that
 * takes the same arguments plus a trailing callback.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.GoodClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationAddViewCountBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationListBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationTitlesBean;

public class ZYInformationContract {
    public interface IInformationView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        /**
         * The four showData overloads are told apart only by bean type. Passing a value whose
         * static type is one of these beans selects the overload at compile time.
         */
        void showData(ZYInformationTitlesBean data);

        void showData(ZYInformationListBean data);

        void showData(ZYInformationAddViewCountBean data);

        void showData(GoodClassBean data);
    }

    public interface IInformationPresenter {
        void getInformationTitlesData();

        /**
         * Same argument order as the free-class list: userId, token, page, topicId.
         */
        void getInformationListData(String userId, String token, int page, String topicId);

        /**
         * Takes one int id and no user or token, unlike the list request.
         */
        void getInformationAddViewCountData(int id);

        void getGoodClassData();
    }

    public interface IInformationModel {
        void getInformationTitlesData(ZYOnHttpCallBack<ZYInformationTitlesBean> callBack);

        void getInformationListData(String userId, String token, int page, String topicId, ZYOnHttpCallBack<ZYInformationListBean> callBack);

        void getInformationAddViewCountData(int id, ZYOnHttpCallBack<ZYInformationAddViewCountBean> callBack);

        void getGoodClassData(ZYOnHttpCallBack<GoodClassBean> callBack);
    }
}
