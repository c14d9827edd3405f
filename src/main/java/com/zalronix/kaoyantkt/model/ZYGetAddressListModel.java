/*
 * Fetches the account's saved address list. The credentials and AppId are read from
 * ZYAccountConfig at call time, serialized with getCommonJson and sent with ZYAPIService's
 * GetAddressListData through ZYRetrofitUtils. The ZYGetAddressList bean or the error reaches the
 * callback on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYGetAddressList;
import com.zalronix.kaoyantkt.view.ZYGetAddressListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYGetAddressListModel implements ZYGetAddressListContract.IGetAddressListModel {
    @Override
    public void getGetAddressListData(final ZYOnHttpCallBack<ZYGetAddressList> onHttpCallBack) {
        // Nothing from the caller enters the request, so two calls with the same account send the
        // same keys; only the timestamp argument differs.
        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();
        ZYHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        ZYHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        ZYHttpParameters.add("AppId", 27);

        String commonJson = ZYHttpParameters.getCommonJson(ZYHttpParameters);

        // Because subscribeOn affects the source wherever it is placed, putting it after observeOn
        // still moves the network work onto a new thread.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class).
                GetAddressListData("KaoYanTiKuTong.UserInfoApi.GetAddressList",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }
}
