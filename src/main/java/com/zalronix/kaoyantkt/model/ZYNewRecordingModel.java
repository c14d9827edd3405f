/*
 * Fetches the recorded-lesson data for one class. getNewRecordingData puts the account's group id
 * and auth key, the class id and AppId 27 into a JSON string. It posts that string through a
 * Retrofit service built for the fixed base URL and hands the parsed ZYNewRecordingBean to the
 * caller's callback through ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYNewRecordingBean;
import com.zalronix.kaoyantkt.view.ZYNewRecordingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYNewRecordingModel implements ZYNewRecordingContract.INewRecordingModel {
    @Override
    public void getNewRecordingData(int classId, final ZYOnHttpCallBack<ZYNewRecordingBean> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        //报班id
        httpParameters.add("classId", classId);
        //应用id
        httpParameters.add("AppId", 27);
        // The JSON string is built here from the parameters added so far, so any parameter added
        // after this line would not be in the request.
        String json = httpParameters.getCommonJson(httpParameters);
        // The second argument is a fixed "1" and the third is the current time in milliseconds, so
        // each call carries a fresh timestamp. The work is subscribed on a new thread and observed
        // on the Android main thread, so the callback can touch views; in RxJava the order of
        // observeOn and subscribeOn here does not change which thread does the request.
        ZYRetrofitHttp.newInstence("https://apiwebsite.example/kaoyan/api/").create(ZYAPIService.class).getNewRecording("KaoYanTiKuTong.KeCheng.MyKeChengLuBoByClassId", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
