/*
 * Groups the MVP roles for the invite and sign-in screens. A presenter implementing
 * InviteSignPresenter takes each request from the view, calls the matching InviteSignModel method
 * with a ZYOnHttpCallBack typed to that endpoint's response bean, and reports back through
 * InviteSignView. Results of every request arrive in the one showData(Object) method, so the view
 * has to tell them apart by their runtime type.
 */
package com.zalronix.kaoyantkt.sign;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYSignDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYUseSignIn;

public class ZYInviteSignContract {
    public interface InviteSignView {
        void showProgress();

        void hideProgress();

        void showInfo(String ret);

        void exitLogin(String ret);

        void showData(Object data);
    }

    /**
     * The ten methods match InviteSignModel one to one, with the same arguments minus the
     * callback.
     */
    public interface InviteSignPresenter {
        void getInviteDetail();

        void getInvite();

        void getAwardDetails();

        void getGoldNum();

        void getSignMainInfo(int page, int pageSize);

        void getSignInDetails();

        void useInvite(String InvitationCode);

        // 签到相关页面
        void getIsSignIn();

        void getUserSignIn();

        void sendMaiDianMessage(Context context);
    }

    /**
     * The methods return nothing, so a result reaches the caller only through its callback. The
     * bean type argument fixes what onSuccessful receives: for example getSignInDetails yields a
     * ZYSignDetail, whose records SignDetailAdapter displays.
     */
    public interface InviteSignModel {
        void getInviteDetail(ZYOnHttpCallBack<ZYInviteDetail> callBack);

        void getInvite(ZYOnHttpCallBack<ZYInviteCodeBean> callBack);

        void getAwardDetails(ZYOnHttpCallBack<ZYAwardDetail> callBack);

        void getGoldNum(ZYOnHttpCallBack<ZYGoldNumBean> callBack);

        void getSignMainInfo(int page, int pageSize, ZYOnHttpCallBack<ZYSignMainInfo> callBack);

        void getSignInDetails(ZYOnHttpCallBack<ZYSignDetail> callBack);

        void useInvite(String InvitationCode, ZYOnHttpCallBack<ZYUseInviteCodeBean> callBack);

        // 签到相关页面
        void getIsSignIn(ZYOnHttpCallBack<ZYIsSignIn> callBack);

        void getUserSignIn(ZYOnHttpCallBack<ZYUseSignIn> callBack);

        void sendMaiDianMessage(Context context, ZYOnHttpCallBack<EmptyBean> callBack);


    }
}
