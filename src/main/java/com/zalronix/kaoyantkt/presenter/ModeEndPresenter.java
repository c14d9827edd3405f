/*
 * Connects the ModeEnd view to ModeEndModel. geModeData passes the subject and class ids straight
 * to the model. On reply it hides progress and shows either the bean or the error text, and getTag
 * returns the view as the request's tag.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ModeEndBean;
import com.zalronix.kaoyantkt.model.ModeEndModel;
import com.zalronix.kaoyantkt.view.ModeEndContract;

/**
 * 真题考后模考 -presenter
 */
public class ModeEndPresenter implements ModeEndContract.IModeEndPresenter {
    private ModeEndContract.IModeEndView iModeEndView;
    private ModeEndContract.IModeEndModel iModeEndModel;

    public ModeEndPresenter(ModeEndContract.IModeEndView iModeEndView) {
        this.iModeEndView = iModeEndView;
        iModeEndModel = new ModeEndModel();
    }

    @Override
    public void geModeData(String subjectId, String ClassId) {
        // Both ids go out unchanged and unchecked. A successful bean is shown without looking at
        // its contents, so any error flag inside it is left for the view to handle.
        iModeEndModel.getModeData(subjectId, ClassId, new ZYOnHttpCallBack<ModeEndBean>() {
            @Override
            public void onSuccessful(ModeEndBean modeEndBean) {

                iModeEndView.hideProgress();
                iModeEndView.showData(modeEndBean);
            }

            @Override
            public void onFaild(String errString) {

                iModeEndView.hideProgress();
                iModeEndView.showInfo(errString);
            }

            @Override
            public Object getTag() {
                return iModeEndView;
            }
        });
    }
}
