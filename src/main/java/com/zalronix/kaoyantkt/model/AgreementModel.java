/*
 * Reads and records the user's agreement status with the remote API. Both methods send the same
 * JSON body of group ID, auth key and app ID 27, and both parse the reply as AgreementBean. They
 * differ only in the API method name passed as the first argument. The request runs on a new
 * thread, and ZYSubscriber invokes the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.AgreementBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementModel {
    /**
     * Queries through Common.Users.GetIsAgreeApp; the local named version holds the parameter
     * JSON.
     */
    public void getAgreement(final ZYOnHttpCallBackImpl<AgreementBean> callBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String version = parameters.getJson();
        ZYRetrofitUtils ZYRetrofitUtils = com.zalronix.kaoyantkt.http.ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/");
        ZYAPINetService service = ZYRetrofitUtils.create(ZYAPINetService.class);
        Observable<AgreementBean> data = service.getAgreement("Common.Users.GetIsAgreeApp", "1", String.valueOf(System.currentTimeMillis()), version);
        data.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(callBack));
    }

    /**
     * Goes through the same service.getAgreement interface method as the query. Only the
     * Common.Users.AgreementApp method string differs, so that string alone tells the server this
     * is an update rather than a query.
     */
    public void setAgreement(final ZYOnHttpCallBackImpl<AgreementBean> callBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String version = parameters.getJson();
        ZYRetrofitUtils ZYRetrofitUtils = com.zalronix.kaoyantkt.http.ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/");
        ZYAPINetService service = ZYRetrofitUtils.create(ZYAPINetService.class);
        Observable<AgreementBean> data = service.getAgreement("Common.Users.AgreementApp", "1", String.valueOf(System.currentTimeMillis()), version);
        data.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(callBack));
    }
}
