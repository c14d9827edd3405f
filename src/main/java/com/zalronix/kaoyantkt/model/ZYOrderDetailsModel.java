/*
 * Fetches two kinds of order data for the order-details contract: one request keyed by order id
 * and state, the other by order id and sub-order id. Each call puts the account's group id and
 * auth key from ZYAccountConfig, its own arguments and AppId into ZYHttpParameters, and serializes
 * them with getCommonJson. It then sends them through a service built by ZYRetrofitUtils. The
 * request runs on a new thread, and ZYSubscriber passes the result to the caller's callback on the
 * Android main thread. The class keeps no fields, so calls need no particular order.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.OrderRefusedBean;
import com.zalronix.kaoyantkt.httpbean.ZYOrderDetails;
import com.zalronix.kaoyantkt.view.ZYOrderDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单详情
 *
 */

public class ZYOrderDetailsModel implements ZYOrderDetailsContract.IOrderDetailsModel {
    /**
     * Returns at once, because the request is only subscribed here; the ZYOrderDetails result
     * reaches the caller later and only through orderDetailsOnHttpCallback.
     */
    @Override
    public void getOrderDetailsData(String OrderId, String State, final ZYOnHttpCallBack<ZYOrderDetails> orderDetailsOnHttpCallback) {

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("OrderId", OrderId);
        parameters.add("State", State);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // subscribeOn moves the network call off the main thread, and observeOn brings emissions
        // back to the main thread before ZYSubscriber forwards them; the third argument is the
        // current time in milliseconds as text.
        apiService.GetOrderDetailsData("KaoYanTiKuTong.UserInfoApi.GetOrderXiangQIng", 1 + "", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(orderDetailsOnHttpCallback));
    }

    @Override
    public void getOrderRefusedDetailsData(String orderId, String subOrderId, final ZYOnHttpCallBack<OrderRefusedBean> orderRefusedOnHttpCallback) {

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // These keys are lower-case orderId and subOrderId, unlike OrderId in getOrderDetailsData;
        // key strings are sent unchanged, so they must match what this endpoint reads.
        parameters.add("orderId", orderId);
        parameters.add("subOrderId", subOrderId);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // Same pipeline as getOrderDetailsData except for the endpoint method string, the second
        // argument "4" and the OrderRefusedBean result type.
        apiService.GetOrderReData("Order.OrderInfo.GetRefundSingle", 4 + "", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(orderRefusedOnHttpCallback));
    }


}
