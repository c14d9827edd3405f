package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYSubjectCollectionModel;

public class ZYSubjectPresenter extends ZYBasePresenter {

    private ZYSubjectCollectionModel mSubjectCollectionModel;

    public ZYSubjectPresenter(ZYCommonView zyCommonView) {
        mCommonView = zyCommonView;
        mSubjectCollectionModel = new ZYSubjectCollectionModel();
    }

    public void collectionSubject(int userId, int qid, int type, int qOrder) {
        if (mCommonView != null) {
            mCommonView.showProgress();
            // The question id goes to the callback along with the view, so the result can be tied
            // to that question.
            mSubjectCollectionModel.collectionSubject(userId, qid, type, qOrder, new ZYOnHttpCallBackImpl<>(qid, mCommonView));
        }
    }

    public void deleteCollectionSubject(int userId, int rId) {
        if (mCommonView != null) {
            mCommonView.showProgress();
            // The rId goes only to the callback. The model request carries only userId.
            mSubjectCollectionModel.deleteCollectionSubject(userId, new ZYOnHttpCallBackImpl<>(rId, mCommonView));
        }
    }
}
