/*
 * Fetches a ZYRecordingBean for one exam id. It sends the stored group id and auth key with ExamID
 * and AppId, serialized by getCommonJson, through a ZYRetrofitHttp service's getRecor call. The
 * request runs on a new thread and the result goes to the callback on the main thread. The class
 * holds no state.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYRecordingBean;
import com.zalronix.kaoyantkt.view.ZYRecordingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYRecordingModel implements ZYRecordingContract.IRecordingModel {
    /**
     * Unlike the credential-carrying order and play models, this one builds its service with
     * ZYRetrofitHttp instead of ZYRetrofitUtils.
     */
    @Override
    public void getRecording(String ExamID, final ZYOnHttpCallBack<ZYRecordingBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("ExamID", ExamID);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // The third argument is the build time of the request in milliseconds, as text.
        apiService.getRecor("KaoYanTiKuTong.KeCheng.MyKeChengLuBo", 1 + "", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
