/*
 * Requests the live classes for one user id and passes the reply straight to the view. Unlike the
 * other presenters here, success runs no result or errCode check: the bean, even a null one, goes
 * to showData after progress is hidden. Only a transport failure reaches showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.model.ZYMyLiveModel;
import com.zalronix.kaoyantkt.view.ZYMyLiveContract;

public class ZYMyLivePresenter implements ZYMyLiveContract.IMyLivePresenter{
    private ZYMyLiveContract.IMyLiveView iMyLiveView;
    private ZYMyLiveContract.IMyLiveModel iMyLiveModel;

    public ZYMyLivePresenter(ZYMyLiveContract.IMyLiveView iMyLiveView) {
        this.iMyLiveView = iMyLiveView;
        this.iMyLiveModel = new ZYMyLiveModel();
    }

    @Override
    public void getMyLivePresenter(String userId) {
        iMyLiveView.showProgress();
        iMyLiveModel.getMyLive(userId, new ZYOnHttpCallBack<ZYMyLiveClassBean>() {
            @Override
            public void onSuccessful(ZYMyLiveClassBean myLiveClassBean) {
                iMyLiveView.hideProgress();
                // Nothing is filtered here, so the view must cope with a null bean or a failed
                // result itself.
                iMyLiveView.showData(myLiveClassBean);
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iMyLiveView.hideProgress();
                iMyLiveView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                // Hands the view to the HTTP layer as this request's tag.
                return iMyLiveView;
            }
        });
    }
}
