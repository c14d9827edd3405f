/*
 * Sends one message id with the account's group id and auth key to the remote API and receives a
 * ZYIsTranslate result. The parameters are serialized with getCommonJson and passed to a
 * ZYAPIService created from the base address. The call runs on a new thread, and the result goes
 * to the caller's callback on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYIsTranslate;
import com.zalronix.kaoyantkt.view.ZYIsTranslateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYIsTranslateModel implements ZYIsTranslateContract.IIsTranslateModel {
    @Override
    public void getIsTranslateData(String xiaoxiId, ZYOnHttpCallBack<ZYIsTranslate> zyHttpCallBack) {
        ZYHttpParameters zyHttpParameters=new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // xiaoxiId is passed through under XiaoXiId unchanged. Null or empty ids are not filtered
        // out before sending.
        zyHttpParameters.add("XiaoXiId",xiaoxiId);
        zyHttpParameters.add("AppId", 27);
        // All keys are added before this line, because the JSON string is taken once here and is
        // not rebuilt.
        String s = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        // The method name string chooses the server operation. The timestamp is the call time in
        // milliseconds, written as a decimal string.
        retrofitHttp.IsTranslateData("KaoYanTiKuTong.UserInfoApi.IsChaKan",
                "1", String.valueOf(System.currentTimeMillis()),
                s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }
}
