/*
 * Fetches ZYAgreementBean data through getSignAgreement, sending only the account's group id, auth
 * key and app id 27 as a JSON body. The call runs on a new thread, and its result goes to the
 * callback on the Android main thread, in the same request chain the other models use.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAgreementBean;
import com.zalronix.kaoyantkt.view.ZYAgreeMentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAgreeMentModel implements ZYAgreeMentContract.IAgreeMentModel {
    @Override
    public void agreement(ZYOnHttpCallBack<ZYAgreementBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        // The method string here uses the Android.WangXiaoV2 prefix rather than KaoYanTiKuTong.
        ZYRetrofitUtils.getAPINetService()
                .getSignAgreement("Android.WangXiaoV2.GetShouYeDataXieYi", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
