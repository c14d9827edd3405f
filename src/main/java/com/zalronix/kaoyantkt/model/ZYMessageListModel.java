/*
 * Backs the message screens with three requests: a paged notice list, a call that sends one
 * message's TableId, and a per-user notice list. Each method packs the account's group ID and auth
 * key, the fixed AppId 27 and its own fields into a ZYHttpParameters and serializes it with
 * getCommonJson. It then calls a ZYAPIService method created by ZYRetrofitUtils, passing the
 * action name, "1", the current time in milliseconds and the JSON. The work runs on a new thread,
 * and a ZYSubscriber wrapping the caller's callback receives the result on the Android main
 * thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.SystemMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYMessageListModel implements ZYMessageListContract.IMessageListModel {

    @Override
    public void getMessageListData(int page, ZYOnHttpCallBack<ZYMessageList> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // WeiZhi is sent as the string "8", not as a number.
        httpParameters.add("WeiZhi", "8");
        // The caller's page goes out as PageIndex with a fixed PageSize of 10, so for page 3 the
        // body holds PageIndex 3 and PageSize 10. The paging position is kept by the caller, not
        // here.
        httpParameters.add("PageIndex", page);
        httpParameters.add("PageSize", 10);
        httpParameters.add("AppId", 27);
        String JsonData = httpParameters.getCommonJson(httpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .MessageListData("JingJiShiApi.ProductV2.GetAppNoticeList", "1", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }

    @Override
    public void getReadMessageData(String TableId, ZYOnHttpCallBack<ZYReadMessageBean> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // TableId is sent as the caller's string, and the reply comes back as ZYReadMessageBean.
        httpParameters.add("TableId", TableId);
        httpParameters.add("AppId", 27);
        String JsonData = httpParameters.getCommonJson(httpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .MessageReadData("JingJiShiApi.ProductV2.GetInsertMessAge", "1", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }

    @Override
    public void getSystemMessageData(ZYOnHttpCallBack<SystemMessageBean> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId",ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("AppId", 27);
        String JsonData = httpParameters.getCommonJson(httpParameters);
        // Only the account fields and AppId are sent, so every call for the same account builds
        // the same JSON.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getSystemMessageList("KaoYanTiKuTong.UserInfoApi.GetUserAppNoticeList", "1", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
