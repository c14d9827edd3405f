/*
 * Fetches the pay parameters for one order. It packs the stored user auth key and group id, the
 * order id, an app id and the current time into a JSON string. It then sends that string with a
 * fixed API class name and version through a Retrofit service, and hands the result to the
 * caller's callback through a ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYWeiXinPayParms;
import com.zalronix.kaoyantkt.view.ZYWeinXinPayParmsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYWeiXinPayParmsModel implements ZYWeinXinPayParmsContract.IWeinXinPayParmsModel {
    @Override
    public void getWeinXinPayParmsData(String orderId, ZYOnHttpCallBack<ZYWeiXinPayParms> callBack) {
        ZYHttpParameters param = new ZYHttpParameters();

        String AppApiClass = "KaoYanTiKuTong.UserInfoApi.GetWeiXinParam";
        String Version = "1";

        param.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        param.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        param.add("OrderId", orderId);
        param.add("AppId", 27);
        // The millisecond timestamp goes inside the JSON here, whereas the exam-list models pass
        // it as a separate call argument.
        param.add("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // getCommonJson is given the same param object it is called on.
        String json = param.getCommonJson(param);
        // subscribeOn runs the request on a fresh thread and observeOn delivers the result on the
        // Android main thread, so the callback may touch the UI; where subscribeOn sits in the
        // chain does not change this.
        ZYRetrofitUtils.newInstence("https://api.edu.example/kaoyan/api/").create(ZYAPIService.class)
                .getZYWeiXinPayParms(AppApiClass, Version, json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
