/*
 * Checks a password the user typed against the server for the signed-in account. The method builds
 * the request body from the ZYAccountConfig credentials and the password and serializes it with
 * getCommonJson. It calls ConfirmThePassword on a new thread, and the result, typed as
 * ZYAddressDelete, is delivered to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.view.ZYConfirmPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYConfirmPasswordModel implements ZYConfirmPasswordContract.IConfirmPasswordModel {
    @Override
    public void getConfirmPasswordData(String Password, ZYOnHttpCallBack<ZYAddressDelete> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // The password goes into the request body exactly as given; this method does no hashing or
        // checking of its own.
        zyHttpParameters.add("Password", Password);
        zyHttpParameters.add("AppId", 27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetConfirmPasswordData("KaoYanTiKuTong.UserInfoApi.ConfirmThePassword",
                        "1", String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
