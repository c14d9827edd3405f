/*
 * Fetches details for one package from the remote API as a ZYPayBean. The account's group id and
 * auth key plus the package id and AppId are serialized with getCommonJson and sent through a
 * ZYAPIService. The request runs on a new thread, and the result reaches the callback on the
 * Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPayBean;
import com.zalronix.kaoyantkt.view.ZYIntroductionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYIntroductionModel implements ZYIntroductionContract.IntroductionModel {
    @Override
    public void getIntroduction(String packageid, ZYOnHttpCallBack<ZYPayBean> callBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // packageid is sent under PackageId as given, with no check for null or empty values.
        httpParameters.add("PackageId", packageid);
        httpParameters.add("AppId", 27);

        String params = httpParameters.getCommonJson(httpParameters);
        // The service is built through ZYRetrofitHttp.newInstence, not ZYRetrofitUtils as in the
        // other models, so changes to one factory do not reach this call.
        ZYAPIService retrofitHttp = ZYRetrofitHttp.newInstence("https://api.service.example/kaoyan/api/").create(ZYAPIService.class);

        // The method returns right after subscribing, and the caller learns the result only
        // through callBack.
        retrofitHttp.getPay("Common.KeCheng.GetShopDetails","1", String.valueOf(System.currentTimeMillis()),params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));


    }
}
