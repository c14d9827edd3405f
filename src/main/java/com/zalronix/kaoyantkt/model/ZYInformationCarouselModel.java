/*
 * Groups four remote requests: carousel items for a position, a banner click report, a banner ad
 * for an exam, and a planner image. Each method follows the same order. It fills a fresh
 * ZYHttpParameters, serializes it to JSON and creates a ZYAPIService from the shared base address.
 * It then calls one server method with "1" and the current time in milliseconds. The work runs on
 * a new thread, and the result goes to the caller's callback on the Android main thread. The
 * methods share no state, so they can be called in any order.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.BannerAdBean;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.PlannerBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.view.ZYInformationCarouselContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYInformationCarouselModel implements ZYInformationCarouselContract.IInformationCarouselModel {
    @Override
    public void getInformationCarouselData(String weiZhi, ZYOnHttpCallBack<ZYInformationCarousel> zyHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        // Only the caller's weiZhi and AppId are sent. The carousel request carries no account
        // values, so it does not depend on what ZYAccountConfig holds.
        httpParameters.add("WeiZhi", weiZhi);
        httpParameters.add("AppId", 27);
        // The JSON must be produced after every add call, because later additions would not appear
        // in this string.
        String username = httpParameters.getCommonJson(httpParameters);
        ZYAPIService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        retrofitHttp.GetInformationCarouselData("KaoYanTiKuTong.UserInfoApi.GetZiXunLunBo",
                "1", String.valueOf(System.currentTimeMillis()),
                username)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }

    @Override
    public void getBannerOnClickData(String tableId, ZYOnHttpCallBack<EmptyBean> zyHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // tableId is passed through as given. No check is made for null or empty values before the
        // click is reported.
        httpParameters.add("TableId", tableId);
        httpParameters.add("AppId", 27);
        String username = httpParameters.getCommonJson(httpParameters);
        ZYAPIService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        // The response type is EmptyBean, so the callback's success signals only that the report
        // went through.
        retrofitHttp.getBannerOnClickData("Common.APP.AdClick",
                "1", String.valueOf(System.currentTimeMillis()),
                username)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }

    @Override
    public void getBannerAd(int examId, ZYOnHttpCallBack<BannerAdBean> zyHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        // This method adds the auth key before the group id, the reverse of its sibling methods.
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        // examId is sent as an int under ExamId, with no range check.
        httpParameters.add("ExamId", examId);
        httpParameters.add("AppId", 27);
        // getJson is used here, while the other three methods in this class use getCommonJson.
        String json = httpParameters.getJson(httpParameters);
        ZYAPIService zalroNixHttpService = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        // The timestamp is built by string concatenation instead of String.valueOf. Both produce
        // the same decimal digits, for example 1234 becomes "1234".
        zalroNixHttpService.GetBannerAdData("Common.APP.GetYaoXian", "1", "" + System.currentTimeMillis(),
                json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }

    @Override
    public void getPlanner(ZYOnHttpCallBack<PlannerBean> zyHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("AppId", 27);
        // The planner request sends only account values and AppId, so its result depends on which
        // account is stored when it is called.
        String commonJson = httpParameters.getCommonJson(httpParameters);
        ZYAPIService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        // Like the other calls, this returns immediately, and nothing is returned to the caller
        // apart from the callback delivery.
        retrofitHttp.GetPlanner("KaoYanTiKuTong.UserInfoApi.GetWeiXinImg",
                "1", String.valueOf(System.currentTimeMillis()),
                commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }
}
