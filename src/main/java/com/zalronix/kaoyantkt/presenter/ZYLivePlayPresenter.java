/*
 * Loads recording data for a chapter id through ZYLivePlaybackModel and passes it to the playback
 * view. Progress is shown before the request, and both callbacks hide it first. On success the
 * ZYRecordingBean goes to showData; on failure the error text goes to showInfo.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.model.ZYLivePlaybackModel;
import com.zalronix.kaoyantkt.view.ZYLivePlaybackContract;

public class ZYLivePlayPresenter implements ZYLivePlaybackContract.ILivePlaybackPresenter{

    private ZYLivePlaybackContract.ILivePlaybackView iLivePlaybackView;
    private ZYLivePlaybackContract.ILivePlaybackModel iLivePlaybackModel;
    public ZYLivePlayPresenter(ZYLivePlaybackContract.ILivePlaybackView iLivePlaybackView){
        this.iLivePlaybackView=iLivePlaybackView;
        this.iLivePlaybackModel=new ZYLivePlaybackModel();
    }
    @Override
    public void getLivePlaybackPresenter(String chapterId) {
        iLivePlaybackView.showProgress();
        iLivePlaybackModel.getLivePlayback(chapterId, new ZYOnHttpCallBack<ZYRecordingBean>() {
            @Override
            public void onSuccessful(ZYRecordingBean ZYRecordingBean) {
                iLivePlaybackView.hideProgress();
                // There is no null or result check; whatever the model returns reaches showData.
                iLivePlaybackView.showData(ZYRecordingBean);
            }

            @Override
            public void onFaild(String error) {
                iLivePlaybackView.hideProgress();
                iLivePlaybackView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iLivePlaybackView;
            }
        });
    }
}
