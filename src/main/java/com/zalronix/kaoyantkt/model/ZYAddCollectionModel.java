/*
 * Asks the server to add a collection entry for the signed-in user. The category, related item ID
 * and table type are packed with the stored group ID, auth key and app ID 27 into JSON via
 * getCommonJson. That JSON is sent to KaoYanTiKuTong.Product.AddShouCang with a millisecond
 * timestamp. The reply is parsed as ZYAddressDelete, the same result type the address models use,
 * and the callback receives it on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.view.ZYAddCollectionContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAddCollectionModel implements ZYAddCollectionContract.IAddCollectionModel{
    @Override
    public void getAddCollectionData(String fenLei, String relationId, String tableType, final ZYOnHttpCallBack<ZYAddressDelete> callBack) {
        ZYHttpParameters parameters =new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        parameters.add("FenLei",fenLei);
        parameters.add("RelationId",relationId);
        parameters.add("TableType",tableType);
        parameters.add("AppId", 27);
        String operJson=parameters.getCommonJson(parameters);
        ZYRetrofitUtils ZYRetrofitUtils = com.zalronix.kaoyantkt.http.ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/");
        ZYAPIService create = ZYRetrofitUtils.create(ZYAPIService.class);
        // The request runs on a new thread, and the result returns to the main thread through
        // ZYSubscriber.
        Observable<ZYAddressDelete> addCollection = create.GetAddCollectionData("KaoYanTiKuTong.Product.AddShouCang","1",String.valueOf(System.currentTimeMillis()),operJson);
        addCollection.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
