/*
 * Fetches DayPracticeBean data for the current account by posting a JSON body built from the
 * account credentials and the fixed app id 27 through the shared API service. The request runs on
 * a fresh background thread, and its result reaches the caller's callback on the Android main
 * thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.DayPracticeBean;
import com.zalronix.kaoyantkt.view.DayPracticeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DayPracticeModel implements DayPracticeContract.IDayPracticeModel {
    @Override
    public void getDayPracticeData(ZYOnHttpCallBack<DayPracticeBean> zyOnHttpCallBack) {
        // Credentials are read from ZYAccountConfig each time the method is called, so the next
        // request picks up any change to them.
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String DayPractice = parameters.getJson();
        ZYRetrofitUtils.getAPINetService()
                .getDayPractice("KaoYanTiKuTong.TiKu.LianXiList", "1", String.valueOf(System.currentTimeMillis()), DayPractice)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
