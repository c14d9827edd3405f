/*
 * Contract fetching a user's ZYMyLiveClassBean by String userId. The presenter and model share
 * that argument, and the view, which has no exitLogin hook, receives the bean through showData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;

//TODO 我的直播
public class ZYMyLiveContract {
    public interface IMyLiveModel {
        void getMyLive(String userId, ZYOnHttpCallBack<ZYMyLiveClassBean> myLiveBean);
    }

    public interface IMyLivePresenter {
        void getMyLivePresenter(String userId);
    }

    public interface IMyLiveView {
        void showProgress();

        void hideProgress();

        void showData(ZYMyLiveClassBean data);

        void showInfo(String msg);


    }
}
