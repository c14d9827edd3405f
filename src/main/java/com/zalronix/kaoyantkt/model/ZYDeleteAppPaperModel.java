/*
 * Sends a delete request for one paper. The user's group and auth key from ZYAccountConfig, the
 * paper id and a fixed AppId are packed into JSON and posted through ZYAPINetService's
 * getDeletePaper. The class can be used wherever ZYDeleteAppPaperContract.DeleteAppPaperModel is
 * expected, and it hands a ZYDeleteAppPaperBean or an error to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteAppPaperBean;
import com.zalronix.kaoyantkt.view.ZYDeleteAppPaperContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYDeleteAppPaperModel implements ZYDeleteAppPaperContract.DeleteAppPaperModel {

    @Override
    public void getDeleteAppPaper(int PaperId, final ZYOnHttpCallBack<ZYDeleteAppPaperBean> onHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // The PaperId is sent as given with no range check, so zero or negative ids reach the
        // server unchanged.
        parameters.add("PaperId", PaperId);
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        // The third argument is the current time in milliseconds as a decimal string, taken fresh
        // for each call.
        Observable<ZYDeleteAppPaperBean> observable = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPINetService.class).getDeletePaper("KaoYanTiKuTong.TiKu.DeleteAppPaper", "1",
                String.valueOf(System.currentTimeMillis()), json);
        // Each call does its work on a new thread and delivers the result on the Android main
        // thread.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }

}
