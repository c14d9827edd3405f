/*
 * Fetches MyOrderNewBean data for a caller-given state. The stored group ID and auth key, the
 * fixed AppId 27 and the state are serialized with getJson and sent through a ZYAPIService created
 * by ZYRetrofitUtils. The request runs on a new thread, and the result reaches the caller's
 * callback through a ZYSubscriber on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.MyOrderNewBean;
import com.zalronix.kaoyantkt.view.ZYMyOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYMyOrderModel implements ZYMyOrderContract.IMyOrderModel {
    @Override
    public void getMyOrderData(String state, ZYOnHttpCallBack<MyOrderNewBean> onHttpCallBack) {
        final ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("AppId", 27);
        // The key is lower-case state, unlike the capitalised keys elsewhere, and the value is
        // passed through as given.
        httpParameters.add("state", state);
        String JsonData = httpParameters.getJson(httpParameters);
        // The second argument here is "4", where the other models pass "1".
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class).
                GetMyOrderData("Order.OrderInfo.GetOrderList", "4", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
