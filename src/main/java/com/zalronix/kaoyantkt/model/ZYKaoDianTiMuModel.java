/*
 * Builds four server requests whose results come back as ZYKaoDianPaperBean, LieBiaoBean,
 * ZYQuestionsPicTureBean and ZYDianLikeBean. Each method fills a ZYHttpParameters with the
 * account's group ID, the fixed AppId 27 and its own arguments, then serializes it. It then calls
 * one ZYAPIService method with an action name and subscribes a ZYSubscriber that wraps the
 * caller's callback. The request runs on a new thread and the result is observed on the Android
 * main thread, so every method returns before the server replies. No state is kept between calls.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYDianLikeBean;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.httpbean.ZYQuestionsPicTureBean;
import com.zalronix.kaoyantkt.view.ZYKaoDianTiMuContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYKaoDianTiMuModel implements ZYKaoDianTiMuContract.IKaoDianTiMuModel {
    @Override
    public void getKaoDianTiMuData(int eDirID, String subjectID, String ZhangJieOne, String ZhangJieTwo, int PeiZhiTableId, final ZYOnHttpCallBack<ZYKaoDianPaperBean> onHttpCallBack) {
        // Of the four methods, only this one adds UserAuthKey. It also serializes with the
        // no-argument getJson(), while the others use getCommonJson(params).
        final ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        httpParameters.add("EDirID", eDirID);
        httpParameters.add("SubjectID", subjectID);
        httpParameters.add("ZhangJieOne", ZhangJieOne);
        httpParameters.add("ZhangJieTwo", ZhangJieTwo);
        httpParameters.add("AppId", 27);
        httpParameters.add("PeiZhiTableId", PeiZhiTableId);
        String json = httpParameters.getJson();
        // This call goes through getAPINetService() instead of building a service from a base URL,
        // and it passes the current time in milliseconds as a decimal string ahead of the JSON.
        // subscribeOn puts the network work on a fresh thread wherever it sits in the chain, while
        // observeOn moves delivery to the main thread.
        ZYRetrofitUtils.getAPINetService().getKaoDianSubject("KaoYanTiKuTong.TiKu.ZhangJieZuJuan", "1", System.currentTimeMillis() + "", json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }

    @Override
    public void getLieBiaoData(ZYOnHttpCallBack<LieBiaoBean> onHttpCallBack) {
        ZYHttpParameters params = new ZYHttpParameters();
        params.add("AppId", 27);
        params.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        String json = params.getCommonJson(params);
        // A new Retrofit service is built from the base URL on each call. Unlike
        // getKaoDianTiMuData, no timestamp argument is passed, only the action name, "1" and the
        // JSON.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getLieBiao("KaoYanTiKuTong.TiKu.GetLieBiao", "1", json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }

    //获取背景图片
    @Override
    public void getPictureData(String id, ZYOnHttpCallBack<ZYQuestionsPicTureBean> onHttpCallBack) {
        ZYHttpParameters params = new ZYHttpParameters();
        params.add("AppId", 27);
        params.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        // The id string is sent unchanged under the ExamID key.
        params.add("ExamID", id);
        String json = params.getCommonJson(params);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getPicTureData("KaoYanTiKuTong.TiKu.GetShouYeTu", "1", json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }

    @Override
    public void getDianLike(int id, ZYOnHttpCallBack<ZYDianLikeBean> onHttpCallBack) {
        ZYHttpParameters params = new ZYHttpParameters();
        params.add("AppId", 27);
        params.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        // The int id is sent under TypeId. Apart from the action name and the result type, this
        // request is built the same way as getPictureData.
        params.add("TypeId", id);
        String json = params.getCommonJson(params);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getDianLikeData("KaoYanTiKuTong.TiKu.GetShouYeTuCaoUpdate", "1", json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }


}
