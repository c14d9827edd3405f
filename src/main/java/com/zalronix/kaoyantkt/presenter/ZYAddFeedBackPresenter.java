/*
 * Sends user feedback text, captured when the presenter is built, and reports the outcome to a
 * view. A null reply, a logged-out error code, another error and success each lead to a different
 * view call.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.model.ZYAddFeedBackModel;
import com.zalronix.kaoyantkt.view.ZYAddFeedBackContract;

public class ZYAddFeedBackPresenter implements ZYAddFeedBackContract.IAddFeedBackPresenter {
    ZYAddFeedBackContract.IAddFeedBackView iAddFeedBackView;
    ZYAddFeedBackContract.IAddFeedBackModel iAddFeedBackModel;


    /**
     * The text is fixed at construction, so each getAddFeedBackData call resends the same content.
     */
    private String Content;


    public ZYAddFeedBackPresenter(ZYAddFeedBackContract.IAddFeedBackView iAddFeedBackView, String Content) {
        this.iAddFeedBackView = iAddFeedBackView;
        this.Content = Content;
        iAddFeedBackModel = new ZYAddFeedBackModel();
    }


    @Override
    public void getAddFeedBackData() {
        // Progress is shown before the request, and both callback paths hide it first.
        iAddFeedBackView.showProgress();
        iAddFeedBackModel.getAddFeedBackData(Content, new ZYOnHttpCallBack<ZYAddFeedBack>() {
            @Override
            public void onSuccessful(ZYAddFeedBack zyAddFeedBack) {
                iAddFeedBackView.hideProgress();
                if (zyAddFeedBack!=null){
                    // Calling equals on the constant keeps a null result from throwing; anything
                    // but "false" goes to showData.
                    if ("false".equals(zyAddFeedBack.getResult())){
                        if ("100".equals(zyAddFeedBack.getErrCode())){
                            // Error code "100" goes to exitLogin; other failure codes only show
                            // the server message.
                            iAddFeedBackView.exitLogin(zyAddFeedBack.getErrMsg());
                        }else {
                            iAddFeedBackView.showInfo(zyAddFeedBack.getErrMsg());
                        }
                    }else {
                        iAddFeedBackView.showData(zyAddFeedBack);
                    }
                }else {
                    // A null reply shows a fixed placeholder text.
                    iAddFeedBackView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                iAddFeedBackView.hideProgress();
                iAddFeedBackView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iAddFeedBackView;
            }
        });
    }
}
