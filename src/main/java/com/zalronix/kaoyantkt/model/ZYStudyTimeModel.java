/*
 * Fetches the user's ZYStudyTime from the GetXueXiShiChang remote method, identified only by the
 * account values from ZYAccountConfig and AppId 27.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYStudyTime;
import com.zalronix.kaoyantkt.view.ZYStudyTimeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 学习时长
 */
public class ZYStudyTimeModel implements ZYStudyTimeContract.IStudyTimeModel {

    @Override
    public void getStudyTimeData( ZYOnHttpCallBack<ZYStudyTime> onHttpCallBack) {

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);

        String json = parameters.getCommonJson(parameters);

        // A new Retrofit service is built on every call. Subscription happens on a new thread and
        // results are observed on the main thread, so the callback may touch views.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .StudyTimeData(
                        "KaoYanTiKuTong.UserInfoApi.GetXueXiShiChang",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        json
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));


    }
}
