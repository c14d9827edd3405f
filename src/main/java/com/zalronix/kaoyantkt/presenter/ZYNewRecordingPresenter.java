/*
 * Loads one page of data for a single view through ZYNewRecordingModel and sends the outcome back
 * to it. getNewRecordingData shows progress, then the callback hides it and calls exactly one of
 * exitLogin (result "false", errCode "100"), showInfo (other "false" results, null beans or
 * request failures) or showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYNewRecordingBean;
import com.zalronix.kaoyantkt.model.ZYNewRecordingModel;
import com.zalronix.kaoyantkt.view.ZYNewRecordingContract;

/**
 * <p>描述：录播课</p>
 */

public class ZYNewRecordingPresenter implements ZYNewRecordingContract.INewRecordingPresenter {

    private ZYNewRecordingContract.INewRecordingView iNewRecordingView;
    private ZYNewRecordingContract.INewRecordingModel iNewRecordingModel;

    public ZYNewRecordingPresenter(ZYNewRecordingContract.INewRecordingView iNewRecordingView) {
        this.iNewRecordingView = iNewRecordingView;
        iNewRecordingModel = new ZYNewRecordingModel();
    }

    @Override
    public void getNewRecordingData(int pageIndex) {
        iNewRecordingView.showProgress();
        iNewRecordingModel.getNewRecordingData(pageIndex, new ZYOnHttpCallBack<ZYNewRecordingBean>() {
            @Override
            public void onSuccessful(ZYNewRecordingBean zyNewRecordingBean) {
                iNewRecordingView.hideProgress();
                if (zyNewRecordingBean != null) {
                    // Only the exact string "false" marks an error, so a null or any other result
                    // value is treated as success.
                    if ("false".equals(zyNewRecordingBean.getResult())) {
                        if ("100".equals(zyNewRecordingBean.getErrCode())) {
                            iNewRecordingView.exitLogin(zyNewRecordingBean.getErrMsg());
                        } else {
                            iNewRecordingView.showInfo(zyNewRecordingBean.getErrMsg());
                        }
                    } else {
                        iNewRecordingView.showData(zyNewRecordingBean);
                    }
                } else {
                    iNewRecordingView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String faildMsg) {
                iNewRecordingView.hideProgress();
                iNewRecordingView.showInfo(faildMsg);
            }

            @Override
            public Object getTag() {
                // The view is returned as the request's tag.
                return iNewRecordingView;
            }
        });
    }

}
