/*
 * Submits a request to change the signed-in user's mobile number, given a verification code and
 * the new number. The parameters go into ZYHttpParameters and are serialized with getCommonJson.
 * The UpdateUserMobile call runs on a new thread, and its ZYAddFeedBack result is delivered to the
 * callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.view.ZYChangePhoneCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYChangePhoneCodeModel implements ZYChangePhoneCodeContract.IChangePhoneCodeModel {
    /**
     * Code and Mobile are sent alongside the group id and auth key read from ZYAccountConfig at
     * call time, plus the fixed AppId 27.
     */
    @Override
    public void getChangePhoneCodeData(String Code, String Mobile, ZYOnHttpCallBack<ZYAddFeedBack> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("Code", Code);
        zyHttpParameters.add("Mobile", Mobile);
        zyHttpParameters.add("AppId", 27);
        // getCommonJson, not getJson, builds this body, and the current time in milliseconds
        // travels as a separate call argument.
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetChangePhoneCodeData("KaoYanTiKuTong.UserInfoApi.UpdateUserMobile", "1",
                        String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
