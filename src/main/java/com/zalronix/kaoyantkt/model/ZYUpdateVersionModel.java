/*
 * Checks for an app update through Common.app.AppUpdate and hands the ZYUpdateVersion result to
 * the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYUpdateVersion;
import com.zalronix.kaoyantkt.view.ZYUpdateVersionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYUpdateVersionModel implements ZYUpdateVersionContract.IUpdateVersionModel{



    @Override
    public void getUpdateVersionData(String Id, ZYOnHttpCallBack<ZYUpdateVersion> onHttpCallBack) {

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("AppId", Id);
        // The "Packages" value is the fixed string "32", not a number.
        parameters.add("Packages", "32");
        String json = parameters.getCommonJson(parameters);

        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetUpdateVersionData(
                        "Common.app.AppUpdate",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        json
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));


    }
}
