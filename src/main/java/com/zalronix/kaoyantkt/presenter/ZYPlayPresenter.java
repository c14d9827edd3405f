/*
 * Loads playback data for a record through ZYPlayModel, with two entry points that differ only in
 * which model method they call, getPlay or getPlayHuifang. Both share one view and one model. Each
 * shows progress before the request, then hides it and passes either the ZYPlayLuBoBean to
 * showData or the failure message to showInfo. Because both paths land in the same showData, the
 * view cannot tell from that call alone which request produced the bean.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.model.ZYPlayModel;
import com.zalronix.kaoyantkt.view.ZYPlayContract;

public class ZYPlayPresenter implements ZYPlayContract.IPlayPresenter {

    ZYPlayContract.IRecordingView iRecordingView;
    ZYPlayContract.IPlayModel iPlayModel;

    /**
     * One model is created per presenter here, and the view must be non-null before either request
     * method runs.
     */
    public ZYPlayPresenter(ZYPlayContract.IRecordingView iRecordingView) {
        this.iRecordingView = iRecordingView;
        iPlayModel = new ZYPlayModel();
    }

    @Override
    public void getPlayPresenter(String userId, String recordId, String emap) {
        iRecordingView.showProgress();
        iPlayModel.getPlay(userId, recordId, emap, new ZYOnHttpCallBack<ZYPlayLuBoBean>() {
            @Override
            public void onSuccessful(ZYPlayLuBoBean zyRecordingPlayBean) {
                iRecordingView.hideProgress();
                // The bean reaches the view without a null or result-flag check, so the view gets
                // whatever the model returns.
                iRecordingView.showData(zyRecordingPlayBean);
            }

            @Override
            public void onFaild(String message) {
                iRecordingView.hideProgress();
                iRecordingView.showInfo(message);
            }

            @Override
            public Object getTag() {
                return iRecordingView;
            }
        });
    }

    /**
     * Same flow as getPlayPresenter; only the model call differs.
     */
    @Override
    public void getPlayHuifang(String userId, String recordId, String emap) {
        iRecordingView.showProgress();
        iPlayModel.getPlayHuifang(userId, recordId, emap, new ZYOnHttpCallBack<ZYPlayLuBoBean>() {
            @Override
            public void onSuccessful(ZYPlayLuBoBean zyRecordingPlayBean) {
                iRecordingView.hideProgress();
                iRecordingView.showData(zyRecordingPlayBean);
            }

            @Override
            public void onFaild(String message) {
                iRecordingView.hideProgress();
                iRecordingView.showInfo(message);
            }

            @Override
            public Object getTag() {
                return iRecordingView;
            }
        });
    }
}
