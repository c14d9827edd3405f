/*
 * Connects the sign-in and invite screen to InviteSignModel. Most public methods show the view's
 * progress indicator and start the matching model request. When the callback fires on the main
 * thread, they hide the indicator and pass the result object to showData, or the error text to
 * showInfo. Because every result goes to the same showData, the view tells the requests apart by
 * the type of object it receives. sendMaiDianMessage is the exception: it shows no progress and
 * ignores the outcome.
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

public class InviteSignPresenter implements ZYInviteSignContract.InviteSignPresenter {
    /**
     * The screen that receives every result; each callback's getTag also returns it.
     */
    ZYInviteSignContract.InviteSignView inviteSignView;
    /**
     * Built by the constructor rather than passed in, so every request from this presenter goes
     * through this one instance.
     */
    InviteSignModel inviteSignModel;

    public InviteSignPresenter(ZYInviteSignContract.InviteSignView inviteSignView) {
        this.inviteSignView = inviteSignView;
        inviteSignModel = new InviteSignModel();
    }

    @Override
    public void getInvite() {
        inviteSignView.showProgress();
        // Both callbacks hide the progress indicator first, so it goes away after a reply or an
        // error alike; a request that never calls back leaves it showing.
        inviteSignModel.getInvite(new ZYOnHttpCallBack<ZYInviteCodeBean>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            @Override
            public void onSuccessful(ZYInviteCodeBean zyInviteCodeBean) {
                // hideProgress runs before showData, so the indicator is gone by the time the
                // result is drawn.
                inviteSignView.hideProgress();
                inviteSignView.showData(zyInviteCodeBean);
            }

            @Override
            public void onFaild(String message) {
                inviteSignView.hideProgress();
                // message is the failure text from the HTTP layer and is shown to the user as is.
                inviteSignView.showInfo(message);
            }
        });
    }

    /**
     * inviteCode is forwarded untouched; any trimming happens in the caller, as InviteMainDialog
     * does before calling confirm.
     */
    @Override
    public void useInvite(String inviteCode) {
        inviteSignView.showProgress();
        inviteSignModel.useInvite(inviteCode, new ZYOnHttpCallBack<ZYUseInviteCodeBean>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            @Override
            public void onSuccessful(ZYUseInviteCodeBean zyUseInviteCodeBean) {
                inviteSignView.hideProgress();
                inviteSignView.showData(zyUseInviteCodeBean);
            }

            @Override
            public void onFaild(String message) {
                inviteSignView.hideProgress();
                inviteSignView.showInfo(message);
            }
        });
    }

    @Override
    public void getInviteDetail() {
        inviteSignView.showProgress();
        inviteSignModel.getInviteDetail(new ZYOnHttpCallBack<ZYInviteDetail>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            @Override
            public void onSuccessful(ZYInviteDetail zyInviteDetail) {
                inviteSignView.hideProgress();
                // Passes the whole ZYInviteDetail on; the presenter does not extract the
                // ResultDataBean list that InviteDetailAdapter takes.
                inviteSignView.showData(zyInviteDetail);
            }

            @Override
            public void onFaild(String message) {
                inviteSignView.hideProgress();
                inviteSignView.showInfo(message);
            }
        });
    }

    /**
     * Award details follow the same show, request, hide order as getInvite.
     */
    @Override
    public void getAwardDetails() {
        inviteSignView.showProgress();
        inviteSignModel.getAwardDetails(new ZYOnHttpCallBack<ZYAwardDetail>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            @Override
            public void onSuccessful(ZYAwardDetail zyAwardDetail) {
                inviteSignView.hideProgress();
                inviteSignView.showData(zyAwardDetail);
            }

            @Override
            public void onFaild(String message) {
                inviteSignView.hideProgress();
                inviteSignView.showInfo(message);
            }
        });
    }

    /**
     * The sign-in status reply reaches the view as a ZYIsSignIn object through showData.
     */
    @Override
    public void getIsSignIn() {
        inviteSignView.showProgress();
        inviteSignModel.getIsSignIn(new ZYOnHttpCallBack<ZYIsSignIn>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            @Override
            public void onSuccessful(ZYIsSignIn zyIsSignIn) {
                inviteSignView.hideProgress();
                inviteSignView.showData(zyIsSignIn);
            }

            @Override
            public void onFaild(String message) {
                inviteSignView.hideProgress();
                inviteSignView.showInfo(message);
            }
        });
    }

    /**
     * Nothing here tracks a request in flight, so calling this again before the first reply
     * returns starts a second UserSignIn request.
     */
    @Override
    public void getUserSignIn() {
        inviteSignView.showProgress();
        inviteSignModel.getUserSignIn(new ZYOnHttpCallBack<ZYUseSignIn>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            @Override
            public void onSuccessful(ZYUseSignIn zyUseSignIn) {
                inviteSignView.hideProgress();
                inviteSignView.showData(zyUseSignIn);
            }

            @Override
            public void onFaild(String message) {
                inviteSignView.hideProgress();
                inviteSignView.showInfo(message);
            }
        });
    }

    @Override
    public void getSignInDetails() {
        inviteSignView.showProgress();
        inviteSignModel.getSignInDetails(new ZYOnHttpCallBack<ZYSignDetail>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            @Override
            public void onSuccessful(ZYSignDetail zySignDetail) {
                inviteSignView.hideProgress();
                inviteSignView.showData(zySignDetail);
            }

            @Override
            public void onFaild(String message) {
                inviteSignView.hideProgress();
                inviteSignView.showInfo(message);
            }
        });
    }


    /**
     * year and month pass through unchanged to the model, which sends them as Year and Month.
     */
    @Override
    public void getSignMainInfo(int year, int month) {
        inviteSignView.showProgress();
        inviteSignModel.getSignMainInfo(year, month, new ZYOnHttpCallBack<ZYSignMainInfo>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            @Override
            public void onSuccessful(ZYSignMainInfo zySignMainInfo) {
                inviteSignView.hideProgress();
                inviteSignView.showData(zySignMainInfo);
            }

            @Override
            public void onFaild(String message) {
                inviteSignView.hideProgress();
                inviteSignView.showInfo(message);
            }
        });
    }

    /**
     * The gold total reaches the view as a ZYGoldNumBean through the shared showData.
     */
    @Override
    public void getGoldNum() {
        inviteSignView.showProgress();
        inviteSignModel.getGoldNum(new ZYOnHttpCallBack<ZYGoldNumBean>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            @Override
            public void onSuccessful(ZYGoldNumBean zyGoldNumBean) {
                inviteSignView.hideProgress();
                inviteSignView.showData(zyGoldNumBean);
            }

            @Override
            public void onFaild(String message) {
                inviteSignView.hideProgress();
                inviteSignView.showInfo(message);
            }
        });
    }

    /**
     * Fire-and-forget: no progress indicator is shown, and both callbacks are empty, so neither
     * success nor failure reaches the view.
     */
    @Override
    public void sendMaiDianMessage(Context context) {
        inviteSignModel.sendMaiDianMessage(context, new ZYOnHttpCallBack<EmptyBean>() {
            @Override
            public Object getTag() {
                return inviteSignView;
            }

            // Left empty, so the view is never told that the upload finished.
            @Override
            public void onSuccessful(EmptyBean emptyBean) {

            }

            @Override
            public void onFaild(String message) {

            }
        });
    }
}
