/*
 * Sends two kinds of login request: one with a user name and password, and one with third-party
 * identity values. Each method builds a ZYHttpParameters, serializes it and calls the matching
 * ZYAPIService method on a service created by ZYRetrofitHttp for the base URL. It then hands the
 * caller's callback to a ZYSubscriber. Neither method adds a stored group ID or auth key, so all
 * identity comes from the arguments.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYSFLogin;
import com.zalronix.kaoyantkt.view.ZYLoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYLoginModel implements ZYLoginContract.ILoginModel {
    @Override
    public void getLogin(String UserName, String Password, String Modal, String LogInFrom, ZYOnHttpCallBack<ZYLoginBean> onHttpCallBack) {
        final ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserName", UserName);
        httpParameters.add("Password", Password);
        httpParameters.add("Modal", Modal);
        httpParameters.add("AppId", 27);
        // The current time goes into the body as TimeStamp and is read again a moment later for a
        // separate call argument, so the two values can differ by a few milliseconds.
        httpParameters.add("TimeStamp", System.currentTimeMillis() + "");
        // This request is serialized with getJson, whereas the third-party login uses
        // getCommonJson.
        String JsonData = httpParameters.getJson(httpParameters);
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class).
                getLogin("Android.WangXiaoV2.Login", "1", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }

    @Override
    public void getThreePartyLogin(String UnionLoginID, String AccessToken, String Modal, String LogInFrom, ZYOnHttpCallBack<ZYSFLogin> onHttpCallBack) {
        final ZYHttpParameters httpParameters = new ZYHttpParameters();
        // The argument names do not match the keys: UnionLoginID is sent as OpenType, AccessToken
        // as OpenId and LogInFrom as LoginTypeId.
        httpParameters.add("OpenType", UnionLoginID);
        httpParameters.add("OpenId", AccessToken);
        httpParameters.add("Modal", Modal);
        httpParameters.add("LoginTypeId", LogInFrom);
        httpParameters.add("AppId", 27);
        String JsonData = httpParameters.getCommonJson(httpParameters);
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class).
                getThreePartyLogin("KaoYanTiKuTong.ShiProduct.DiSanFang", "1", System.currentTimeMillis() + "", JsonData)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
