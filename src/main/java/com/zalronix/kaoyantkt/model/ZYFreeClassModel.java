/*
 * Serves the free-class screens: getFreeClass fetches the lesson home data for an exam, and
 * getFreeLieBiaoData fetches the trial lesson list. The two use different transports. getFreeClass
 * goes through ZYRetrofitHttp and sends a millisecond timestamp, while getFreeLieBiaoData goes
 * through ZYRetrofitUtils and passes three arguments with no timestamp. Both serialize with
 * getCommonJson, run the request on a new thread and deliver their bean to the callback on the
 * Android main thread.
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
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassBean;
import com.zalronix.kaoyantkt.view.ZYFreeClassContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYFreeClassModel implements ZYFreeClassContract.ICurriculumModel {
    /**
     * The examId argument is sent under the key ExamID, together with UserGroupId but without
     * UserAuthKey.
     */
    @Override
    public void getFreeClass(String examId, final ZYOnHttpCallBack<ZYFreeClassBean> onHttpCallBack) {

        // A fresh parameters object for each call keeps keys from earlier calls out of this
        // request.
        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();
        ZYHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        ZYHttpParameters.add("ExamID", examId);
        ZYHttpParameters.add("AppId", 27);

        String commonJson = ZYHttpParameters.getCommonJson(ZYHttpParameters);
        // getFreeClass on ZYAPIService is shared with ZYFreeAuditionsModel.getFreeConten; only the
        // action string differs, so both responses parse as ZYFreeClassBean.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getFreeClass("KaoYanTiKuTong.KeCheng.ShiTingKeShouYe", "1"
                        , String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));

    }

    @Override
    public void getFreeLieBiaoData(final ZYOnHttpCallBack<LieBiaoBean> onHttpCallBack) {
        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();
        // Only AppId 27 and the group id are sent; this request carries no auth key.
        ZYHttpParameters.add("AppId", 27);
        ZYHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        String commonJson = ZYHttpParameters.getCommonJson(ZYHttpParameters);
        // The service method receives just the action string, "1" and the JSON, three arguments
        // instead of the four passed elsewhere, so no timestamp is sent.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getFreeLieBiaoData("KaoYanTiKuTong.TiKu.GetLieBiaoShiTing","1",commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));

    }
}
