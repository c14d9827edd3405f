/*
 * Declares the view, presenter and model interfaces for one argument-free request. The presenter's
 * geProfessionalQuestionData corresponds to the model's getProfessionalQuestionData, which
 * delivers a ProfessionalQuestionBean through its callback to showData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ProfessionalQuestionBean;

public class ProfessionalQuestionContract {
    public interface IProfessionalQuestionView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

        void showData(ProfessionalQuestionBean data);
    }

    public interface IProfessionalQuestionPresenter {
        void geProfessionalQuestionData();
    }

    public interface IProfessionalQuestionModel {
        void getProfessionalQuestionData(ZYOnHttpCallBack<ProfessionalQuestionBean> callBack);
    }
}
