/*
 * Loads the news screen's data: a paged list of items and the recommended entries for the top
 * carousel. Both methods send only the WeiZhi position, any paging values and AppId 27, with no
 * account credentials. They serialize with getCommonJson, call the service through ZYRetrofitUtils
 * on a new thread, and return parsed beans to the callback on the main thread. Neither method uses
 * its Context argument.
 */
package com.zalronix.kaoyantkt.model;

import android.content.Context;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYFragmentConsultation;
import com.zalronix.kaoyantkt.httpbean.ZYRecommendation;
import com.zalronix.kaoyantkt.view.ZYConsultationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYConsultationModel implements ZYConsultationContract.IConsultationModel {
    /**
     * 轮播 资讯列表
     */
    @Override
    public void getConsultationData(Context context, String WeiZhi, String PageIndex, String PageSize, ZYOnHttpCallBack<ZYFragmentConsultation> callback) {
        // WeiZhi, PageIndex and PageSize stay strings and are forwarded unchanged; nothing here
        // checks that the paging values are numeric or positive.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("WeiZhi", WeiZhi);
        zyHttpParameters.add("PageIndex", PageIndex);
        zyHttpParameters.add("PageSize", PageSize);
        zyHttpParameters.add("AppId", 27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .ConsultationData("KaoYanTiKuTong.Product.GetZiXunData", "1",
                        String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callback));
    }

    /**
     * 顶部轮播图推荐
     */
    @Override
    public void getRecommendationData(Context context, String WeiZhi, ZYOnHttpCallBack<ZYRecommendation> callBack) {
        // Only WeiZhi and AppId are sent, so no user identity is part of this request.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("WeiZhi", WeiZhi);
        zyHttpParameters.add("AppId", 27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetRecommendationData("KaoYanTiKuTong.Product.ReMenTuiJian", "1",
                        String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
