/*
 * Calls the Android.Auth.GetAuthKey method with a user name plus the stored account values, and
 * hands the parsed ZYSmsBean to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSmsBean;
import com.zalronix.kaoyantkt.view.ZYSmsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYSmsModel implements ZYSmsContract.ISmsModel{

    @Override
    public void getSmsData(String Username, int smstype, ZYOnHttpCallBack<ZYSmsBean> onHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        // Here the timestamp sits inside the JSON under "TimeStamp", because getSmsData takes only
        // method, version and payload. The payload is also serialized with getJson(parameters)
        // rather than getCommonJson.
        parameters.add("TimeStamp", String.valueOf(System.currentTimeMillis()));
        parameters.add("AppId", 27);
        parameters.add("UserName", Username);
        String json = parameters.getJson(parameters);

        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .getSmsData(
                        "Android.Auth.GetAuthKey",
                        "1",
                        json
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
