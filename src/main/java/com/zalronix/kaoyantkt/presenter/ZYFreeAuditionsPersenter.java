/*
 * Runs free-audition searches for one view: a keyword and page request goes to the model, and the
 * reply comes back through a callback that hides the view's progress indicator and then hands over
 * either the bean or the failure text. The view given to the constructor is kept for the
 * presenter's lifetime and is the only receiver of results. A second request, for one system list
 * id's content, goes to the same model.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.model.ZYFreeAuditionsModel;
import com.zalronix.kaoyantkt.view.ZYFreeAuditionsContract;

public class ZYFreeAuditionsPersenter implements ZYFreeAuditionsContract.IFreeAuditionsPresenter{
    private ZYFreeAuditionsContract.IFreeAuditionsView mICurriculumView;
    private ZYFreeAuditionsContract.IFreeAuditionsModel iFreeAuditionsModel ;

    public ZYFreeAuditionsPersenter(ZYFreeAuditionsContract.IFreeAuditionsView mICurriculumView){
        this.mICurriculumView = mICurriculumView;
        this.iFreeAuditionsModel = new ZYFreeAuditionsModel();
    }
    /**
     * Unlike most presenters in this package, the reply is passed to showData with no null, result
     * or error-code check, so a null bean also reaches the view.
     */
    @Override
    public void getFreeAuditionsPresenter(String keyword, int pageNumber, int pageSize) {
        mICurriculumView.showProgress();
        iFreeAuditionsModel.getFreeAuditions(keyword, pageNumber, pageSize, new ZYOnHttpCallBack<ZYFreeAuditionsBean>() {
            @Override
            public void onSuccessful(ZYFreeAuditionsBean zyFreeAuditionsBean) {
                mICurriculumView.hideProgress();
                mICurriculumView.showData(zyFreeAuditionsBean);
            }

            @Override
            public void onFaild(String msg) {
                mICurriculumView.hideProgress();
                mICurriculumView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return mICurriculumView;
            }
        });
    }

    @Override
    public void getFreeConten(int systemListId) {
        iFreeAuditionsModel.getFreeConten(systemListId, new ZYOnHttpCallBack<ZYFreeClassBean>() {
            @Override
            public void onSuccessful(ZYFreeClassBean zyFreeClassBean) {

            }

            @Override
            public void onFaild(String msg) {

            }

            @Override
            public Object getTag() {
                return null;
            }
        });
    }
}
