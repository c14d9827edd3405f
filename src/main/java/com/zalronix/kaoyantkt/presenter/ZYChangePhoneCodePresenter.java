/*
 * Sends a phone-change request built from the Code and Content strings fixed at construction and
 * maps the ZYAddFeedBack reply onto view calls. getChangePhoneCodeData shows progress and hands
 * both values with a callback to a ZYChangePhoneCodeModel made in the constructor. Both reply
 * paths hide progress before anything else. A "false" result with error code "100" goes to
 * exitLogin, any other "false" result to showInfo with the reply's message, and any other result
 * to showChangePhoneCodeData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.model.ZYChangePhoneCodeModel;
import com.zalronix.kaoyantkt.view.ZYChangePhoneCodeContract;

public class ZYChangePhoneCodePresenter implements ZYChangePhoneCodeContract.IChangePhoneCodePresenter {

    ZYChangePhoneCodeContract.IChangePhoneCodeView iChangePhoneCodeView;
    ZYChangePhoneCodeContract.IChangePhoneCodeModel iChangePhoneCodeModel;
    private String Code;
    private String Content;

    public ZYChangePhoneCodePresenter(ZYChangePhoneCodeContract.IChangePhoneCodeView iChangePhoneCodeView, String Code, String Content) {
        this.iChangePhoneCodeView = iChangePhoneCodeView;
        this.Code = Code;
        this.Content = Content;
        iChangePhoneCodeModel = new ZYChangePhoneCodeModel();
    }

    @Override
    public void getChangePhoneCodeData() {
        iChangePhoneCodeView.showProgress();
        iChangePhoneCodeModel.getChangePhoneCodeData(Code, Content, new ZYOnHttpCallBack<ZYAddFeedBack>() {
            @Override
            public void onSuccessful(ZYAddFeedBack bean) {
                iChangePhoneCodeView.hideProgress();
                if (bean != null) {
                    // Only the exact string "false" counts as failure; a null or other result
                    // value falls through to showChangePhoneCodeData.
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            iChangePhoneCodeView.exitLogin(bean.getErrMsg());
                        } else {
                            iChangePhoneCodeView.showInfo(bean.getErrMsg());
                        }
                    } else {
                        iChangePhoneCodeView.showChangePhoneCodeData(bean);
                    }
                } else {
                    iChangePhoneCodeView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                iChangePhoneCodeView.hideProgress();
                // The raw failure text is shown as is, with no empty check.
                iChangePhoneCodeView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iChangePhoneCodeView;
            }
        });
    }
}
