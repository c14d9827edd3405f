/*
 * Submits one question's answer, together with its paper, question id and spend time, through
 * ZYSingleSubmitModel. Only a non-null reply whose result is not "false" reaches
 * showSingleSubmitData. A null reply, a "false" result and a network failure all end without any
 * call to the view, and no progress indicator is shown.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.model.ZYSingleSubmitModel;
import com.zalronix.kaoyantkt.view.ZYSingleSubmitContract;

public class ZYSingleSubmitPresenter implements ZYSingleSubmitContract.ISingleSubmitPresenter {

    ZYSingleSubmitContract.ISingleSubmitView iSingleSubmitView;
    ZYSingleSubmitContract.ISingleSubmitModel iSingleSubmitModel;

    public ZYSingleSubmitPresenter(ZYSingleSubmitContract.ISingleSubmitView iSingleSubmitView) {
        this.iSingleSubmitView = iSingleSubmitView;
        iSingleSubmitModel = new ZYSingleSubmitModel();
    }

    @Override
    public void getSingleSubmitData(String userId, String paperId, String questionId, String HandPaperAnswer, String spendTime) {
        // All five values go to the model as strings; spendTime is not parsed here.
        iSingleSubmitModel.getSingleSubmitData(userId, paperId, questionId, HandPaperAnswer, spendTime, new ZYOnHttpCallBack<ZYSingleSubmit>() {
            @Override
            public void onSuccessful(ZYSingleSubmit zySingleSubmit) {
                if (zySingleSubmit != null) {
                    // A null result does not equal "false", so a bean without a result flag is
                    // still passed to showSingleSubmitData.
                    if ("false".equals(zySingleSubmit.getResult())) {

                    } else {
                        iSingleSubmitView.showSingleSubmitData(zySingleSubmit);
                    }

                }
            }

            @Override
            public void onFaild(String message) {
            }

            @Override
            public Object getTag() {
                return iSingleSubmitView;
            }
        });
    }
}
