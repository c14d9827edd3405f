/*
 * Covers two argument-free loads, user info and a message count. The view overloads showData for
 * ZYGetUserInfo and ZYMessAgeCountBean, so the static type of the bean passed picks the method.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;

public class ZYGetUserInfoContract {
    //m（处理数据和网络交互的对象层)
    public interface IGetUserInfoModel {
        void getGetUserInfoData(ZYOnHttpCallBack<ZYGetUserInfo> callBack);
        void getMeaasgeNum(ZYOnHttpCallBack<ZYMessAgeCountBean> callBack);
    }

    //v
    public interface IGetUserInfoView {
        void showProgress();

        void hideProgress();

        void showData(ZYGetUserInfo getUserInfo);

        void showData(ZYMessAgeCountBean getMeaasgeNum);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IGetUserInfoPresenter {
        void getGetUserInfoData();
        /**
         * Like getGetUserInfoData, takes nothing, since the model call needs only its callback.
         */
        void getMeaasgeNum();
    }
}
