/*
 * Fetches ZYRecordingBean data for one ExamID. It sends the account's group ID and auth key, the
 * ExamID and the fixed AppId 27 as JSON built by getCommonJson. The service is created through
 * ZYRetrofitHttp, and after the request runs on a new thread, the result reaches the caller's
 * callback through a ZYSubscriber on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.view.ZYLivePlaybackContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYLivePlaybackModel implements ZYLivePlaybackContract.ILivePlaybackModel {
    @Override
    public void getLivePlayback(String ExamID, ZYOnHttpCallBack<ZYRecordingBean> onHttpCallBack) {

        final ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("ExamID", ExamID);
        httpParameters.add("AppId", 27);
        // ExamID goes into the body as given, with no checking in this method.
        String JsonData = httpParameters.getCommonJson(httpParameters);

        // The method returns at once and the server's answer arrives later through onHttpCallBack,
        // so callers get no data when this method returns.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class).
                getLivePlay("KaoYanTiKuTong.KeCheng.MyKeChengZhiBoHuiFang", "1", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));

    }
}
