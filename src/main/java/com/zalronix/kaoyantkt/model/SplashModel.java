/*
 * Fetches ZYCurriculumBean data for SplashContract in the same way as the other models. Account
 * credentials and app id 27 are serialized to JSON and sent through getSplashOrder on a new
 * thread, and the callback is invoked on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.view.SplashContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashModel implements SplashContract.ISplashModel{
    @Override
    public void getSplash(ZYOnHttpCallBack<ZYCurriculumBean> zyOnHttpCallBack){
        ZYHttpParameters parameters=new ZYHttpParameters();
        parameters.add("UserGroupId",ZYAccountConfig. getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig. getUserAuthKey());
        parameters.add("AppId",27);
    String json=parameters. getJson();
        // A new timestamp string is taken from the system clock for every request, so repeated
        // calls normally send different values.
        ZYRetrofitUtils. getAPINetService()
                .getSplashOrder("KaoYanTiKuTong.KeCheng.GuangGaoYePackage","1", String.valueOf(System. currentTimeMillis()),json)
                .observeOn( AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe( new ZYSubscriber(zyOnHttpCallBack));
    }
}
