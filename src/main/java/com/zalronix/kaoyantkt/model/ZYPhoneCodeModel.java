/*
 * Sends a phone number and a Type value to the phone-code endpoint and returns a ZYPhoneCodeBean.
 * Both methods put only Mobile, Type and AppId in the request and no stored account credentials,
 * then serialize with getCommonJson. Both call getPhoneCode with the same method string through a
 * ZYRetrofitHttp service, so identical phone and Type give identical requests. The call runs on a
 * new thread and the result goes to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPhoneCodeBean;
import com.zalronix.kaoyantkt.view.ZYPhoneCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 验证码
 *
 */

public class ZYPhoneCodeModel implements ZYPhoneCodeContract.IPhoneCodeModel, ZYPhoneCodeContract.IForgetModel {
    /**
     * phone and Type go into the request without validation, and the result arrives later on
     * phoneCodeOnHttpCallBack.
     */
    @Override
    public void getPhoneCodeData(String UseGroupId, String UserAuthKey, String phone, String Type, final ZYOnHttpCallBack<ZYPhoneCodeBean> phoneCodeOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("Mobile", phone);
        parameters.add("Type", Type);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        // Builds the service with ZYRetrofitHttp rather than the ZYRetrofitUtils factory used by
        // the order and play models.
        ZYAPIService apiService = ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getPhoneCode("KaoYanTiKuTong.Product.GetJiaoYanMa", 1 + "", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(phoneCodeOnHttpCallBack));
    }

    /**
     * Builds exactly the same request as getPhoneCodeData, so a change to the key names or method
     * string in one should be checked against the other.
     */
    @Override
    public void getForget(String phone, String Type, final ZYOnHttpCallBack<ZYPhoneCodeBean> phoneCodeOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("Mobile", phone);
        parameters.add("Type", Type);
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getPhoneCode("KaoYanTiKuTong.Product.GetJiaoYanMa", 1 + "", System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(phoneCodeOnHttpCallBack));
    }

}
