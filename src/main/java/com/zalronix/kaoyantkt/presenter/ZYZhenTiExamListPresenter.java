/*
 * Loads the ZhenTi exam list for a subject, year and type. It shows progress on the inherited
 * common view and passes the reply back through ZYOnHttpCallBackImpl.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYZhenTiExamListModel;

public class ZYZhenTiExamListPresenter extends ZYBasePresenter {

    private ZYZhenTiExamListModel mZhenTiExamListModel;

    public ZYZhenTiExamListPresenter(ZYCommonView baseView) {
        this.mCommonView = baseView;
        mZhenTiExamListModel = new ZYZhenTiExamListModel();
    }

    /**
     * The three ints go to the model unchanged. When mCommonView is null, no progress is shown and
     * no request is sent.
     */
    public void getZhenTiExamList(int subjectId, int year, int type) {
        if (mCommonView != null) {
            mCommonView.showProgress();
            mZhenTiExamListModel.getZhenTiExamList(subjectId, year, type, new ZYOnHttpCallBackImpl(mCommonView));
        }
    }

}
