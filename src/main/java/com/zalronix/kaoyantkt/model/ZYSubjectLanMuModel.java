/*
 * Requests the GetLieBiaoLiNianZhenTi list for one EDirectoryID and PaperType. It sends them as a
 * JSON string with the account values from ZYAccountConfig and AppId 27, and delivers the
 * ZYSubjectLanMuBean to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSubjectLanMuBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYSubjectLanMuModel {



    /**
     * Both filters are ints and are added as numbers, not strings; the method returns right after
     * subscribing, and the result arrives only through zyOnHttpCallBackImpl.
     */
    public void getSubjectLanMu(int eDirectoryID, int paperType, ZYOnHttpCallBackImpl<ZYSubjectLanMuBean> zyOnHttpCallBackImpl){

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("EDirectoryID",eDirectoryID);
        parameters.add("PaperType",paperType);
        parameters.add("AppId", 27);
        // Serialized with the no-argument getJson, unlike the models that call
        // getCommonJson(parameters).
        String json = parameters.getJson();
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .getSubjectLanMu(
                          "KaoYanTiKuTong.TiKu.GetLieBiaoLiNianZhenTi",
                         "1",
                         String.valueOf(System.currentTimeMillis()),
                         json
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(zyOnHttpCallBackImpl));

    }



}
