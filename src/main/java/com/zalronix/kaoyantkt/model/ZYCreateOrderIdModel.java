/*
 * Sends the order requests for buying courses: creating a paid order, claiming a zero-price
 * package, and recording an order against a home-page advertisement tile. Each method fills
 * ZYHttpParameters, serializes with getCommonJson and calls ZYAPIService on a new thread,
 * delivering the result to the callback on the main thread. Order creation uses the
 * ZYRetrofitUtils client and takes the group id and auth key as arguments. The other two methods
 * use ZYRetrofitHttp and read those values from ZYAccountConfig.
 */
package com.zalronix.kaoyantkt.model;

import android.content.Context;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.CreateOrderId;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.view.ZYCreateOrderIdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYCreateOrderIdModel implements ZYCreateOrderIdContract.ICreateOrderIdModel {
    /**
     * 创建订单 进行支付
     */
    @Override
    public void getCreateOrderIdData(Context context, String UserGroupId, String UserAuthKey, String PackageId, String Cash
            , int ZeroOrderFlag, ZYOnHttpCallBack<CreateOrderId> callBack) {

        // UserGroupId and UserAuthKey come from the caller here, not from ZYAccountConfig, so the
        // caller decides which account the order belongs to; Context is not used.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", UserGroupId);
        zyHttpParameters.add("UserAuthKey", UserAuthKey);
        zyHttpParameters.add("PackageId", PackageId);
        zyHttpParameters.add("Cash", Cash);
        // Cash is sent twice, under Cash and OriginalCash, so both keys always carry the same
        // value.
        zyHttpParameters.add("OriginalCash", Cash);//源价格
        // ZeroOrderFlag is forwarded as given; this method does not derive it from Cash.
        zyHttpParameters.add("ZeroOrderFlag", ZeroOrderFlag);
        zyHttpParameters.add("AppId", 27);
        String commlzyHttpParammonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .getCreateOrderIdData("Common.KeCheng.InsertOrder_New", "1",
                        String.valueOf(System.currentTimeMillis()), commlzyHttpParammonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

    /**
     * 领取零元课程l领取0元支付
     */
    @Override
    public void getZeroCourse(String PackageId, ZYOnHttpCallBack<EmptyBean> callBack) {
        // Claims a free package by PackageId for the account held in ZYAccountConfig; the result
        // is typed as EmptyBean.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("PackageId", PackageId);
        zyHttpParameters.add("AppId", 27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        // This call and the advertisement call go through ZYRetrofitHttp rather than
        // ZYRetrofitUtils, which is the client used to create paid orders.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .getZero("FaKaoApi.KeChengV2.InsertLingYuanTaoCan", "1",
                        String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

    /**
     * 首页底部平铺图订单id
     */
    @Override
    public void getAdvertisingOnClickData(String TableId, String OrderId, ZYOnHttpCallBack<EmptyBean> callback) {
        // Sends the tapped tile's TableId with an OrderId for the current account to the
        // AdOrderTrack endpoint.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("TableId", TableId);
        zyHttpParameters.add("OrderId", OrderId);
        zyHttpParameters.add("AppId", 27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .getAdvertisingOnClickData("Common.APP.AdOrderTrack", "1",
                        String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callback));
    }
}
