/*
 * Loads the user's address list. The presenter shows progress, asks the model for the list, and
 * routes the callback's bean to the view as a logout, a message or data. The view from the
 * constructor is the only receiver.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.model.ZYGetAddressListModel;
import com.zalronix.kaoyantkt.view.ZYGetAddressListContract;

public class ZYGetAddressListPresenter implements ZYGetAddressListContract.IGetAddressListPresenter {
    ZYGetAddressListContract.IGetAddressListView iGetAddressListView;
    ZYGetAddressListContract.IGetAddressListModel iGetAddressListModel;

    public ZYGetAddressListPresenter(ZYGetAddressListContract.IGetAddressListView iGetAddressListView) {
        this.iGetAddressListView = iGetAddressListView;
        this.iGetAddressListModel = new ZYGetAddressListModel();
    }

    @Override
    public void getGetAddressListData() {
        iGetAddressListView.showProgress();
        iGetAddressListModel.getGetAddressListData(new ZYOnHttpCallBack<ZYGetAddressList>() {
            // Progress is hidden before any branch, so every outcome clears it. A null bean shows
            // the no-data text. Result "false" with errCode "100" calls exitLogin, and with any
            // other code shows errMsg. Any other result, null included, passes the whole bean to
            // showData.
            @Override
            public void onSuccessful(ZYGetAddressList zyGetAddressList) {
                iGetAddressListView.hideProgress();
                if (zyGetAddressList!=null){
                    if ("false".equals(zyGetAddressList.getResult())){
                        if ("100".equals(zyGetAddressList.getErrCode())){
                            iGetAddressListView.exitLogin(zyGetAddressList.getErrMsg());
                        }else{
                            iGetAddressListView.showInfo(zyGetAddressList.getErrMsg());
                        }
                    }else{
                        iGetAddressListView.showData(zyGetAddressList);
                    }
                }else{
                    iGetAddressListView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                iGetAddressListView.hideProgress();
                iGetAddressListView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iGetAddressListView;
            }
        });
    }
}
