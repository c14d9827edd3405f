/*
 * Loads the mock-exam contest list for a directory. The request carries the account credentials,
 * the caller's directoryId, and constant DirectoryLevel, SubjectId and AppId values, and it is
 * sent through ZYAPINetService's getMoKaoDaSaiExamList. The result arrives through a
 * ZYOnHttpCallBackImpl wrapped in a ZYSubscriber on the main thread. The class implements no
 * contract interface, so callers use the concrete type.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYDryCompeBeanExanListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 干货大赛负责从网络上加载数据
 */
public class ZYDryCompetitionModel {
    public void dryComPetExamList(int directoryId, int directoryLevel, final ZYOnHttpCallBackImpl<ZYDryCompeBeanExanListBean> onHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // directoryId is sent unchanged, with no check for zero or negative values.
        parameters.add("DirectoryId", directoryId);
        parameters.add("DirectoryLevel", 3);
        parameters.add("SubjectId", 0);
        parameters.add("AppId", 27);

        // Here getJson is called with no argument and reads the parameters added above.
        String json = parameters.getJson();
        Observable<ZYDryCompeBeanExanListBean> observable = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .getMoKaoDaSaiExamList("KaoYanTiKuTong.TiKu.GetMoKaoDaSaiExamList", "1", String.valueOf(System.currentTimeMillis()), json);
        // Each call runs its request on a new thread, so repeated calls run in parallel and their
        // callbacks can arrive in any order.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }
}
