/*
 * Sets whether an address is the default and reports the result to a view. The two values are
 * captured in the constructor and sent on each call. The reply is sorted into null, logged-out,
 * other-error and success cases, the same pattern the other presenters here use.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.model.ZYAddressDefaultModel;
import com.zalronix.kaoyantkt.view.ZYAddressDefaultContract;

public class ZYAddressDefaultPresenter implements ZYAddressDefaultContract.IAddressDefaultPresenter {
    ZYAddressDefaultContract.IAddressDefaultView iAddressDefaultView;
    ZYAddressDefaultContract.IAddressDefaultModel iAddressDefaultModel;
    /**
     * Content and IsDefault are passed to the model unchanged and in that order, so both must
     * already be in the form the server expects.
     */
    private String Content;
    private String IsDefault;

    public ZYAddressDefaultPresenter(ZYAddressDefaultContract.IAddressDefaultView iAddressDefaultView, String Content, String IsDefault) {
        this.iAddressDefaultView = iAddressDefaultView;
        this.Content = Content;
        this.IsDefault = IsDefault;
        iAddressDefaultModel = new ZYAddressDefaultModel();
    }

    @Override
    public void getAddressDefaultData() {
        // Progress is shown before the request, and both callback paths hide it first.
        iAddressDefaultView.showProgress();
        iAddressDefaultModel.getAddressDefaultData(Content, IsDefault, new ZYOnHttpCallBack<ZYAddressDelete>() {
            @Override
            public void onSuccessful(ZYAddressDelete zyAddressDefault) {
                iAddressDefaultView.hideProgress();
                if (zyAddressDefault!=null){
                    // Any result other than "false", null included, counts as success and goes to
                    // showData.
                    if ("false".equals(zyAddressDefault.getResult())){
                        if ("100".equals(zyAddressDefault.getErrCode())){
                            // Error code "100" goes to exitLogin; other failure codes only show
                            // the server message.
                            iAddressDefaultView.exitLogin(zyAddressDefault.getErrMsg());
                        }else {
                            iAddressDefaultView.showInfo(zyAddressDefault.getErrMsg());
                        }
                    }else {
                        iAddressDefaultView.showData(zyAddressDefault);
                    }
                }else {
                    // A null reply shows a fixed placeholder text.
                    iAddressDefaultView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                iAddressDefaultView.hideProgress();
                iAddressDefaultView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iAddressDefaultView;
            }
        });
    }
}
