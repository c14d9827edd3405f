/*
 * Changes whether one of the user's addresses is the default. The TableId and IsDefault values are
 * packed with the stored group ID, auth key and app ID 27 into JSON via getCommonJson. That JSON
 * is sent to KaoYanTiKuTong.UserInfoApi.SetDefaultAddress with a millisecond timestamp. The reply
 * is parsed as ZYAddressDelete and given to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.view.ZYAddressDefaultContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAddressDefaultModel implements ZYAddressDefaultContract.IAddressDefaultModel {
    @Override
    public void getAddressDefaultData(String TableId, String IsDefault, final ZYOnHttpCallBack<ZYAddressDelete> callBack) {
        ZYHttpParameters parameters=new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        parameters.add("TableId",TableId);
        parameters.add("IsDefault",IsDefault);
        parameters.add("AppId", 27);
        String operJson=parameters.getCommonJson(parameters);
        ZYRetrofitUtils ZYRetrofitUtils = com.zalronix.kaoyantkt.http.ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/");
        ZYAPIService create = ZYRetrofitUtils.create(ZYAPIService.class);
        Observable<ZYAddressDelete> AddressDefaultData = create.AddressDefaultData("KaoYanTiKuTong.UserInfoApi.SetDefaultAddress","1",String.valueOf(System.currentTimeMillis()),operJson);
        // The request runs on a new thread, and the callback runs on the main thread through
        // ZYSubscriber.
        AddressDefaultData.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
