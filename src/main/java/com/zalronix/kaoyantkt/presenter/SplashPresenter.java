/*
 * Loads the data for the startup screen. geSplash asks SplashModel for a ZYCurriculumBean and,
 * after hiding progress, passes the bean or the error text to the splash view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.model.SplashModel;
import com.zalronix.kaoyantkt.view.SplashContract;

/**
 * 启动页加载 -presenter
 */
public class SplashPresenter implements SplashContract.ISplashPresenter {
    private SplashContract.ISplashView iSplashView;

    private SplashContract.ISplashModel iSplashModel;

    public SplashPresenter(SplashContract.ISplashView iSplashView) {
        this.iSplashView = iSplashView;
        iSplashModel = new SplashModel();
    }


    @Override
    public void geSplash() {
        // No parameters are sent from here and the bean is forwarded unchecked, so the view
        // decides what an empty or error reply means. The view is also returned as the request
        // tag.
        iSplashModel.getSplash(new ZYOnHttpCallBack<ZYCurriculumBean>() {
            @Override
            public void onSuccessful(ZYCurriculumBean zyCurriculumBean) {
                iSplashView.hideProgress();
                iSplashView.showData(zyCurriculumBean);
            }

            @Override
            public void onFaild(String errString) {
                iSplashView.hideProgress();
                iSplashView.showInfo(errString);

            }

            @Override
            public Object getTag() {
                return iSplashView;
            }
        });

    }
}
