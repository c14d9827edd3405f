/*
 * Makes two requests for free trial lessons. getFreeAuditions sends the credentials, subject id
 * and lesson id to KaoYanTiKuTong.KeCheng.ShiTingKe and returns a ZYFreeAuditionsBean.
 * getFreeConten sends only the lesson id and AppId to KaoYanTiKuTong.KeCheng.ShiTingCiShuAdd and
 * returns a ZYFreeClassBean. Both go through ZYRetrofitHttp's ZYAPIService, run on a new thread
 * and report to their callback on the Android main thread. The two methods share no state, so they
 * may be called in either order.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYFreeAuditionsBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.view.ZYFreeAuditionsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYFreeAuditionsModel implements ZYFreeAuditionsContract.IFreeAuditionsModel {
    @Override
    public void getFreeAuditions(String subjectId, int pageindex, int lessonId, final ZYOnHttpCallBack<ZYFreeAuditionsBean> onHttpCallBack) {

        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();
        ZYHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        ZYHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // The same subjectId string is written under both SubjectID and ExamID, so the two keys
        // always carry equal values.
        ZYHttpParameters.add("SubjectID", subjectId);
        ZYHttpParameters.add("ExamID", subjectId);
        // lessonId is an int and is added as a number, while the subject id stays a string.
        ZYHttpParameters.add("LessonID", lessonId);
        ZYHttpParameters.add("AppId", 27);

        // getCommonJson is used here, the same serializer as in getFreeConten below.
        String commonJson = ZYHttpParameters.getCommonJson(ZYHttpParameters);
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getFree("KaoYanTiKuTong.KeCheng.ShiTingKe", "1"
                        , String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }

    @Override
    public void getFreeConten(int lessonId, final ZYOnHttpCallBack<ZYFreeClassBean> onHttpCallBack) {

        // No UserGroupId or UserAuthKey is added, so a LessonID of 5 produces a request with just
        // LessonID 5 and AppId 27.
        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();
        ZYHttpParameters.add("LessonID", lessonId);
        ZYHttpParameters.add("AppId", 27);

        String commonJson = ZYHttpParameters.getCommonJson(ZYHttpParameters);
        // This uses the same getFreeClass service method as ZYFreeClassModel with a different
        // action string, so both responses parse into ZYFreeClassBean.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getFreeClass("KaoYanTiKuTong.KeCheng.ShiTingCiShuAdd", "1"
                        , String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }
}
