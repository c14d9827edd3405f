/*
 * Contract whose model returns a ZYMessageList without any input. Its view offers only progress,
 * message and logout callbacks and no method that takes the list.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;

//TODO 我的消息
public class ZYMyMessageContract {
    public interface IMyMessageModel {
        void getMyMessageData(ZYOnHttpCallBack<ZYMessageList> messageList);
    }

    public interface IMyMessagePresenter {
        void getMyMessageData();
    }

    public interface IMyMessageView {
        void showProgress();

        void hideProgress();

        void showInfo(String msg);

        void exitLogin(String msg);

    }
}
