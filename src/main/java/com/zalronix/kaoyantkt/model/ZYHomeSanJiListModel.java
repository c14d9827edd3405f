/*
 * Requests a list for one id from the remote API. The id is sent together with the account's group
 * id, auth key and AppId. The request runs on a new thread, and its result comes back to the
 * caller's callback on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYShouYeListBean;
import com.zalronix.kaoyantkt.view.ZYHomeSanJiListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYHomeSanJiListModel implements ZYHomeSanJiListContract.IHomeSanJiListModel {
    @Override
    public void getHomeSanJiListData(int eDirId, ZYOnHttpCallBack<ZYShouYeListBean> zyHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // eDirId is sent under EDirID exactly as passed, with no range check, so zero or negative
        // ids go out unchanged.
        httpParameters.add("EDirID", eDirId);
        httpParameters.add("AppId", 27);
        // Here getJson is called with no argument, unlike the models that pass the parameters
        // object to itself.
        String json = httpParameters.getJson();
        // The service comes from ZYRetrofitUtils.getAPINetService() rather than being created from
        // a base address inside this method.
        ZYRetrofitUtils.getAPINetService()
                .getShouYeList("KaoYanTiKuTong.TiKu.ShouYeKaoDianLianXiList",
                "1", String.valueOf(System.currentTimeMillis()),
                json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyHttpCallBack));
    }
}
