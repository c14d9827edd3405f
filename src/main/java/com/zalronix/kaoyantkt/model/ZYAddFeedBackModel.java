/*
 * Submits user feedback text to the server. The text is combined with the stored group ID and auth
 * key, a SourceId fixed as the string 9 and AppId 27, and serialized with getCommonJson. That JSON
 * is sent to KaoYanTiKuTong.UserInfoApi.AddYiJianFanKui with a millisecond timestamp. The reply is
 * parsed as ZYAddFeedBack and delivered to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddFeedBack;
import com.zalronix.kaoyantkt.view.ZYAddFeedBackContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAddFeedBackModel implements ZYAddFeedBackContract.IAddFeedBackModel{

    @Override
    public void getAddFeedBackData(String ContentYiJian, final ZYOnHttpCallBack<ZYAddFeedBack> callBack) {
        ZYHttpParameters parameters=new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        parameters.add("ContentYiJian",ContentYiJian);
        parameters.add("SourceId","9");
        parameters.add("AppId", 27);
        String operJson=parameters.getCommonJson(parameters);
        ZYRetrofitUtils ZYRetrofitUtils = com.zalronix.kaoyantkt.http.ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/");
        ZYAPIService create = ZYRetrofitUtils.create(ZYAPIService.class);
        Observable<ZYAddFeedBack> FeedBackData=create.AddFeedBackData("KaoYanTiKuTong.UserInfoApi.AddYiJianFanKui","1",String.valueOf(System.currentTimeMillis()),operJson);
        // subscribeOn puts the request on a new thread, and observeOn returns the result to the
        // main thread.
        FeedBackData.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }

    }
