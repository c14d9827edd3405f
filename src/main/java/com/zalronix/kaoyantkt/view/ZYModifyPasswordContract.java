/*
 * Password change contract: the model takes userId, old password and new password as Strings and
 * returns a ZYSaveUserInfo. The presenter method takes none, so its implementation must gather all
 * three values.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;

public class ZYModifyPasswordContract {
    public interface IModifyPasswordModel {
        void getModifyPasswordData(String userId, String oldPassword, String newPassword,ZYOnHttpCallBack<ZYSaveUserInfo> saveUserInfo);
    }

    public interface IModifyPasswordPresenter {
        void getModifyPasswordData();
    }

    public interface IModifyPasswordView {
        void showProgress();

        void hideProgress();

        void showModifyPasswordData(ZYSaveUserInfo modifyPasswordData);

        void showInfo(String msg);

        void exitLogin(String msg);

    }

}
