/*
 * Loads the home page and sends its data part to the view. The Context passed to the constructor
 * is stored and handed to the model with each request, and the presenter uses it for nothing else.
 * Progress is shown before the request and hidden first in both callbacks.
 */
package com.zalronix.kaoyantkt.presenter;

import android.content.Context;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.ZYHomePage;
import com.zalronix.kaoyantkt.model.ZYHomePageModel;
import com.zalronix.kaoyantkt.view.ZYHomePageContract;

public class ZYHomePagePresenter implements ZYHomePageContract.IHomePagePresenter {
    ZYHomePageContract.IHomePageView iHomePageView;
    ZYHomePageContract.IHomePageModel iHomePageModel;
    /**
     * Held for the presenter's lifetime so that the model receives it on each getHomePageData
     * call.
     */
    private Context context;

    public ZYHomePagePresenter(Context context, ZYHomePageContract.IHomePageView iHomePageView) {
        this.iHomePageView = iHomePageView;
        iHomePageModel=new ZYHomePageModel();
        this.context = context;
    }

    @Override
    public void getHomePageData() {
        iHomePageView.showProgress();
        iHomePageModel.getHomePageData(context, new ZYOnHttpCallBack<ZYHomePage>() {
            // A null bean shows the no-data text. An error result with errCode "100" calls
            // exitLogin and any other code shows errMsg, while success passes only getData() to
            // the view.
            @Override
            public void onSuccessful(ZYHomePage zyHomePage) {
                iHomePageView.hideProgress();
                if (zyHomePage!=null){
                    // The comparison ignores case, so both "false" and "False" match. Any other
                    // value, including null, takes the
                    // success branch.
                    if ("false".equalsIgnoreCase(zyHomePage.getResult())){
                        if ("100".equals(zyHomePage.getErrCode())){
                            iHomePageView.exitLogin(zyHomePage.getErrMsg());
                        }else{
                            iHomePageView.showInfo(zyHomePage.getErrMsg());
                        }
                    }else{
                        iHomePageView.showHomePageData(zyHomePage.getData());
                    }
                }else{
                    iHomePageView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String msg) {
                iHomePageView.hideProgress();
                iHomePageView.showInfo(msg);
            }

            @Override
            public Object getTag() {
                return iHomePageView;
            }
        });
    }
}
