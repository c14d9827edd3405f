/*
 * Defines the model, view and presenter for submitting a feedback text, whose ZYAddFeedBack reply
 * reaches the view through showData.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;

public class ZYAddFeedBackContract {
    //m（处理数据和网络交互的对象层)
    public interface IAddFeedBackModel {
        /**
         * content is the only input besides the callback.
         */
        void getAddFeedBackData(String content, ZYOnHttpCallBack<ZYAddFeedBack> callBack);
    }

    //v
    public interface IAddFeedBackView {
        void showProgress();

        void hideProgress();

        void showData(ZYAddFeedBack zyAddFeedBack);

        void exitLogin(String failMsg);

        void showInfo(String errorMsg);
    }

    //    p
    public interface IAddFeedBackPresenter {
        /**
         * Takes no parameters even though the model call needs content.
         */
        void getAddFeedBackData();
    }
}
