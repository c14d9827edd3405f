/*
 * Sends the three server requests used to close an account: an SMS code for a mobile number, a
 * check against the signed-in user, and the deletion that submits a code. Each method packs its
 * fields into ZYHttpParameters, serializes them with getJson and calls ZYAPIService through a
 * Retrofit instance from ZYRetrofitUtils. The request runs on a new thread, and the result reaches
 * the caller's ZYOnHttpCallBack on the Android main thread. The class holds no state, so the calls
 * are independent of each other.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.view.ZYCancelAccountContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYCancelAccountModel implements ZYCancelAccountContract.IZYCancelAccountModel {
    /**
     * Requests an SMS code. Only Mobile and Type are sent, with no auth key or AppId, and unlike
     * the other two calls no timestamp argument is passed to getJiaoYanMa.
     */
    @Override
    public void getCancelAccountVerifyCode(int Type, String Mobile, ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("Mobile", Mobile);
        zyHttpParameters.add("Type", Type);
        String json = zyHttpParameters.getJson(zyHttpParameters);
        // observeOn makes the callback run on the main thread so it can update views, while
        // subscribeOn moves the network call onto a fresh thread each time.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .getJiaoYanMa("Android.Users.SendSMS", "1", json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

    /**
     * Checks the current user before cancellation, using the auth key and group id that
     * ZYAccountConfig holds when this is called.
     */
    @Override
    public void checkCancelUserId(ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        // The timestamp is read here and again for the call argument, so the two values can differ
        // by a few milliseconds.
        zyHttpParameters.add("TimeStamp", String.valueOf(System.currentTimeMillis()));
        zyHttpParameters.add("AppId", 27);
        String json = zyHttpParameters.getJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .CheckUserId("Common.APP.CheckUserId", "1",
                        String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

    /**
     * Deletes the account by reusing the CheckUserId service method with the DeleteUserId method
     * name, sending Code and Mobile with the user credentials.
     */
    @Override
    public void deleteUserId(String Code, String Mobile, ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("Mobile", Mobile);
        zyHttpParameters.add("Code", Code);
        zyHttpParameters.add("TimeStamp", String.valueOf(System.currentTimeMillis()));
        zyHttpParameters.add("AppId", 27);
        String json = zyHttpParameters.getJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .CheckUserId("Common.APP.DeleteUserId", "1",
                        String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
