/*
 * Fetches a paper (ZYKaoDianPaperBean) for a subject id and a type string through
 * ZYIntelligentModel and hands it to the view. The progress indicator is shown before the request
 * and hidden first in both the success and the failure callback; failures go to showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.model.ZYIntelligentModel;
import com.zalronix.kaoyantkt.view.ZYIntelligentContract;

public class ZYIntelligentPresenter implements ZYIntelligentContract.IIntelligentPresenter {

    private ZYIntelligentContract.IntelligentView mIntelligentView;
    private ZYIntelligentContract.IntelligentModel mIntelligentModel;

    public ZYIntelligentPresenter(ZYIntelligentContract.IntelligentView mIntelligentView) {
        this.mIntelligentView = mIntelligentView;
        this.mIntelligentModel=new ZYIntelligentModel();
    }

    @Override
    public void getIntelligentPresenter(int subjectId,String type) {
        mIntelligentView.showProgress();
        mIntelligentModel.getIntelligent(subjectId, type, new ZYOnHttpCallBack<ZYKaoDianPaperBean>() {
            @Override
            public void onSuccessful(ZYKaoDianPaperBean paperBean) {
                mIntelligentView.hideProgress();
                // The bean reaches showData with no null or result check, so the view must handle
                // a null or error-flagged body.
                mIntelligentView.showData(paperBean);
            }

            @Override
            public void onFaild(String error) {
                mIntelligentView.hideProgress();
                mIntelligentView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return mIntelligentView;
            }
        });
    }
}
