/*
 * Requests mode data and submits an apply request for one view through ZYModeModel. Unlike the
 * sibling presenters, these callbacks do not inspect result or errCode and do not test for null,
 * so whatever bean arrives goes straight to showData or showApplyData. Progress is only hidden in
 * these callbacks, on both outcomes.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ModeApplyBean;
import com.zalronix.kaoyantkt.httpbean.ZYModeBean;
import com.zalronix.kaoyantkt.model.ZYModeModel;
import com.zalronix.kaoyantkt.view.ZYModeContract;

public class ZYModePresenter implements ZYModeContract.IModePresenter {

    private ZYModeContract.IModeView iModeView;
    private ZYModeContract.IModeModel iModeModel;

    public ZYModePresenter(ZYModeContract.IModeView iModeView) {
        this.iModeView = iModeView;
        iModeModel = new ZYModeModel();
    }

    @Override
    public void geModeData(String banckModeld, String userId) {
        iModeModel.getModeData(banckModeld, userId, new ZYOnHttpCallBack<ZYModeBean>() {
            @Override
            public void onSuccessful(ZYModeBean modeBean) {
                iModeView.hideProgress();
                // A null bean is passed through to the view unchanged.
                iModeView.showData(modeBean);
            }

            @Override
            public void onFaild(String faildMsg) {
                iModeView.hideProgress();
                iModeView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iModeView;
            }
        });
    }

    @Override
    public void getApplyData(String banckModeld, String fromInfo, String workPhone) {
        // fromInfo and workPhone are passed as is, with no format or empty check before the
        // request.
        iModeModel.getApplyData(banckModeld, fromInfo, workPhone, new ZYOnHttpCallBack<ModeApplyBean>() {
            @Override
            public void onSuccessful(ModeApplyBean modeApplyBean) {
                iModeView.hideProgress();
                iModeView.showApplyData(modeApplyBean);
            }

            @Override
            public void onFaild(String faildMsg) {
                iModeView.hideProgress();
                iModeView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                return iModeView;
            }
        });
    }
}
