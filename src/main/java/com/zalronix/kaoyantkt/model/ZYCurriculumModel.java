/*
 * Loads course lists: recommended courses filtered by exam and subject, and a free course list.
 * Both methods build ZYHttpParameters, serialize them with getCommonJson and subscribe on a new
 * thread, with results delivered to the callback on the main thread. The first method goes through
 * ZYRetrofitHttp and the second through ZYRetrofitUtils.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.LieBiaoBean;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.view.ZYCurriculumContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYCurriculumModel implements ZYCurriculumContract.ICurriculumModel {
    @Override
    public void getCurriculum(String ExamId, String SubjectId, String CategoryId, String CategoryId2, ZYOnHttpCallBack<ZYCurriculumBean> callback) {
        // The group id and auth key are read from ZYAccountConfig at call time, ahead of the exam
        // and subject filters.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("ExamId", ExamId);
        zyHttpParameters.add("SubjectId", SubjectId);
        // PageIndex 1 and PageSize 100 are fixed, so callers cannot ask for another page or size
        // through this method.
        zyHttpParameters.add("PageIndex", 1);
        zyHttpParameters.add("PageSize", 100);
        zyHttpParameters.add("AppId", 27);
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .getCurriculum("Common.KeCheng.GetShouYeTuiJianShop", "1",
                        String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callback));

    }

    /**
     * 零元课程 最下方数据   猜你所想 (免费)
     */
    @Override
    public void getFreeLieBiaoData(ZYOnHttpCallBack<LieBiaoBean> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        // Only AppId and the group id are sent, with no auth key, and the service call takes no
        // timestamp argument, unlike getCurriculum.
        zyHttpParameters.add("AppId", 27);
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        String commonJson = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .getFreeLieBiaoData("KaoYanTiKuTong.TiKu.GetLieBiaoKeCheng", "1", commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
