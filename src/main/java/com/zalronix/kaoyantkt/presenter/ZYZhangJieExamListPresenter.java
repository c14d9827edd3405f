/*
 * Fetches the ZhangJie exam list for a subject and chapter, optionally narrowed by fourID. It
 * shows progress on the inherited common view first, then lets ZYOnHttpCallBackImpl deliver the
 * reply.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYZhangJieExamListModel;

public class ZYZhangJieExamListPresenter extends ZYBasePresenter {

    private ZYZhangJieExamListModel mZhangJieExamListModel;

    public ZYZhangJieExamListPresenter(ZYCommonView baseView) {
        this.mCommonView = baseView;
        mZhangJieExamListModel = new ZYZhangJieExamListModel();
    }

    /**
     * Delegates to the three-argument overload, passing an empty string as fourID.
     */
    public void getZhangJieExamList(int subjectId, int chapterID) {
        getZhangJieExamList(subjectId, chapterID, "");
    }

    //fourID：知识点四级目录，空时不限
    public void getZhangJieExamList(int subjectId, int chapterID, String fourID) {
        // Returns without showing progress or sending a request when mCommonView is null.
        if (mCommonView != null) {
            mCommonView.showProgress();
            mZhangJieExamListModel.getZhangjieExamList(subjectId, chapterID, fourID, new ZYOnHttpCallBackImpl(mCommonView));
        }
    }

}
