/*
 * Queries order state with a content string fixed when the presenter is built. Each call to
 * getGetOrderStateData sends that same string, so querying with different content needs a new
 * presenter. Successful replies go to a dedicated showGetOrderStateData method rather than
 * showData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;
import com.zalronix.kaoyantkt.model.ZYGetOrderStateModel;
import com.zalronix.kaoyantkt.view.ZYGetOrderStateContract;

public class ZYGetOrderStatePresenter implements ZYGetOrderStateContract.IGetOrderStatePresenter{
    ZYGetOrderStateContract.IGetOrderStateView iGetOrderStateView;
    ZYGetOrderStateContract.IGetOrderStateModel iGetOrderStateModel;
    /**
     * Set once in the constructor and never changed; it is passed to the model on every request.
     */
    private  String Content;
    public ZYGetOrderStatePresenter(ZYGetOrderStateContract.IGetOrderStateView iGetOrderStateView,String Content) {
        this.iGetOrderStateView = iGetOrderStateView;
        this.Content=Content;
        iGetOrderStateModel=new ZYGetOrderStateModel();
    }

    @Override
    public void getGetOrderStateData() {
        iGetOrderStateView.showProgress();
        iGetOrderStateModel.getGetOrderStateData(Content, new ZYOnHttpCallBack<ZYGetOrderState>() {
            // The routing matches the address presenter. Progress is hidden first and a null bean
            // gives the no-data text. Result "false" splits on errCode "100" between exitLogin and
            // showInfo(errMsg), and any other result shows the bean.
            @Override
            public void onSuccessful(ZYGetOrderState zyGetOrderState) {
                iGetOrderStateView.hideProgress();
                if (zyGetOrderState!=null){
                    if ("false".equals(zyGetOrderState.getResult())){
                        if ("100".equals(zyGetOrderState.getErrCode())){
                            iGetOrderStateView.exitLogin(zyGetOrderState.getErrMsg());
                        }else{
                            iGetOrderStateView.showInfo(zyGetOrderState.getErrMsg());
                        }
                    }else{
                        iGetOrderStateView.showGetOrderStateData(zyGetOrderState);
                    }
                }else{
                    iGetOrderStateView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                iGetOrderStateView.hideProgress();
                iGetOrderStateView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iGetOrderStateView;
            }
        });
    }
}
