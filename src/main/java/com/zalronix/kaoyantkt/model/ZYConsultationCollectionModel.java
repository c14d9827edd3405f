/*
 * Fetches the news items the signed-in user has saved. The credentials from ZYAccountConfig and
 * AppId 27 make up the whole request, which is serialized with getJson and sent to ZiXunShouCang
 * on a new thread. The ZYConsultation result reaches the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYConsultation;
import com.zalronix.kaoyantkt.view.ZYConsultationCollectionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYConsultationCollectionModel implements ZYConsultationCollectionContract.IConsultationCollectionModel {
    /**
     * The method takes no argument besides the callback, so the list is for whichever account
     * ZYAccountConfig holds at call time.
     */
    @Override
    public void getConsultationCollectionData(ZYOnHttpCallBack<ZYConsultation> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);
        // This uses getJson, while the neighbouring consultation model uses getCommonJson.
        String json = zyHttpParameters.getJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetConsultationCollectionData("KaoYanTiKuTong.UserInfoApi.ZiXunShouCang", "1",
                        String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
