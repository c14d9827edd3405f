/*
 * Sends a create-or-edit address request for the signed-in user. The name, phone, address, region,
 * default flag and TableId are packed with the stored group ID, auth key and app ID 27 into JSON
 * by getCommonJson. That JSON is sent to KaoYanTiKuTong.UserInfoApi.AddEditAddress along with a
 * millisecond timestamp. The reply is parsed as ZYAddAddress and handed to the callback on the
 * main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddAddress;
import com.zalronix.kaoyantkt.view.ZYAddAddressContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYAddAddressModel implements ZYAddAddressContract.IAddAddressModel{
    @Override
    public void getAddAddressData(String mName, String mPhone, String mAddress, String isDef, String Province, String TableId, String City, final ZYOnHttpCallBack<ZYAddAddress> callBack) {
        ZYHttpParameters parameters=new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        parameters.add("XingMing",mName);
        parameters.add("Mobile",mPhone);
        parameters.add("Address",mAddress);
        parameters.add("Province",Province);
        parameters.add("City",City);
        parameters.add("IsDefault",isDef);
        parameters.add("TableId",TableId);
        parameters.add("AppId", 27);
        String operJson=parameters.getCommonJson(parameters);
        ZYRetrofitUtils ZYRetrofitUtils = com.zalronix.kaoyantkt.http.ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/");
        ZYAPIService create = ZYRetrofitUtils.create(ZYAPIService.class);
        Observable<ZYAddAddress> AddAddressData=create.GetAddAddressData("KaoYanTiKuTong.UserInfoApi.AddEditAddress","1",String.valueOf(System.currentTimeMillis()),operJson);
        // The network call runs on a new thread, and the result or error returns through
        // ZYSubscriber on the main thread.
        AddAddressData.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
    }
