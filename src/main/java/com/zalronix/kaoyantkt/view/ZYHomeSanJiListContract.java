/*
 * Contract for a list keyed by an int user id. The presenter and model take the same userId, and
 * the model adds a callback typed to ZYShouYeListBean, which the view receives whole.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYShouYeListBean;

//TODO 首页三级列表
public class ZYHomeSanJiListContract {
    public interface IHomeSanJiListModel {
        void getHomeSanJiListData(int userId,ZYOnHttpCallBack<ZYShouYeListBean> zyShouYeListBean);
    }

    public interface IHomeSanJiListPresenter {
        void getHomeSanJiListData(int userId);
    }

    public interface IHomeSanJiListView {
        void showProgress();

        void hideProgress();

        void showHomeSanJiListData(ZYShouYeListBean zyShouYeListBean);

        void showInfo(String msg);

        void exitLogin(String msg);

    }
}
