/*
 * Fetches ProfessionalQuestionBean data for the current account. A new JSON body of group id, auth
 * key and app id 27 is built on each call and posted through the shared API service on a new
 * thread. The result is observed on the Android main thread, so the callback may touch views.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ProfessionalQuestionBean;
import com.zalronix.kaoyantkt.view.ProfessionalQuestionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ProfessionalQuestionModel implements ProfessionalQuestionContract.IProfessionalQuestionModel {
    @Override
    public void getProfessionalQuestionData(ZYOnHttpCallBack<ProfessionalQuestionBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // The body carries only the three common fields; no id or paging value is added.
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYRetrofitUtils.getAPINetService()
                .getProfessionalQuestion("KaoYanTiKuTong.TiKu.GetDirectoryInfo", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
