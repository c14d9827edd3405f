/*
 * Drives a three-step account cancellation flow against ZYCancelAccountModel: requesting a
 * verification code, checking the current user, and deleting the account with phone and code. Each
 * request shows progress, and each reply hides it before reporting to the view. Replies that reach
 * showCancelAccountData carry a step tag, 1 for the code request, 0 for the check and 2 for the
 * delete, so the view can tell them apart. The view and model are fixed at construction.
 */
package com.zalronix.kaoyantkt.presenter;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.model.ZYCancelAccountModel;
import com.zalronix.kaoyantkt.view.ZYCancelAccountContract;

public class ZYCancelAccountPresenter implements ZYCancelAccountContract.IZYCancelAccountPresenter {

    private ZYCancelAccountContract.IZYCancelAccountView view;
    private ZYCancelAccountContract.IZYCancelAccountModel model;

    public ZYCancelAccountPresenter(ZYCancelAccountContract.IZYCancelAccountView view) {
        this.view = view;
        model = new ZYCancelAccountModel();
    }

    @Override
    public void getCancelAccountVerifyCode(int type, String phone) {
        view.showProgress();
        model.getCancelAccountVerifyCode(type, phone, new ZYOnHttpCallBack<ZYZhaoHuiPassword>() {
            @Override
            public void onSuccessful(ZYZhaoHuiPassword bean) {
                view.hideProgress();
                // The code reply is passed on as is, even when null, with no error-code check.
                view.showCancelAccountData(bean, 1);
            }

            @Override
            public void onFaild(String error) {
                view.hideProgress();
                view.showInfo(error);
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void checkCancelUserId() {
        // Only this step skips the request when no view is set.
        if (view == null)
            return;
        view.showProgress();
        model.checkCancelUserId(new ZYOnHttpCallBack<ZYZhaoHuiPassword>() {

            @Override
            public void onSuccessful(ZYZhaoHuiPassword bean) {
                view.hideProgress();
                // A null reply still reports step 0, passing null, so the view must handle a
                // missing bean.
                if (bean == null) {
                    view.showCancelAccountData(null, 0);
                    return;
                }
                // Error code "100" goes to exitLogin with the reply message instead of
                // showCancelAccountData; TextUtils.equals also accepts a null code without
                // throwing.
                if (TextUtils.equals(bean.geterrCode(), "100")) {
                    view.exitLogin(bean.getMessage());
                    return;
                }
                view.showCancelAccountData(bean, 0);
            }

            @Override
            public void onFaild(String error) {
                view.hideProgress();
                // Empty or null error text is dropped, so such a failure only hides progress.
                if (!TextUtils.isEmpty(error)) {
                    view.showInfo(error);
                }
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }

    @Override
    public void deleteUserId(String phone, String code) {
        view.showProgress();
        model.deleteUserId(phone, code, new ZYOnHttpCallBack<ZYZhaoHuiPassword>() {

            @Override
            public void onSuccessful(ZYZhaoHuiPassword bean) {
                view.hideProgress();
                if (bean == null) {
                    view.showCancelAccountData(null, 2);
                    return;
                }
                if (TextUtils.equals(bean.geterrCode(), "100")) {
                    view.exitLogin(bean.getMessage());
                    return;
                }
                view.showCancelAccountData(bean, 2);
            }

            @Override
            public void onFaild(String error) {
                view.hideProgress();
                if (!TextUtils.isEmpty(error)) {
                    view.showInfo(error);
                }
            }

            @Override
            public Object getTag() {
                return view;
            }
        });
    }
}
