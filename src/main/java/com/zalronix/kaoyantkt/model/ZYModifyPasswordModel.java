/*
 * Sends a password change for the logged-in account. The stored group ID and auth key, the old
 * password, the new one, its confirmation and the fixed AppId 27 are serialized with getCommonJson
 * and sent through a ZYAPIService created by ZYRetrofitUtils. The request runs on a new thread,
 * and the ZYSaveUserInfo reply goes to the caller's callback through a ZYSubscriber on the Android
 * main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.view.ZYModifyPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYModifyPasswordModel implements ZYModifyPasswordContract.IModifyPasswordModel {
    @Override
    public void getModifyPasswordData(String OrginPwd, String NewPwd, String ConfirmPwd, ZYOnHttpCallBack<ZYSaveUserInfo> onHttpCallBack) {
        final ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // All three strings go into the body exactly as given. This method compares none of them
        // and rejects no empty value.
        httpParameters.add("OrginPwd", OrginPwd);
        httpParameters.add("NewPwd", NewPwd);
        httpParameters.add("ConfirmPwd", ConfirmPwd);
        httpParameters.add("AppId", 27);
        String JsonData = httpParameters.getCommonJson(httpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class).
                ModifyPasswordData("KaoYanTiKuTong.UserInfoApi.UpdateUserPwd", "1", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
