/*
 * Loads consultation history for one view and also drives a LoadViewHelper that switches the
 * layout to an empty state. The helper is given at construction. It is shown empty on failure, on
 * a null reply and on every "false" result, while data goes to showHistoricalNewsData.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;
import com.zalronix.kaoyantkt.model.ZYHistoricalNewsModel;
import com.zalronix.kaoyantkt.view.ZYHistoricalNewsContract;

public class ZYHistoricalNewsPresenter implements ZYHistoricalNewsContract.IHistoricalNewsPresenter{
    ZYHistoricalNewsContract.IHistoricalNewsView iHistoricalNewsView;
    ZYHistoricalNewsContract.IHistoricalNewsModel iHistoricalNewsModel;
    /**
     * Final because the same helper serves every request; the presenter only ever calls showEmpty
     * on it.
     */
    private final LoadViewHelper helper;

    public ZYHistoricalNewsPresenter(ZYHistoricalNewsContract.IHistoricalNewsView iHistoricalNewsView, LoadViewHelper helper) {
        this.iHistoricalNewsView = iHistoricalNewsView;
        this.helper = helper;
        iHistoricalNewsModel=new ZYHistoricalNewsModel();
    }

    @Override
    public void getHistoricalNewsData() {
        iHistoricalNewsView.showProgress();
        iHistoricalNewsModel.getHistoricalNewsData(new ZYOnHttpCallBack<ZYConsultationHistroy>() {
            // For a "false" result the empty state is set before the error code is checked, so it
            // is set even when code "1004" then passes getData() to the view. Code "100" logs out
            // and any other code shows errMsg. Results other than "false" show data without
            // touching the helper.
            @Override
            public void onSuccessful(ZYConsultationHistroy zyConsultationHistroy) {
                iHistoricalNewsView.hideProgress();
                if (zyConsultationHistroy!=null){
                    //暂无数据展示
                    if ("false".equals(zyConsultationHistroy.getResult())){
                        helper.showEmpty("暂无数据");
                        if ("100".equals(zyConsultationHistroy.getErrCode())){
                            iHistoricalNewsView.exitLogin(zyConsultationHistroy.getErrMsg());
                        }else if ("1004".equals(zyConsultationHistroy.getErrCode())){
                            iHistoricalNewsView.showHistoricalNewsData(zyConsultationHistroy.getData());
                        }
                        else{
                            iHistoricalNewsView.showInfo(zyConsultationHistroy.getErrMsg());
                        }
                    }else{
                        iHistoricalNewsView.showHistoricalNewsData(zyConsultationHistroy.getData());
                    }
                }else{
                    helper.showEmpty("暂无数据");
                    iHistoricalNewsView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                helper.showEmpty("暂无数据");
                iHistoricalNewsView.hideProgress();
                iHistoricalNewsView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iHistoricalNewsView;
            }
        });
    }
}
