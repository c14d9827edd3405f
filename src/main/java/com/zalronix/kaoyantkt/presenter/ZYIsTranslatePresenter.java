/*
 * Asks ZYIsTranslateModel about the content string stored at construction and routes the reply to
 * the view. After progress is hidden, a null reply shows placeholder text, result "false" with
 * errCode "100" calls exitLogin, other "false" results show errMsg, and any other result passes
 * the bean to showIsTranslateData. Transport failures show the error string.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;
import com.zalronix.kaoyantkt.model.ZYIsTranslateModel;
import com.zalronix.kaoyantkt.view.ZYIsTranslateContract;

public class ZYIsTranslatePresenter implements ZYIsTranslateContract.IIsTranslatePresenter {

    ZYIsTranslateContract.IIsTranslateView iIsTranslateView;
    ZYIsTranslateContract.IIsTranslateModel iIsTranslateModel;
    /**
     * Sent on every getIsTranslateData call and can't be changed after construction.
     */
    private String Content;

    public ZYIsTranslatePresenter(ZYIsTranslateContract.IIsTranslateView iIsTranslateView, String content) {
        this.iIsTranslateView = iIsTranslateView;
        Content = content;
        this.iIsTranslateModel = new ZYIsTranslateModel();
    }

    @Override
    public void getIsTranslateData() {
        iIsTranslateView.showProgress();
        iIsTranslateModel.getIsTranslateData(Content, new ZYOnHttpCallBack<ZYIsTranslate>() {
            @Override
            public void onSuccessful(ZYIsTranslate isTranslate) {
                iIsTranslateView.hideProgress();
                if(isTranslate != null){
                    String result = isTranslate.getResult();
                    // A null result does not equal "false", so it is handled as success and
                    // reaches showIsTranslateData.
                    if ("false".equals(result)){
                        String errCode = isTranslate.getErrCode();
                        if ("100".equals(errCode)) {
                            iIsTranslateView.exitLogin(isTranslate.getErrMsg());
                        } else {
                            iIsTranslateView.showInfo(isTranslate.getErrMsg());
                        }
                    }else {
                        iIsTranslateView.showIsTranslateData(isTranslate);
                    }
                }else {
                    iIsTranslateView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                iIsTranslateView.hideProgress();
                iIsTranslateView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iIsTranslateView;
            }
        });
    }
}
