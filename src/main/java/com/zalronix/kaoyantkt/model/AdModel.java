/*
 * Fetches advertising data from the remote API. Each method builds a JSON parameter string from
 * the stored user group ID, auth key and app ID 27, creates a Retrofit-backed service for the API
 * base URL, and calls an endpoint whose method name is the first argument. The request runs on a
 * new thread, and ZYSubscriber delivers the parsed reply or the error to the callback on the
 * Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ADBean;
import com.zalronix.kaoyantkt.httpbean.AlertGuangGaoBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdModel {

    /**
     * Calls the Common.APP.GetKaiPinTu method and parses the reply as ADBean.
     */
    public void getAdData(final ZYOnHttpCallBackImpl<ADBean> callBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String type = parameters.getJson();
        ZYRetrofitUtils ZYRetrofitUtils = com.zalronix.kaoyantkt.http.ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/");
        ZYAPINetService service = ZYRetrofitUtils.create(ZYAPINetService.class);
        // The second argument is the fixed string 1, and the current time in milliseconds is sent
        // as the third.
        Observable<ADBean> data = service.getAdData("Common.APP.GetKaiPinTu",
                "1", String.valueOf(System.currentTimeMillis()),
                type);
        // observeOn moves the callback onto the main thread, where views may be touched, and
        // subscribeOn moves the network call off it.
        data.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));

    }

    /**
     * Same flow as getAdData, but it takes a ZYOnHttpCallBack rather than the Impl type and calls
     * Common.App.GetAlertGuangGao, parsing the reply as AlertGuangGaoBean.
     */
    public void getAlertGuangGao(final ZYOnHttpCallBack<AlertGuangGaoBean> callBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String type = parameters.getJson();
        ZYRetrofitUtils ZYRetrofitUtils = com.zalronix.kaoyantkt.http.ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/");
        ZYAPINetService service = ZYRetrofitUtils.create(ZYAPINetService.class);
        Observable<AlertGuangGaoBean> data = service.getAlertGuangGao("Common.App.GetAlertGuangGao",
                "1", String.valueOf(System.currentTimeMillis()),
                type);
        data.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));

    }
}
