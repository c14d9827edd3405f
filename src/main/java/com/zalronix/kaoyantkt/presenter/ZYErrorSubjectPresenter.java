/*
 * Loads one page of wrong-answer questions for a subject and paper through ZYErrorSubjectModel.
 * The callback hides progress, then checks the reply. A "false" result always puts the
 * LoadViewHelper into its empty state; after that, code "100" calls exitLogin, code "1004" still
 * shows the bean, and other codes show the server message. A null reply or a transport failure
 * also shows the empty state along with a message.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.model.ZYErrorSubjectModel;
import com.zalronix.kaoyantkt.view.ZYErrorSubjectContract;

public class ZYErrorSubjectPresenter implements ZYErrorSubjectContract.IErrorSubjectPresenter {

	/**
	 * Supplied by the caller and used without a null check, so it must not be null.
	 */
	private final LoadViewHelper helper;
    ZYErrorSubjectContract.IErrorSubjectModel iErrorSubjectModel;
    ZYErrorSubjectContract.IErrorSubjectView iErrorSubjectView;

	public ZYErrorSubjectPresenter(ZYErrorSubjectContract.IErrorSubjectView iErrorSubjectView, LoadViewHelper helper
	) {
        this.iErrorSubjectView = iErrorSubjectView;
		this.helper=helper;
        iErrorSubjectModel = new ZYErrorSubjectModel();
    }

    @Override
	public void getErrorSubjectData(int subjectId, int paperId, int pageIndex) {
        iErrorSubjectView.showProgress();
		iErrorSubjectModel.getErrorSubjectData(subjectId, paperId, pageIndex, new ZYOnHttpCallBack<ZYErrorSubject>() {
            @Override
            public void onSuccessful(ZYErrorSubject zyErrorSubject) {
                iErrorSubjectView.hideProgress();
                if (zyErrorSubject != null) {
                    if ("false".equals(zyErrorSubject.getResult())) {
						// Set before the code is examined, so even code "1004", whose bean is then
						// shown, leaves the empty state applied unless the view replaces it.
						helper.showEmpty("暂无数据");
                        if ("100".equals(zyErrorSubject.getErrCode())) {
                            iErrorSubjectView.exitLogin(zyErrorSubject.getErrMsg());
                        }else if("1004".equals(zyErrorSubject.getErrCode())){
						    iErrorSubjectView.showErrorSubjectData(zyErrorSubject);
                        } else {
                            iErrorSubjectView.showInfo(zyErrorSubject.getErrMsg());
                        }
                    } else {
                        iErrorSubjectView.showErrorSubjectData(zyErrorSubject);
                    }
                } else {
					// A null reply is treated like a failed result, with a fixed message.
					helper.showEmpty("暂无数据");
                    iErrorSubjectView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
				// On failure the empty state is set before progress is hidden.
				helper.showEmpty("暂无数据");
                iErrorSubjectView.hideProgress();
                iErrorSubjectView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                // The view is used as the request tag.
                return iErrorSubjectView;
            }
        });
    }

}
