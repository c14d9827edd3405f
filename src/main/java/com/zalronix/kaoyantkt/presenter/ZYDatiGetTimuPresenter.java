/*
 * Fetches a batch of practice questions through ZYDatiGetTimuModel, using the ZYCommonView and the
 * shared callback from ZYBasePresenter.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYCommonView;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.model.ZYDatiGetTimuModel;

public class ZYDatiGetTimuPresenter extends ZYBasePresenter {
	private ZYDatiGetTimuModel mDatiGetTimuModel;

	// 获取做题Presenter层
	public ZYDatiGetTimuPresenter(ZYCommonView mCommonView, Context mContext) {
		// mCommonView is inherited, and the Context argument is not kept.
		this.mCommonView = mCommonView;
		mDatiGetTimuModel = new ZYDatiGetTimuModel();
	}

	// 获取做题信息Presenter层
	public void getTimuList(int subjectName, int zhangJieName, int start,
			int end, int orderNum) {
		// With no view, nothing is requested. Otherwise progress is shown and ZYOnHttpCallBackImpl
		// reports the reply to the same view.
		if (mCommonView != null) {
			mCommonView.showProgress();
			mDatiGetTimuModel.getTimuList(subjectName, zhangJieName, start,
					end, orderNum, new ZYOnHttpCallBackImpl(mCommonView));
		}
	}
}
