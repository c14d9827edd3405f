/*
 * Loads three kinds of message data for one view: a paged message list, the reply for reading one
 * message, and the system messages. Each public method shows progress, asks the model built in the
 * constructor to make the request, and handles the reply in an anonymous callback. Every
 * successful reply passes the same check. A result of "false" switches the helper to its empty
 * state and then calls exitLogin when errCode is "100", or shows errMsg otherwise. Any other
 * result reaches the view's show method.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.SystemMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.model.ZYMessageListModel;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;

public class ZYMessageListPresenter implements ZYMessageListContract.IMessageListPresenter {
    /**
     * Receives every progress, message, data and exitLogin call from the three requests, and is
     * also the object each getTag returns.
     */
    ZYMessageListContract.IMessageListView iMessageListView;
    ZYMessageListContract.IMessageListModel iMessageListModel;
    /**
     * Switched to its empty state with the "暂无数据" text whenever a reply carries no usable data.
     */
    private final LoadViewHelper helper;

    public ZYMessageListPresenter(ZYMessageListContract.IMessageListView iMessageListView, LoadViewHelper helper) {
        this.iMessageListView = iMessageListView;
        this.helper = helper;
        // The model is created here rather than passed in, so each presenter instance sends its
        // requests through its own ZYMessageListModel.
        iMessageListModel = new ZYMessageListModel();
    }


    @Override
    public void getMessageListData(int page) {
        // Progress is shown before the request, and every path through both callbacks below ends
        // in hideProgress, including the null-reply path.
        iMessageListView.showProgress();
        iMessageListModel.getMessageListData(page, new ZYOnHttpCallBack<ZYMessageList>() {
            @Override
            public void onSuccessful(ZYMessageList zyMessageList) {
                // A null reply is handled like an empty result: the empty state is shown and the
                // view gets the fixed no-data text instead of a server message.
                if (zyMessageList != null) {
                    // Only the exact string "false" counts as failure, so a null or "true" result
                    // falls through to showMessageListData. For example, result "false" with
                    // errCode "100" first sets the empty state and then calls exitLogin with
                    // errMsg.
                    if ("false".equals(zyMessageList.getResult())) {
                        helper.showEmpty("暂无数据");
                        if ("100".equals(zyMessageList.getErrCode())) {
                            iMessageListView.exitLogin(zyMessageList.getErrMsg());
                        } else {
                            iMessageListView.showInfo(zyMessageList.getErrMsg());
                        }
                    } else {
                        iMessageListView.showMessageListData(zyMessageList);
                    }
                }else{
                    helper.showEmpty("暂无数据");
                    iMessageListView.showInfo("暂无数据");
                }
                // Progress is hidden after the branch, so the data or message call has already
                // reached the view when the progress indicator goes away.
                iMessageListView.hideProgress();
            }

            @Override
            public void onFaild(String strErrorMsg) {
                // A transport failure also puts the list into its empty state; the read and
                // system-message requests below only hide progress and show the error text on
                // failure.
                helper.showEmpty("暂无数据");
                iMessageListView.hideProgress();
                iMessageListView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                // Hands the view to the HTTP layer as this request's tag.
                return iMessageListView;
            }
        });
    }

    @Override
    public void getReadMessageData(String messageId) {
        iMessageListView.showProgress();
        iMessageListModel.getReadMessageData(messageId, new ZYOnHttpCallBack<ZYReadMessageBean>() {
            @Override
            public void onSuccessful(ZYReadMessageBean zyReadMessageBean) {
                if (zyReadMessageBean != null) {
                    if ("false".equals(zyReadMessageBean.getResult())){
                        helper.showEmpty("暂无数据");
                        if ("100".equals(zyReadMessageBean.getErrCode())) {
                            iMessageListView.exitLogin(zyReadMessageBean.getErrMsg());
                        } else {
                            iMessageListView.showInfo(zyReadMessageBean.getErrMsg());
                        }
                    } else {
                        iMessageListView.showData(zyReadMessageBean);
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    iMessageListView.showInfo("暂无数据");
                }
                iMessageListView.hideProgress();
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iMessageListView.hideProgress();
                iMessageListView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                return iMessageListView;
            }
        });
    }

    @Override
    public void getSystemMessageData() {
        iMessageListView.showProgress();
        iMessageListModel.getSystemMessageData(new ZYOnHttpCallBack<SystemMessageBean>() {
            @Override
            public void onSuccessful(SystemMessageBean systemMessageBean) {
                if (systemMessageBean != null) {
                    if ("false".equals(systemMessageBean.getResult())){
                        helper.showEmpty("暂无数据");
                        if ("100".equals(systemMessageBean.getErrCode())) {
                            iMessageListView.exitLogin(systemMessageBean.getErrMsg());
                        } else {
                            iMessageListView.showInfo(systemMessageBean.getErrMsg());
                        }
                    } else {
                        iMessageListView.showData(systemMessageBean);
                    }
                } else {
                    helper.showEmpty("暂无数据");
                    iMessageListView.showInfo("暂无数据");
                }
                iMessageListView.hideProgress();
            }

            @Override
            public void onFaild(String strErrorMsg) {
                iMessageListView.hideProgress();
                iMessageListView.showInfo(strErrorMsg);
            }

            @Override
            public Object getTag() {
                return iMessageListView;
            }
        });
    }
}
