/*
 * Drives the information carousel screen: each public method asks ZYInformationCarouselModel for
 * one kind of data and routes the answer to the single view given at construction. The carousel
 * request sends the position string stored at construction. A "false" result with errCode "100"
 * ends in exitLogin, any other "false" result goes to showInfo with the server message, and any
 * other result hands getData() to the view. Banner-click replies act only on that login case, and
 * banner ads and planners go straight to showData when non-null. Every callback here returns the
 * same view from getTag.
 */
package com.zalronix.kaoyantkt.presenter;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.BannerAdBean;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.PlannerBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.model.ZYInformationCarouselModel;
import com.zalronix.kaoyantkt.view.ZYInformationCarouselContract;

public class ZYInformationCarouselPresenter implements ZYInformationCarouselContract.IInformationCarouselPresenter {

    ZYInformationCarouselContract.IInformationCarouselView iInformationCarouselView;
    ZYInformationCarouselContract.IInformationCarouselModel iInformationCarouselModel;
    /**
     * Fixed at construction and sent unchanged with every carousel request; the other requests in
     * this class don't read it.
     */
    private String mWeiZhi;

    public ZYInformationCarouselPresenter(ZYInformationCarouselContract.IInformationCarouselView iInformationCarouselView, String weiZhi) {
        this.iInformationCarouselView = iInformationCarouselView;
        mWeiZhi = weiZhi;
        this.iInformationCarouselModel = new ZYInformationCarouselModel();
    }

    @Override
    public void getInformationCarouselData() {
        // showProgress is paired with hideProgress as the first step of both callbacks, so the
        // indicator is cleared whether the reply succeeds, is null or fails.
        iInformationCarouselView.showProgress();
        iInformationCarouselModel.getInformationCarouselData(mWeiZhi, new ZYOnHttpCallBack<ZYInformationCarousel>() {
            @Override
            public void onSuccessful(ZYInformationCarousel informationCarousel) {
                iInformationCarouselView.hideProgress();
                if(informationCarousel != null){
                    String result = informationCarousel.getResult();
                    // The constant goes first so a null result can't throw: a null result falls to
                    // the else branch and is treated as success. Example: result "false" with
                    // errCode "100" gives exitLogin(errMsg); result "false" with errCode "7" gives
                    // showInfo(errMsg); result null gives showInformationCarouselData(getData()).
                    if ("false".equals(result)){
                        String errCode = informationCarousel.getErrCode();
                        if ("100".equals(errCode)) {
                            iInformationCarouselView.exitLogin(informationCarousel.getErrMsg());
                        } else {
                            iInformationCarouselView.showInfo(informationCarousel.getErrMsg());
                        }
                    }else {
                        iInformationCarouselView.showInformationCarouselData(informationCarousel.getData());
                    }
                }else {
                    // A null reply shows fixed placeholder text instead of calling
                    // showInformationCarouselData.
                    iInformationCarouselView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                iInformationCarouselView.hideProgress();
                iInformationCarouselView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iInformationCarouselView;
            }
        });
    }

    @Override
    public void getBannerOnClickData(String id) {
        iInformationCarouselView.showProgress();
        iInformationCarouselModel.getBannerOnClickData(id, new ZYOnHttpCallBack<EmptyBean>() {
            @Override
            public void onSuccessful(EmptyBean emptyBean) {
                iInformationCarouselView.hideProgress();
                if(emptyBean != null){
                    String result = emptyBean.getResult();
                    // Only errCode "100" reaches the view, through exitLogin. Any other "false"
                    // result, a success or a transport failure only hides the progress indicator.
                    if ("false".equals(result)){
                        String errCode = emptyBean.getErrCode();
                        if ("100".equals(errCode)) {
                            iInformationCarouselView.exitLogin(emptyBean.getErrMsg());
                        }
                    }
                }else {
                    iInformationCarouselView.showInfo("暂无数据");
                }
            }

            @Override
            public void onFaild(String error) {
                iInformationCarouselView.hideProgress();
            }

            @Override
            public Object getTag() {
                return iInformationCarouselView;
            }
        });
    }

    @Override
    public void getBannerAd(int appPosition) {
        iInformationCarouselModel.getBannerAd(appPosition, new ZYOnHttpCallBack<BannerAdBean>() {
            @Override
            public void onSuccessful(BannerAdBean bannerAdBean) {
                if (null != bannerAdBean) {
                    iInformationCarouselView.showData(bannerAdBean);
                }
            }

            @Override
            public void onFaild(String error) {

            }

            @Override
            public Object getTag() {
                return iInformationCarouselView;
            }
        });
    }

    @Override
    public void getPlanner() {
        // Like getBannerAd, this request shows no progress and checks no result field; a non-null
        // PlannerBean is passed to showData.
        iInformationCarouselModel.getPlanner(new ZYOnHttpCallBack<PlannerBean>() {
            @Override
            public void onSuccessful(PlannerBean plannerBean) {
                if (null != plannerBean) {
                    iInformationCarouselView.showData(plannerBean);
                }
            }

            @Override
            public void onFaild(String error) {
                iInformationCarouselView.hideProgress();
                iInformationCarouselView.showInfo(error);
            }

            @Override
            public Object getTag() {
                return iInformationCarouselView;
            }
        });
    }
}
