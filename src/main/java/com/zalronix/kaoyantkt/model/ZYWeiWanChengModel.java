/*
 * Requests GetWeiWanCheng data for a directory id and FourID, marking in the payload whether
 * account values are present. The reply goes to an untyped ZYOnHttpCallBack on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import android.text.TextUtils;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYWeiWanChengModel {

    public void getWeiWanCheng(int EDirId, String fourID, ZYOnHttpCallBack zyOnHttpCallBackImpl){

        ZYHttpParameters parameters = new ZYHttpParameters();
        // A null fourID is replaced by an empty string, so the FourID key is always present in the
        // JSON.
        parameters.add("FourID", fourID == null ? "" : fourID);

        // Read once into locals so the values sent and the values tested for IsDengLu below are
        // the same.
        String userGroupId = ZYAccountConfig.getUserGroupID();
        String userAuthKey = ZYAccountConfig.getUserAuthKey();
        parameters.add("UserGroupId", userGroupId);
        parameters.add("UserAuthKey", userAuthKey);
        parameters.add("EDirId",EDirId);
        parameters.add("AppId", 27);
        // IsDengLu is 0 when either account value is null or empty and 1 only when both are set;
        // for example, a stored group id with a null auth key still gives 0.
        if (TextUtils.isEmpty(userGroupId) || TextUtils.isEmpty(userAuthKey)) {
            parameters.add("IsDengLu", 0);
        } else {
            parameters.add("IsDengLu", 1);
        }
        String json = parameters.getJson();
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .getWeiWanCheng(
                        "KaoYanTiKuTong.TiKu.GetWeiWanCheng",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        json
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBackImpl));

    }
}
