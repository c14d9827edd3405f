/*
 * Contract bundling four requests: carousel information for a user, a PlannerBean, a BannerAdBean
 * for a device type, and a click report that returns EmptyBean. Each presenter method mirrors a
 * model method without its callback, except getInformationCarouselData, which also drops the
 * userId.
 */
package com.zalronix.kaoyantkt.view;

import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.httpbean.BannerAdBean;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.PlannerBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;

import java.util.List;

//TODO 首页ViewPager
public class ZYInformationCarouselContract {
    public interface IInformationCarouselModel {
        void getInformationCarouselData(String userId, ZYOnHttpCallBack<ZYInformationCarousel> informationCarousel);
        //获取考点地图
        void getPlanner(ZYOnHttpCallBack<PlannerBean> data);
        //获取背景广告
        void getBannerAd(int DeviceType, ZYOnHttpCallBack<BannerAdBean> data);
        //获取点击广告
        void getBannerOnClickData(String getClickId,ZYOnHttpCallBack<EmptyBean> data);

    }

    public interface IInformationCarouselPresenter {
        /**
         * Takes no userId, so an implementation must provide the String userId that the model
         * method needs.
         */
        void getInformationCarouselData();
        //获取考点地图
        void getPlanner();
        //获取背景广告
        void getBannerAd(int DeviceType);
        //获取点击广告
        void getBannerOnClickData(String getClickId);

    }

    public interface IInformationCarouselView {
        void showProgress();

        void hideProgress();

        /**
         * Overloaded by bean type, so the compile-time type of the argument picks which showData
         * handles the result.
         */
        void showData(BannerAdBean data);
        void showData(PlannerBean data);
        void showData(EmptyBean data);



        void showInformationCarouselData(List<ZYInformationCarousel.DataBean> informationCarousel);

        void showInfo(String msg);

        void exitLogin(String msg);

    }


}
