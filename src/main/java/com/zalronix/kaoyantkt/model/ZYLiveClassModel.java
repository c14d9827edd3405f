/*
 * Requests ZYLiveClass data for the logged-in account. The stored group ID, auth key and fixed
 * AppId 27 are packed into a ZYHttpParameters, serialized with getJson(httpParameters) and sent
 * through a Retrofit service built for the base URL. The call runs on a new thread, and the
 * ZYSubscriber wrapping the caller's callback receives the result on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYLiveClass;
import com.zalronix.kaoyantkt.view.ZYLiveClassContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYLiveClassModel implements ZYLiveClassContract.ILiveClassModel {
    @Override
    public void getLiveClassData(ZYOnHttpCallBack<ZYLiveClass> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("AppId", 27);
        String jsonData = httpParameters.getJson(httpParameters);
        // The current time in milliseconds is passed as a string argument beside the JSON, so each
        // call carries a fresh value.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .GetLiveClassData("KaoYanTiKuTong.UserInfoApi.LiveClassData", "1", System.currentTimeMillis() + "", jsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }

}
