/*
 * Sends a password confirmation request with the Content string fixed at construction and maps the
 * reply, typed as ZYAddressDelete, onto view calls. getConfirmPasswordData shows progress and
 * passes Content and a callback to a ZYConfirmPasswordModel made in the constructor. Both reply
 * paths hide progress first. A "false" result goes to exitLogin for error code "100" and to
 * showInfo otherwise, while any other result, including a null result field, goes to showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYConfirmPasswordModel;
import com.zalronix.kaoyantkt.view.ZYConfirmPasswordContract;

public class ZYConfirmPasswordPresenter implements ZYConfirmPasswordContract.IConfirmPasswordPresenter {

    ZYConfirmPasswordContract.IConfirmPasswordView iConfirmPasswordView;
    ZYConfirmPasswordContract.IConfirmPasswordModel iConfirmPasswordModel;
    private String Content;

    public ZYConfirmPasswordPresenter(ZYConfirmPasswordContract.IConfirmPasswordView iConfirmPasswordView, String Content) {
        this.iConfirmPasswordView = iConfirmPasswordView;
        this.Content = Content;
        iConfirmPasswordModel = new ZYConfirmPasswordModel();
    }

    @Override
    public void getConfirmPasswordData() {
        iConfirmPasswordView.showProgress();
        // Each call resends the same Content; confirming a different value needs a new presenter.
        iConfirmPasswordModel.getConfirmPasswordData(Content, new ZYOnHttpCallBack<ZYAddressDelete>() {
            @Override
            public void onSuccessful(ZYAddressDelete bean) {
                iConfirmPasswordView.hideProgress();
                if (bean != null) {
                    if ("false".equals(bean.getResult())) {
                        if ("100".equals(bean.getErrCode())) {
                            iConfirmPasswordView.exitLogin(bean.getErrMsg());
                        } else {
                            iConfirmPasswordView.showInfo(bean.getErrMsg());
                        }
                    } else {
                        iConfirmPasswordView.showData(bean);
                    }
                } else {
                    // A null reply is reported with the fixed no-data text.
                    iConfirmPasswordView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                iConfirmPasswordView.hideProgress();
                iConfirmPasswordView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iConfirmPasswordView;
            }
        });
    }
}
