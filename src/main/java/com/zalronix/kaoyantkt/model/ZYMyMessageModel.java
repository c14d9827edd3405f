/*
 * Fetches the message list for the logged-in account, sending the stored group ID and auth key
 * with the fixed AppId 27 as JSON built by getCommonJson. The request runs on a new thread through
 * a ZYAPIService created by ZYRetrofitUtils. The ZYMessageList result reaches the caller's
 * callback through a ZYSubscriber on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.view.ZYMyMessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYMyMessageModel implements ZYMyMessageContract.IMyMessageModel {
    @Override
    public void getMyMessageData(ZYOnHttpCallBack<ZYMessageList> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("AppId", 27);
        String JsonData = httpParameters.getCommonJson(httpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .MessageListData("KaoYanTiKuTong.UserInfoApi.GetXiaoXiList", "1", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
