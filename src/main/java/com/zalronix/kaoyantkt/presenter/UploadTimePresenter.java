/*
 * Reports video playback progress. getPlayOnline forwards the video id, playback time and duration
 * to UploadTimeModel. When the reply comes back it hides progress and shows either the EmptyBean
 * or the error text.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.model.UploadTimeModel;
import com.zalronix.kaoyantkt.view.UploadTimeContract;

/**
 * 上传在线浏览视频时间
 */
public class UploadTimePresenter implements UploadTimeContract.IUploadTimePresenter {
    private UploadTimeContract.IUploadTimeView iUploadTimeView;
    private UploadTimeContract.IUploadTimeModel iUploadTimeModel;

    public UploadTimePresenter(UploadTimeContract.IUploadTimeView iUploadTimeView) {
        this.iUploadTimeView = iUploadTimeView;
        iUploadTimeModel = new UploadTimeModel();
    }


    /**
     * The arguments are reordered on the way to the model: getPlayOnline(12, 30, 600) calls the
     * model with (600, 30, 12). Changing the order of the parameters here changes what gets sent.
     */
    @Override
    public void getPlayOnline(int videoId, int bofangtime, int duration) {
        // The model takes (CurrDuration, CurrPosition, LessonId); the values are not range-checked.
        iUploadTimeModel.getPlayOnline(duration, bofangtime, videoId, new ZYOnHttpCallBack<EmptyBean>() {
            @Override
            public void onSuccessful(EmptyBean emptyBean) {
                iUploadTimeView.hideProgress();
                iUploadTimeView.showData(emptyBean);
            }

            @Override
            public void onFaild(String errString) {
                iUploadTimeView.hideProgress();
                iUploadTimeView.showInfo(errString);

            }

            @Override
            public Object getTag() {
                return iUploadTimeView;
            }
        });
    }
}
