/*
 * Requests a ZYPayBean for an id through ZYIntroductionModel and passes it to the view. Progress
 * is shown before the call and hidden first in both outcomes; a failure's message goes to
 * showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;
import com.zalronix.kaoyantkt.model.ZYIntroductionModel;
import com.zalronix.kaoyantkt.view.ZYIntroductionContract;

public class ZYIntroductionPresenter implements ZYIntroductionContract.IIntroductionPresenter {

    private ZYIntroductionContract.IntroductionView introductionView;
    private ZYIntroductionContract.IntroductionModel introductionModel;

    public ZYIntroductionPresenter(ZYIntroductionContract.IntroductionView introductionView) {
        this.introductionView = introductionView;
        this.introductionModel = new ZYIntroductionModel();
    }

    @Override
    public void getIntroductionPresenter(String id) {
        introductionView.showProgress();
        introductionModel.getIntroduction(id, new ZYOnHttpCallBack<ZYPayBean>() {
            @Override
            public void onSuccessful(ZYPayBean payBean) {
                introductionView.hideProgress();
                // There is no null or result check here; whatever bean the model delivers, null
                // included, reaches showData.
                introductionView.showData(payBean);
            }

            @Override
            public void onFaild(String error) {
                introductionView.hideProgress();
                introductionView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return introductionView;
            }
        });
    }
}
