/*
 * Loads a competition exam list for an id and a class id through ZYDryCompetitionModel and reports
 * the result to the inherited ZYCommonView via ZYOnHttpCallBackImpl.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYDryCompetitionModel;

public class ZYDryCompetitionPresenter extends ZYBasePresenter {
	private ZYDryCompetitionModel mZyDryCompetitionModel;

	public ZYDryCompetitionPresenter(ZYCommonView mCommonView) {
		this.mCommonView = mCommonView;
		mZyDryCompetitionModel = new ZYDryCompetitionModel();
	}

	public void getComPetExamList(int id, int classId) {
		// Nothing is sent without a view, and progress is shown before the request goes out.
		if (mCommonView != null) {
			mCommonView.showProgress();
			mZyDryCompetitionModel.dryComPetExamList(id, classId,new ZYOnHttpCallBackImpl(mCommonView));
		}
	}
}
