/*
 * Connects the professional-question view to its model. The constructor creates a
 * ProfessionalQuestionModel, and geProfessionalQuestionData requests data with no parameters and
 * forwards the reply.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ProfessionalQuestionBean;
import com.zalronix.kaoyantkt.model.ProfessionalQuestionModel;
import com.zalronix.kaoyantkt.view.ProfessionalQuestionContract;

/**
 * 专业选择题 -presenter
 */
public class ProfessionalQuestionPresenter implements ProfessionalQuestionContract.IProfessionalQuestionPresenter {
    private ProfessionalQuestionContract.IProfessionalQuestionView iProfessionalQuestionView;
    private ProfessionalQuestionContract.IProfessionalQuestionModel iProfessionalQuestionModel;

    public ProfessionalQuestionPresenter(ProfessionalQuestionContract.IProfessionalQuestionView iProfessionalQuestionView) {
        this.iProfessionalQuestionView = iProfessionalQuestionView;
        iProfessionalQuestionModel = new ProfessionalQuestionModel();
    }

    @Override
    public void geProfessionalQuestionData() {

        // Progress is hidden before anything is shown in both branches, so the view leaves its
        // loading state whether the call succeeds or fails. The successful bean is passed on as it
        // is, null included, and any error flag in it is for the view to check.
        iProfessionalQuestionModel.getProfessionalQuestionData(new ZYOnHttpCallBack<ProfessionalQuestionBean>() {
            @Override
            public void onSuccessful(ProfessionalQuestionBean professionalQuestionBean) {
                iProfessionalQuestionView.hideProgress();
                iProfessionalQuestionView.showData(professionalQuestionBean);
            }

            @Override
            public void onFaild(String errString) {
                iProfessionalQuestionView.hideProgress();
                iProfessionalQuestionView.showInfo(errString);

            }

            @Override
            public Object getTag() {
                return iProfessionalQuestionView;
            }
        });

    }
}
