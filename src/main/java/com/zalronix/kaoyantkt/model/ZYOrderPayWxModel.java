/*
 * Fetches payment data in two ways: getWxPayData by order id, and getPayNewData by a payment trade
 * record id plus an aggregatePay int. Both add the stored auth key and group id from
 * ZYAccountConfig and AppId, and serialize with getJson rather than the getCommonJson used by the
 * other models in this package. Both send through a ZYRetrofitUtils service. Work runs on a new
 * thread and results reach the given callback on the Android main thread via ZYSubscriber. The
 * class holds no fields, so the two calls are independent.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.OrderPayInfoNew;
import com.zalronix.kaoyantkt.httpbean.ZYOrderPayWxInfo;
import com.zalronix.kaoyantkt.view.ZYOrderPayWxContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 微信支付
 *
 */

public class ZYOrderPayWxModel implements ZYOrderPayWxContract.IWxPayModel {

    /**
     * Credentials are added before AppId and OrderId; the ZYOrderPayWxInfo result is delivered
     * asynchronously to wxPayOnHttpCallback.
     */
    @Override
    public void getWxPayData(String orderId, final ZYOnHttpCallBack<ZYOrderPayWxInfo> wxPayOnHttpCallback) {

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("AppId", 27);
        parameters.add("OrderId", orderId);
        // Uses getJson where ZYOrderDetailsModel and ZYOrderPayAliModel use getCommonJson.
        String commonJson = parameters.getJson(parameters);
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getWxPayData("Common.AppPay.GetWeiXinPay", 1+"", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(wxPayOnHttpCallback));

    }

    /**
     * This request carries no order id, only paymentTradeRecordId and aggregatePay, both forwarded
     * without checks.
     */
    @Override
    public void getPayNewData(String paymentTradeRecordId, int aggregatePay, final ZYOnHttpCallBack<OrderPayInfoNew> orderPayNewOnHttpCallback) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("AppId", 27);
        parameters.add("paymentTradeRecordId", paymentTradeRecordId);
        parameters.add("aggregatePay", aggregatePay);
        String commonJson = parameters.getJson(parameters);
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // Same thread setup as getWxPayData; only the endpoint method string and the
        // OrderPayInfoNew response type differ.
        apiService.getPayNewData("Order.OrderInfo.GetAppPay", 1+"", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(orderPayNewOnHttpCallback));

    }


}
