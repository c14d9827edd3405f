/*
 * Deletes an app paper by id through ZYDeleteAppPaperModel and reports the outcome to the view.
 * Progress is shown before the call and hidden in either callback. Then the reply bean goes to
 * showData, or the failure message goes to showInfo. The view also serves as the request tag.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.kaoyantkt.model.ZYDeleteAppPaperModel;
import com.zalronix.kaoyantkt.view.ZYDeleteAppPaperContract;

public class ZYDeleteAppPaperPresenter implements ZYDeleteAppPaperContract.IDeleteAppPaperPresenter{

    private ZYDeleteAppPaperContract.DeleteAppPaperView mDIntelligentView;
    private ZYDeleteAppPaperContract.DeleteAppPaperModel mDeleteAppPaperModel;

    public ZYDeleteAppPaperPresenter(ZYDeleteAppPaperContract.DeleteAppPaperView intelligentView) {
        mDIntelligentView = intelligentView;
        mDeleteAppPaperModel = new ZYDeleteAppPaperModel();
    }
    @Override
    public void getDeleteAppPaperPresenter(int id) {
        // The view is not null-checked, so the presenter must be built with one.
        mDIntelligentView.showProgress();
        mDeleteAppPaperModel.getDeleteAppPaper(id, new ZYOnHttpCallBack<ZYDeleteAppPaperBean>() {
            @Override
            public void onSuccessful(ZYDeleteAppPaperBean bean) {
                mDIntelligentView.hideProgress();
                // The bean is forwarded without inspecting its result flag, so the view decides
                // whether the delete worked.
                mDIntelligentView.showData(bean);
            }

            @Override
            public void onFaild(String msg) {
                mDIntelligentView.hideProgress();
                mDIntelligentView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return mDIntelligentView;
            }
        });
    }
}
