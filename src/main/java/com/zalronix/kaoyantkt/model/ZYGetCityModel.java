/*
 * Loads the city data list, using only the account credentials and AppId 27 as input. Unlike the
 * address and order models, it serializes with the one-argument getJson rather than getCommonJson.
 * It then calls ZYAPIService's GetCityData through ZYRetrofitUtils and hands the ZYGetCity result
 * to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYGetCity;
import com.zalronix.kaoyantkt.view.ZYGetCityContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYGetCityModel implements ZYGetCityContract.IGetCityModel {

    @Override
    public void getGetCityData(final ZYOnHttpCallBack<ZYGetCity> onHttpCallBack) {

        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();
        ZYHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        ZYHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        ZYHttpParameters.add("AppId", 27);
        // getJson receives the same object it is called on, because the local variable shares the
        // class name.
        String json = ZYHttpParameters.getJson(ZYHttpParameters);
        // The timestamp argument is created for each call from System.currentTimeMillis, so two
        // calls in the same millisecond send the same value.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .GetCityData("KaoYanTiKuTong.UserInfoApi.GetCityData", "1",
                        String.valueOf(System.currentTimeMillis()),
                        json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }
}
