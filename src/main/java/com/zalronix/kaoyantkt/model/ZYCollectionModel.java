/*
 * Fetches the collection listing for one directory of the signed-in user. The method puts the
 * group id and auth key from ZYAccountConfig, the directory id and AppId 27 into ZYHttpParameters
 * and serializes them with getCommonJson. It then calls SanJiLanMu through ZYRetrofitUtils off the
 * main thread and hands the ZYCollection result to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYCollection;
import com.zalronix.kaoyantkt.view.ZYCollectionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYCollectionModel implements ZYCollectionContract.ICollectionModel {


    @Override
    public void getCollectionData(String categoryId, ZYOnHttpCallBack<ZYCollection> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // categoryId arrives as a String and is sent unchanged under the key DirectoryId, with
        // none of the mapping that ZYCollectionDetailsModel applies.
        zyHttpParameters.add("DirectoryId", categoryId);
        zyHttpParameters.add("AppId", 27);
        String json = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetCollectionData("KaoYanTiKuTong.UserInfoApi.SanJiLanMu",
                        "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
