/*
 * Contract fetching a ZYRecordingBean by String productId; ZYLivePlaybackContract gets the same
 * bean type by resultid. Unlike that contract's view, this view declares exitLogin.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;

public class ZYRecordingContract {
    public interface IRecordingModel {
        void getRecording(String productId, ZYOnHttpCallBack<ZYRecordingBean> data);
    }

    public interface IRecordingPresenter {
        void getRecordingPresenter(String productId);
    }

    public interface IRecordingView {
        void showProgress();

        void hideProgress();

        void showData(ZYRecordingBean data);

        void showInfo(String msg);

        void exitLogin(String msg);

    }
}
