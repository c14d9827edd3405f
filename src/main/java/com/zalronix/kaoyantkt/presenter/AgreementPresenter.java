/*
 * Reads and sets the agreement state for one ZYCommonView. Each call shows progress and then hands
 * the model a ZYOnHttpCallBackImpl bound to that view; with a null view neither call does
 * anything.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.AgreementModel;

public class AgreementPresenter {
    private AgreementModel model;
    private ZYCommonView mCommonView;

    public AgreementPresenter(ZYCommonView commonView) {
        mCommonView = commonView;
        model = new AgreementModel();
    }

    public void getAgreementState() {
        if (mCommonView != null) {
            mCommonView.showProgress();
            model.getAgreement(new ZYOnHttpCallBackImpl<>(mCommonView));
        }
    }

    public void setAgreementState() {
        if (mCommonView != null) {
            mCommonView.showProgress();
            // The setter's callback is built with an extra leading 0 that the getter's lacks; both
            // report to the same view.
            model.setAgreement(new ZYOnHttpCallBackImpl<>(0, mCommonView));
        }
    }
}
