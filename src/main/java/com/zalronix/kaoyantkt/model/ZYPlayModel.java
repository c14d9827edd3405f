/*
 * Loads ZYPlayLuBoBean data for a subject, class type and exam through two calls that differ only
 * in the endpoint method string. Each sends the stored group id and auth key plus SubjectID,
 * ClassType, ExamID and AppId, serialized by getCommonJson. Each goes through ZYAPIService.getPlay
 * on a ZYRetrofitUtils service. The request runs on a new thread and results reach the callback on
 * the main thread. No state is shared between calls.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPlayLuBoBean;
import com.zalronix.kaoyantkt.view.ZYPlayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程详情
 *
 */

public class ZYPlayModel implements ZYPlayContract.IPlayModel {
    /**
     * The Java parameter SubjectId is sent under the key SubjectID; only the key spelling reaches
     * the server.
     */
    @Override
    public void getPlay(String SubjectId, String ClassType, String ExamID, final ZYOnHttpCallBack<ZYPlayLuBoBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("SubjectID", SubjectId);
        parameters.add("ClassType", ClassType);
        parameters.add("ExamID", ExamID);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // "1" + "" is simply the string "1"; the millisecond timestamp is fixed when the request
        // is built, not when it runs.
        apiService.getPlay("KaoYanTiKuTong.KeCheng.LuBoKeChengXiangQin", "1" + "", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(zyOnHttpCallBack));

    }

    /**
     * Uses the same service method and response type as getPlay, so both endpoints' responses must
     * decode into ZYPlayLuBoBean.
     */
    @Override
    public void getPlayHuifang(String SubjectId, String ClassType, String ExamID, ZYOnHttpCallBack<ZYPlayLuBoBean> zyOnHttpCallBack) {

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        parameters.add("SubjectID", SubjectId);
        parameters.add("ClassType", ClassType);
        parameters.add("ExamID", ExamID);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // Only this method string differs from getPlay's request; every key and value is built the
        // same way.
        apiService.getPlay("KaoYanTiKuTong.KeCheng.ZhiBoKeChengXiangQin", "1" + "", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(zyOnHttpCallBack));

    }
}
