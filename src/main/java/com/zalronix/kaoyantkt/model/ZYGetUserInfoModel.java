/*
 * Fetches the current user's info and message count from the remote API. Both requests follow the
 * same path: the account's group id and auth key from ZYAccountConfig, plus AppId, go into a
 * ZYHttpParameters, which is turned into a JSON string. That string is passed to a Retrofit
 * ZYAPIService call with a method name, a fixed "1" and the current time in milliseconds. Each
 * method returns at once, and the outcome reaches the caller's ZYOnHttpCallBack through
 * ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYGetUserInfo;
import com.zalronix.kaoyantkt.httpbean.ZYMessAgeCountBean;
import com.zalronix.kaoyantkt.view.ZYGetUserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYGetUserInfoModel implements ZYGetUserInfoContract.IGetUserInfoModel {
    @Override
    public void getGetUserInfoData(ZYOnHttpCallBack<ZYGetUserInfo> zyHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        // Account values are read from ZYAccountConfig on every call, so a request always carries
        // whatever group id and auth key are stored at that moment.
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("AppId", 27);
        // This request is serialized with getJson, while getMeaasgeNum uses getCommonJson, so keep
        // each method's serializer when changing the other.
        String username = httpParameters.getJson(httpParameters);
        ZYAPIService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        // subscribeOn applies to the upstream wherever it sits in the chain, so the request runs
        // on a newly created thread. observeOn moves delivery to the main thread, which is where
        // the callback runs.
        retrofitHttp.GetUserInfoData("KaoYanTiKuTong.UserInfoApi.GetUserInfor",
                "1", String.valueOf(System.currentTimeMillis()),
                username)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }

    @Override
    public void getMeaasgeNum(ZYOnHttpCallBack<ZYMessAgeCountBean> zyHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // Objects is fixed at 2. Apart from the serializer, it is the one key this request adds
        // over getGetUserInfoData.
        httpParameters.add("Objects", 2);
        httpParameters.add("AppId", 27);

        String username = httpParameters.getCommonJson(httpParameters);
        ZYAPIService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        // The timestamp is taken when the call is made, so two calls in the same millisecond send
        // the same value.
        retrofitHttp.MessageNumData("KaoYanTiKuTong.UserInfoApi.MessAgeCount",
                "1", String.valueOf(System.currentTimeMillis()),
                username)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }

}
