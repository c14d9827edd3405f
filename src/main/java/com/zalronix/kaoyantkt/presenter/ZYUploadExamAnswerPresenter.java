/*
 * Sends exam answers through ZYUploadExamAnswersModel. It shows progress on the inherited common
 * view and lets ZYOnHttpCallBackImpl deliver the reply to that same view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYUploadExamAnswersModel;

import org.json.JSONArray;

public class ZYUploadExamAnswerPresenter extends ZYBasePresenter {

    private ZYUploadExamAnswersModel mUploadExamAnswersModel;

    public ZYUploadExamAnswerPresenter(ZYCommonView baseView) {
        this.mCommonView = baseView;
        mUploadExamAnswersModel = new ZYUploadExamAnswersModel();
    }

    /**
     * All eight arguments reach the model unchanged and in the same order. When mCommonView is
     * null the method does nothing: it shows no progress and sends no request.
     */
    public void uploadExamAnswers(int type, long userId, long id, JSONArray answerList, int testTime, int doWay, int isSubmit, int beforeNum) {
        if (mCommonView != null) {
            mCommonView.showProgress();
            mUploadExamAnswersModel.uploadExamAnswers(type, userId, id, answerList, testTime, doWay, isSubmit, beforeNum, new ZYOnHttpCallBackImpl(mCommonView));
        }
    }

}
