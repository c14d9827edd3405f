/*
 * Loads the user's history list from the remote API. The account's group id and auth key plus
 * AppId are packed into a ZYHttpParameters and serialized with getJson. The call then runs on a
 * new thread, and the result is handed to the caller's callback on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYConsultationHistroy;
import com.zalronix.kaoyantkt.view.ZYHistoricalNewsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYHistoricalNewsModel implements ZYHistoricalNewsContract.IHistoricalNewsModel {
    @Override
    public void getHistoricalNewsData(ZYOnHttpCallBack<ZYConsultationHistroy> zyHttpCallBack) {
        ZYHttpParameters zyHttpParameters=new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);
        // The JSON is built before the service exists, so every key must be added above this line
        // to reach the request.
        String s = zyHttpParameters.getJson(zyHttpParameters);
        ZYAPIService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        // The Retrofit service is created from the base address on each call. The method name
        // string selects the server operation, and the millisecond timestamp is sent as a decimal
        // string.
        retrofitHttp.GetHistoricalNewsData("KaoYanTiKuTong.UserInfoApi.GetZiXunRecordList",
                "1", String.valueOf(System.currentTimeMillis()),
                s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }
}
