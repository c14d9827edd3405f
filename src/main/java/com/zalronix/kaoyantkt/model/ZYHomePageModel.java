/*
 * Requests home page data from the remote API without any account values. The parameters are
 * serialized with getCommonJson and sent through a ZYAPIService call. The result is delivered to
 * the callback on the Android main thread after the request runs on a new thread.
 */
package com.zalronix.kaoyantkt.model;

import android.content.Context;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYHomePage;
import com.zalronix.kaoyantkt.view.ZYHomePageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYHomePageModel implements ZYHomePageContract.IHomePageModel {
    @Override
    public void getHomePageData(Context context, ZYOnHttpCallBack<ZYHomePage> zyHttpCallBack) {
        ZYHttpParameters zyHttpParameters=new ZYHttpParameters();
        zyHttpParameters.add("","");
        // No group id or auth key is added, so this request is sent the same way whether or not
        // the account config holds values.
        zyHttpParameters.add("AppId", 27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        // The call returns immediately. The caller learns the outcome only through zyHttpCallBack,
        // which ZYSubscriber receives from the stream.
        retrofitHttp.GetHomePageData("KaoYanTiKuTong.TiKu.GetDefaultGuangGao",
                "1", String.valueOf(System.currentTimeMillis()),
                commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }
}
