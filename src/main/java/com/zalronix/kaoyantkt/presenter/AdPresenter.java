/*
 * Drives two ad requests for one ZYCommonView. The general ad data goes through the shared
 * ZYOnHttpCallBackImpl wrapper. The pop-up ad uses an inline callback that forwards the bean or
 * the failure message to the same view.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.httpbean.AlertGuangGaoBean;
import com.zalronix.kaoyantkt.model.AdModel;

public class AdPresenter {
    private AdModel model;
    private ZYCommonView mCommonView;

    public AdPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        model = new AdModel();
    }

    public void getADData() {
        // With a null view nothing is requested, so no callback can target a missing view.
        if (mCommonView != null) {
            model.getAdData(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    public void getAlertGuangGao() {
        if (mCommonView != null) {
            // The pop-up ad never shows progress, yet its failure path still hides it before
            // showing the message.
            model.getAlertGuangGao(new ZYOnHttpCallBack<AlertGuangGaoBean>() {
                @Override
                public void onSuccessful(AlertGuangGaoBean alertGuangGaoBean) {
                    // The bean goes to showData unchecked, even if it is null.
                    mCommonView.showData(alertGuangGaoBean);
                }

                @Override
                public void onFaild(String msg) {
                    mCommonView.hideProgress();
                    mCommonView.showInfo(msg);
                }

                @Override
                public Object getTag() {
                    return mCommonView;
                }
            });
        }
    }
}
