/*
 * Issues one message request through ZYMyMessageModel and reports progress and failures to the
 * view. A successful reply only hides progress. A failure hides progress and then shows the error
 * text.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.model.ZYMyMessageModel;
import com.zalronix.kaoyantkt.view.ZYMyMessageContract;

public class ZYMyMessagePresenter implements ZYMyMessageContract.IMyMessagePresenter {
    ZYMyMessageContract.IMyMessageView iMyMessageView;
    ZYMyMessageContract.IMyMessageModel iMyMessageModel;
    public ZYMyMessagePresenter(ZYMyMessageContract.IMyMessageView iMyMessageView){
        this.iMyMessageView = iMyMessageView;
        iMyMessageModel = new ZYMyMessageModel();
    }
    @Override
    public void getMyMessageData() {
        iMyMessageView.showProgress();
        iMyMessageModel.getMyMessageData(new ZYOnHttpCallBack<ZYMessageList>() {
            @Override
            public void onSuccessful(ZYMessageList zyMessageList) {
                iMyMessageView.hideProgress();
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iMyMessageView.hideProgress();
                // The error text from the HTTP layer is shown as given, with no fallback when it
                // is empty.
                iMyMessageView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                return iMyMessageView;
            }
        });
    }
}
