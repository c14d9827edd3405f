/*
 * Requests live-class data through ZYLiveClassModel for the view given at construction. Progress
 * is shown before the call and hidden when either callback runs; a failure also shows its error
 * text through showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYLiveClass;
import com.zalronix.kaoyantkt.model.ZYLiveClassModel;
import com.zalronix.kaoyantkt.view.ZYLiveClassContract;

public class ZYLiveClassPresenter implements ZYLiveClassContract.ILiveClassPresenter {

    ZYLiveClassContract.ILiveClassView iLiveClassView;
    ZYLiveClassContract.ILiveClassModel iLiveClassModel;

    public ZYLiveClassPresenter(ZYLiveClassContract.ILiveClassView iLiveClassView) {
        this.iLiveClassView = iLiveClassView;
        this.iLiveClassModel = new ZYLiveClassModel();
    }

    @Override
    public void getLiveClassData() {
        iLiveClassView.showProgress();
        iLiveClassModel.getLiveClassData(new ZYOnHttpCallBack<ZYLiveClass>() {
            @Override
            public void onSuccessful(ZYLiveClass liveClass) {
                iLiveClassView.hideProgress();
            }

            @Override
            public void onFaild(String error) {
                iLiveClassView.hideProgress();
                iLiveClassView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iLiveClassView;
            }
        });
    }
}
