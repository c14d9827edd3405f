/*
 * Playback contract with two requests that share productId and courseId. One adds a planId and the
 * other a recordId, and both return ZYPlayLuBoBean. The single view, IRecordingView, takes that
 * bean in showData whichever request produced it.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;

public class ZYPlayContract {
    public interface IPlayModel {
        void getPlay(String productId, String courseId, String planId, ZYOnHttpCallBack<ZYPlayLuBoBean> zyPlay);

        void getPlayHuifang(String productId, String courseId, String recordId, ZYOnHttpCallBack<ZYPlayLuBoBean> zyPlay);
    }

    public interface IPlayPresenter {
        void getPlayPresenter(String productId, String courseId, String planId);

        void getPlayHuifang(String productId, String courseId, String recordId);
    }

    public interface IRecordingView {
        void showProgress();

        void hideProgress();

        void showData(ZYPlayLuBoBean data);

        void showInfo(String msg);

        void exitLogin(String msg);

    }
}
