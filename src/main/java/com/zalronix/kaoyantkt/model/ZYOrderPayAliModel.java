/*
 * Fetches the ZYOrderPayAliInfo for one order by sending the order id with the stored group id and
 * auth key, serialized by getCommonJson, through a ZYRetrofitUtils service. The request runs on a
 * new thread and the result goes to the callback on the main thread. The class has no state; each
 * call builds its own parameters and service.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayAliInfo;
import com.zalronix.kaoyantkt.view.ZYOrderPayAliContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 支付宝
 *
 */

public class ZYOrderPayAliModel implements ZYOrderPayAliContract.IAliPayModel {

    /**
     * Nothing is returned; the result reaches the caller only through orderPayAIOnHttpCallback,
     * wrapped in ZYSubscriber.
     */
    @Override
    public void getAliPayData(String orderId, final ZYOnHttpCallBack<ZYOrderPayAliInfo> orderPayAIOnHttpCallback) {

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        parameters.add("OrderId", orderId);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // The timestamp is taken when the request is built, not when the new thread runs it.
        apiService.getAliPayData("KaoYanTiKuTong.UserInfoApi.GetAliPayKeyString", 1+"",  System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(orderPayAIOnHttpCallback));

    }


}
