/*
 * Loads the curriculum listing for a package, or a free list, through ZYCurriculumModel and passes
 * it to the view. getCurriculumPresenter checks the reply's result flag and error code, and it
 * shows an empty state through helper only when helper is set. getFreeLieBiaoData forwards any
 * successful reply straight to showData. Both methods show progress first and hide it in every
 * callback.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.model.ZYCurriculumModel;
import com.zalronix.kaoyantkt.view.ZYCurriculumContract;

public class ZYCurriculumPresenter implements ZYCurriculumContract.ICurriculumPresenter{

    private ZYCurriculumContract.ICurriculumView mCurriculumView;
    private ZYCurriculumContract.ICurriculumModel mCurriculumModel;
	/**
	 * Checked for null before every use, so the empty-state calls are skipped when it is unset.
	 */
	private LoadViewHelper helper;

	public ZYCurriculumPresenter(ZYCurriculumContract.ICurriculumView curriculumView){
        mCurriculumView = curriculumView;
        mCurriculumModel = new ZYCurriculumModel();
		this.helper=helper;
	}

    @Override
    public void getCurriculumPresenter(String UserTableID,String AuthKey,String PackageID,String FilterTag) {
        mCurriculumView.showProgress();
        // All four arguments go to the model as given.
        mCurriculumModel.getCurriculum(UserTableID,AuthKey,PackageID,FilterTag,new ZYOnHttpCallBack<ZYCurriculumBean>(){

            @Override
            public void onSuccessful(ZYCurriculumBean bean) {
				if(bean!=null){
					if ("false"
							.equals(bean.getResult())) {
						// 网络请求状态为false时 暂无数据
						if (helper != null) {
							helper.showEmpty("暂无数据");
						}
						// Code "100" goes to exitLogin, and any other failure shows the server
						// message.
						if ("100"
								.equals(bean.getErrCode())) {
							mCurriculumView.exitLogin(bean.getErrMsg());
						} else {
							mCurriculumView.showInfo(bean.getErrMsg());
						}
					} else {
						mCurriculumView.showData(bean);
					}
				}else{
					if (helper != null) {
						helper.showEmpty("暂无数据");
					}
					mCurriculumView.showInfo("暂无数据");
				}
                // Progress is hidden only after the reply is handled, so this one call covers
                // every branch above.
                mCurriculumView.hideProgress();
            }

            @Override
            public void onFaild(String msg) {
                mCurriculumView.hideProgress();
                mCurriculumView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return mCurriculumView;
            }
        });
    }

	@Override
	public void getFreeLieBiaoData() {
		mCurriculumView.showProgress();
		mCurriculumModel.getFreeLieBiaoData(new ZYOnHttpCallBack<LieBiaoBean>() {
			@Override
			public void onSuccessful(LieBiaoBean bean) {
				mCurriculumView.hideProgress();
				// The reply is passed on without checking its result flag or error code.
				mCurriculumView.showData(bean);
			}

			@Override
			public void onFaild(String msg) {
				mCurriculumView.hideProgress();
				mCurriculumView.showInfo(msg);
			}

			@Override
			public Object getTag() {
				return mCurriculumView;
			}
		});
	}
}
