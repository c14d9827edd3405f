/*
 * Loads one detail record from the remote API. The record is identified by a table id and a source
 * id, and the account's group id is sent with them. The parameters are serialized with
 * getCommonJson, the request runs on a new thread, and the result reaches the callback on the
 * Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;
import com.zalronix.kaoyantkt.view.ZYInformationDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYInformationDetailsModel implements ZYInformationDetailsContract.IInformationDetailsModel {
    @Override
    public void getInformationDetailsData(String tableId, String sourceId, ZYOnHttpCallBack<ZYInformationDetails> zyHttpCallBack) {
        ZYHttpParameters zyHttpParameters=new ZYHttpParameters();
        zyHttpParameters.add("TableId",tableId);
        // Only the group id is added here, not the auth key, so this request is not tied to the
        // stored auth key.
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        // tableId and sourceId are sent as given. Null or empty values are not rejected before the
        // request is built.
        zyHttpParameters.add("SourceId",sourceId);
        zyHttpParameters.add("AppId", 27);
        // The JSON string is fixed at this point, so any new key must be added above this line.
        String s = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYAPIService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/")
                .create(ZYAPIService.class);
        // A new ZYAPIService is created from the base address for each call, and the method name
        // string picks the server operation.
        retrofitHttp.GetInformationDetailsData("KaoYanTiKuTong.Product.ZiXunDetails",
                "1", String.valueOf(System.currentTimeMillis()),
                s)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }
}
