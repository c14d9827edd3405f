/*
 * Profile contract with two updates. Saving user id, nickname, sex and birthday as Strings yields
 * ZYSaveUserInfo, and sending an image path yields ZYSaveImageBean. Each result has its own view
 * method.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;

public class ZYSaveUserInfoContract {
    public interface ISaveUserInfoModel {
        void getSaveUserInfoData(String getUserId, String getNickName, String getSex, String getBirthday, ZYOnHttpCallBack<ZYSaveUserInfo> saveUserInfo);

        void getUpdateImageInfoData(String path, ZYOnHttpCallBack<ZYSaveImageBean> saveImageBean);
    }

    public interface ISaveUserInfoPresenter {
        void getSaveUserInfoData(String getUserId, String getNickName, String getSex, String getBirthday);

        void getUpdateImageInfoData(String path);
    }

    public interface ISaveUserInfoView {
        void showProgress();

        void hideProgress();

        /**
         * ZYSaveUserInfo is the same bean type that the password-change contract returns.
         */
        void showSaveUserInfoData(ZYSaveUserInfo saveUserInfo);

        void showUpdateImageInfoData(ZYSaveImageBean saveImageBean);

        void showInfo(String msg);

        void exitLogin(String msg);

    }

}
