/*
 * Sends two playback counters and a lesson id, together with the account credentials, to the
 * Common.Users.PlayOnline call. Unlike the other models, it serializes with getCommonJson and
 * builds its own ZYAPIService from a separate base address instead of using getAPINetService. The
 * request then runs on a new thread, and the result is observed on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.view.UploadTimeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UploadTimeModel implements UploadTimeContract.IUploadTimeModel {
    @Override
    public void getPlayOnline(int CurrentPosition, int CurrentDiffentTime, int lessonId, ZYOnHttpCallBack<EmptyBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId",27);
        parameters.add("CurrDuration", CurrentPosition);
        parameters.add("CurrPosition", CurrentDiffentTime);
        parameters.add("LessonId", lessonId);
        String json = parameters.getCommonJson(parameters);
        // newInstence is called with this base address on every invocation, and the subscriber
        // uses the diamond so that its type matches EmptyBean.
        ZYRetrofitUtils.newInstence("https://api.example/app/api/").create(ZYAPIService.class)
                .getPlayOnline("Common.Users.PlayOnline","1",String.valueOf(System.currentTimeMillis()),json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(zyOnHttpCallBack));
    }
}
