/*
 * Adds and removes subject bookmarks through ZYSubjectCollectionModel. Each call shows progress on
 * the common view inherited from ZYBasePresenter and passes the reply to a ZYOnHttpCallBackImpl
 * built with that view and an id. Both methods do nothing when the view is null.
 */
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

    public void collectionSubject(int paperId, int subjectId, int fenLei, int lanMuId) {
        if (mCommonView != null) {
            mCommonView.showProgress();
            // subjectId goes into the request and also into the callback's constructor alongside
            // the view.
            mSubjectCollectionModel.collectionSubject(paperId, subjectId, fenLei, lanMuId, new ZYOnHttpCallBackImpl<>(subjectId, mCommonView));
        }
    }

    public void deleteCollectionSubject(int shouCangId, int rId) {
        // With a null view no progress is shown and the delete request is never sent.
        if (mCommonView != null) {
            mCommonView.showProgress();
            // The rId goes only to the callback. The model request carries only shouCangId.
            mSubjectCollectionModel.deleteCollectionSubject(shouCangId, new ZYOnHttpCallBackImpl<>(rId, mCommonView));
        }
    }
}
