/*
 * Fetches ZYMyLiveClassBean data for one ExamID. The stored group ID and auth key, the ExamID and
 * the fixed AppId 27 are serialized by getCommonJson and sent through a ZYAPIService created by
 * ZYRetrofitHttp. The call runs on a new thread, and the result reaches the caller's callback
 * through a ZYSubscriber on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYMyLiveClassBean;
import com.zalronix.kaoyantkt.view.ZYMyLiveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYMyLiveModel implements ZYMyLiveContract.IMyLiveModel {
    @Override
    public void getMyLive(String ExamID, ZYOnHttpCallBack<ZYMyLiveClassBean> onHttpCallBack) {
        final ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("ExamID", ExamID);
        httpParameters.add("AppId", 27);
        String JsonData = httpParameters.getCommonJson(httpParameters);

        // The body has the same keys as in ZYLivePlaybackModel, so the two requests differ only in
        // action name, service method and result type.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class).
                getLive("KaoYanTiKuTong.KeCheng.MyKeChengZhiBo", "1", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
