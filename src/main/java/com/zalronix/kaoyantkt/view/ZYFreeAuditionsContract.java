/*
 * Covers a paged free-audition list by userId, page and pageSize, and fetching free content by
 * classId. Only the list reply, ZYFreeAuditionsBean, has a show method on the view; no view method
 * here takes the ZYFreeClassBean that getFreeConten's callback carries.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;

public class ZYFreeAuditionsContract {
    //m
    public interface IFreeAuditionsModel {
        void getFreeAuditions(String userId, int page,int pageSize, ZYOnHttpCallBack<ZYFreeAuditionsBean> callBack);

        void getFreeConten(int classId,ZYOnHttpCallBack<ZYFreeClassBean> callBack);
    }

    //v
    public interface IFreeAuditionsView {
        void showProgress();

        void hideProgress();

        void showData(ZYFreeAuditionsBean freeAuditionsBean);

        void showInfo(String string);
    }

    //    p
    public interface IFreeAuditionsPresenter {
        void getFreeAuditionsPresenter(String userId, int page,int pageSize);

        void getFreeConten(int classId);
    }
}
