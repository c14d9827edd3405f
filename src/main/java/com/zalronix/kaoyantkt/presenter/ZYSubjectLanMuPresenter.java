/*
 * Requests subject column data for a user and paper, showing progress on the common view and
 * handing the reply to a ZYOnHttpCallBackImpl built around that view. mCommonView is inherited
 * from ZYBasePresenter and set in the constructor.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYSubjectLanMuModel;

public class ZYSubjectLanMuPresenter extends ZYBasePresenter {

    private ZYSubjectLanMuModel mSubjectLanMuModel;

    public ZYSubjectLanMuPresenter(ZYCommonView zyCommonView) {
        mCommonView = zyCommonView;
        mSubjectLanMuModel = new ZYSubjectLanMuModel();
    }

    public void getSubjectLanMu(int userId, int paperId) {
        // With a null view nothing happens: no progress is shown and the model is not called.
        if (mCommonView != null) {
            mCommonView.showProgress();
            mSubjectLanMuModel.getSubjectLanMu(userId, paperId, new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }
}
