/*
 * Queries the state of one order by id. The order id string is added after the credentials and
 * before AppId 27, serialized with getCommonJson, and sent with ZYAPIService's GetOrderStateData.
 * The ZYGetOrderState result or the error is passed to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYGetOrderState;
import com.zalronix.kaoyantkt.view.ZYGetOrderStateContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYGetOrderStateModel implements ZYGetOrderStateContract.IGetOrderStateModel {
    @Override
    public void getGetOrderStateData(String orderId, final ZYOnHttpCallBack<ZYGetOrderState> onHttpCallBack) {

        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();
        ZYHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        ZYHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // orderId is passed through as a string with no null or empty check.
        ZYHttpParameters.add("OrderId", orderId);
        ZYHttpParameters.add("AppId", 27);

        String commonJson = ZYHttpParameters.getCommonJson(ZYHttpParameters);
        // Each call starts an independent request on its own new thread, so repeated calls used
        // for polling can overlap and their answers may come back out of order.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .GetOrderStateData("KaoYanTiKuTong.UserInfoApi.GetOrderState", "1",
                        String.valueOf(System.currentTimeMillis()),
                        commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }
}
