/*
 * Covers account cancellation in three model calls: requesting a verification code, checking the
 * current user, and deleting the user with a code and phone. All three reply with
 * ZYZhaoHuiPassword, and the view has a single showCancelAccountData that pairs that shared bean
 * with an int type, the only parameter that can tell the three replies apart.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;

public class ZYCancelAccountContract {
    //m（处理数据和网络交互的对象层)
    public interface IZYCancelAccountModel {
        void getCancelAccountVerifyCode(int CodeType, String Mobile, ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack);

        void checkCancelUserId(final ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack);

        void deleteUserId(String code, String verifyPhone, final ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack);

    }

    //v
    public interface IZYCancelAccountView {
        void showProgress();

        void hideProgress();

        void exitLogin(String failMsg);

        void showCancelAccountData(ZYZhaoHuiPassword bean, int type);

        void showInfo(String string);
    }

    //p
    public interface IZYCancelAccountPresenter {
        void getCancelAccountVerifyCode(int CodeType, String Mobile);

        void checkCancelUserId();

        void deleteUserId(String code, String verifyPhone);
    }
}
