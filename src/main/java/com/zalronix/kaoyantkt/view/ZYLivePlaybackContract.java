/*
 * Playback contract keyed by a String resultid that returns a ZYRecordingBean. Its view declares
 * no exitLogin hook.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;

public class ZYLivePlaybackContract {
    public interface ILivePlaybackModel {
        void getLivePlayback(String resultid, ZYOnHttpCallBack<ZYRecordingBean> data);
    }

    public interface ILivePlaybackPresenter {
        void getLivePlaybackPresenter(String resultid);
    }

    public interface ILivePlaybackView {
        void showProgress();

        void hideProgress();

        /**
         * Takes the same ZYRecordingBean type as the view in ZYRecordingContract.
         */
        void showData(ZYRecordingBean data);

        void showInfo(String msg);


    }
}
