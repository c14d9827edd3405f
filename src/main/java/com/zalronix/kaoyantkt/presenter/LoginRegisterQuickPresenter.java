/*
 * Handles quick login and registration for one view. It requests a login verification code, and it
 * submits the user name, password and code. Each call shows progress, then forwards the model's
 * reply or failure message to the view. A message in the reply is treated as an error to display
 * rather than as data.
 */
package com.zalronix.kaoyantkt.presenter;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.model.LoginRegisterQuickModel;
import com.zalronix.kaoyantkt.view.LoginRegisterQuickContract;

public class LoginRegisterQuickPresenter implements LoginRegisterQuickContract.ILoginRegisterQuickPresenter {
    private LoginRegisterQuickContract.ILoginRegisterQuickModel quickModel;
    private LoginRegisterQuickContract.ILoginRegisterQuickView quickView;

    public LoginRegisterQuickPresenter(LoginRegisterQuickContract.ILoginRegisterQuickView quickView) {
        this.quickView = quickView;
        this.quickModel = new LoginRegisterQuickModel();
    }


    @Override
    public void getLoginVerifyCode(int Type, String UserNameOrPhone) {
        // Progress is shown before the request, and every callback path hides it first.
        quickView.showProgress();
        quickModel.getLoginVerifyCode(Type, UserNameOrPhone, new ZYOnHttpCallBack<ZYZhaoHuiPassword>() {
            @Override
            public void onSuccessful(ZYZhaoHuiPassword zyZhaoHuiPassword) {
                quickView.hideProgress();
                // Trace: a message with errCode "1" shows the message, and errCode "0" shows the
                // code data whatever the message says. An empty message with errCode "1" matches
                // neither branch, so only the progress is hidden. TextUtils.equals accepts null,
                // so a null errCode counts as not "0".
                if (zyZhaoHuiPassword.getMessage() != null && !TextUtils.isEmpty(zyZhaoHuiPassword.getMessage()) && !TextUtils.equals(zyZhaoHuiPassword.geterrCode(), "0")) {
                    quickView.showInfo(zyZhaoHuiPassword.getMessage());
                } else if (TextUtils.equals(zyZhaoHuiPassword.geterrCode(), "0")) {
                    quickView.showVerifyCodeData(zyZhaoHuiPassword);
                }
            }

            @Override
            public void onFaild(String msg) {
                quickView.hideProgress();
                quickView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                // The view is returned as this request's tag.
                return quickView;
            }
        });
    }

    @Override
    public void getLoginRegister(String UserName, String Password, String YanZhengMa, String ResquestCode, String ZhengQueZhengQueZhengQue) {
        quickView.showProgress();
        quickModel.getLoginRegister(UserName, Password, YanZhengMa, ResquestCode, ZhengQueZhengQueZhengQue, new ZYOnHttpCallBack<ZYLoginBean>() {
            @Override
            public void onSuccessful(ZYLoginBean zyLoginBean) {
                quickView.hideProgress();
                // Any non-empty error message wins over the rest of the bean; only a null or empty
                // one lets the bean reach showData.
                if (zyLoginBean.getErrMsg() != null && !TextUtils.isEmpty(zyLoginBean.getErrMsg())) {
                    quickView.showInfo(zyLoginBean.getErrMsg());
                } else {
                    quickView.showData(zyLoginBean);
                }
            }

            @Override
            public void onFaild(String msg) {
                quickView.hideProgress();
                quickView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return quickView;
            }
        });
    }
}
