/*
 * Message list contract covering three requests: a user's message list by int userId, a
 * read-message request by String msgId, and a system message fetch with no input. Results reach
 * the view through showMessageListData and two showData overloads.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.SystemMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;

//TODO 消息列表页面
public class ZYMessageListContract {
    public interface IMessageListModel {
        void getMessageListData(int userId, ZYOnHttpCallBack<ZYMessageList> messageList);

        void getReadMessageData(String msgId, ZYOnHttpCallBack<ZYReadMessageBean> readMessageBean);

        void getSystemMessageData(ZYOnHttpCallBack<SystemMessageBean> systemMessageBean);
    }

    public interface IMessageListPresenter {
        void getMessageListData(int userId);

        void getReadMessageData(String msgId);

        void getSystemMessageData();
    }

    public interface IMessageListView {
        void showProgress();

        void hideProgress();

        void showMessageListData(ZYMessageList messageList);

        /**
         * The two showData overloads are chosen by argument type, either ZYReadMessageBean or
         * SystemMessageBean.
         */
        void showData(ZYReadMessageBean readMessageBean);

        void showData(SystemMessageBean systemMessageBean);

        void showInfo(String msg);

        void exitLogin(String msg);

    }

}
