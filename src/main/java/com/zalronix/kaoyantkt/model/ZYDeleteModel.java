/*
 * Removes one wrong-answer record on the server. The caller's record id and table name are sent as
 * strings, together with the account credentials and AppId 27, serialized through getCommonJson,
 * and the request is made with ZYAPIService's DeleteData. The class has no fields, so each call
 * builds its own parameters and asks ZYRetrofitUtils for the service again.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.view.ZYDeleteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 删除错题记录
 */

public class ZYDeleteModel implements ZYDeleteContract.IDeleteModel {
    @Override
    public void getDeleteData(String rId, String TableName, final ZYOnHttpCallBack<ZYAddressDelete> onHttpCallBack) {
        // The local variable has the same name as the class ZYHttpParameters, so inside this
        // method that name refers to the instance, and getCommonJson receives the same object it
        // is called on.
        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();
        ZYHttpParameters.add("UserGroupId",ZYAccountConfig.getUserGroupID());
        ZYHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        ZYHttpParameters.add("RId",rId);
        ZYHttpParameters.add("TableName",TableName);
        ZYHttpParameters.add("AppId",27);
        String commonJson = ZYHttpParameters.getCommonJson(ZYHttpParameters);
        // The chain is built and subscribed in one expression and nothing is returned, so the
        // callback is the only way to learn the outcome.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class).DeleteData("KaoYanTiKuTong.UserInfoApi.DeleteErrorRecord",
                "1",String.valueOf(System.currentTimeMillis()),commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }
}
