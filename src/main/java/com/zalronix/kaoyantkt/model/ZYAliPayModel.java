/*
 * Fetches the Alipay payment string for one order: account group id, auth key, order id and app id
 * are packed into parameters, serialised by getCommonJson, and sent through a Retrofit service
 * whose reply goes to the caller's callback via ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAliPay;
import com.zalronix.kaoyantkt.view.ZYAliPayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAliPayModel implements ZYAliPayContract.IAliPayModel {
    @Override
    public void getAliPayData(String OrderId, final ZYOnHttpCallBack<ZYAliPay> callBack) {
        ZYHttpParameters pars=new ZYHttpParameters();
        pars.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        pars.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        pars.add("OrderId",OrderId);
        pars.add("AppId",27);
        String req=pars.getCommonJson(pars);
        String apiName = "KaoYanTiKuTong.UserInfoApi.GetAliPayKeyString";
        String apiVer="1";
        // deviceTypeId holds the current time in milliseconds as a decimal string, so it differs
        // between calls.
        String deviceTypeId= String.valueOf(System.currentTimeMillis());
        ZYAPIService apiService= ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // The request runs on a new background thread and the result is observed on the Android
        // main thread, so the callback can touch the UI.
        apiService.GetAliPayData(apiName,apiVer,deviceTypeId,req).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
