/*
 * Implements the model side of the quick login-or-register contract. One call asks the server to
 * send an SMS code to a mobile number; the other submits that number and the code together with
 * modal, year and channel values to log in. Both build their JSON with getJson(parameters), create
 * a ZYRetrofitHttp service for the API base URL, run the request on a new thread and deliver the
 * parsed reply on the main thread. Unlike the other models here, neither call adds the stored user
 * group ID or auth key.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYLoginBean;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.view.LoginRegisterQuickContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginRegisterQuickModel implements LoginRegisterQuickContract.ILoginRegisterQuickModel {

    @Override
    public void getLoginVerifyCode(int type, String mobile, final ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack) {
        ZYHttpParameters parameters=new ZYHttpParameters();
        parameters.add("Mobile",mobile);
        parameters.add("Type",type);
        String json = parameters.getJson(parameters);
        ZYRetrofitHttp instence = ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/");
        ZYAPIService create = instence.create(ZYAPIService.class);
        Observable<ZYZhaoHuiPassword> getCode = create.getJiaoYanMa("Android.Users.SendSMS", "1", json);
        getCode.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }


    @Override
    public void getLoginRegister(String mobile, String code, String modal, String year, String qudaoBao, final ZYOnHttpCallBack<ZYLoginBean> callBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("Mobile",mobile);
        parameters.add("Code",code);
        parameters.add("QuDaoBao",qudaoBao);
        parameters.add("Year",year);
        parameters.add("Modal",modal);
        // The timestamp goes both inside the JSON body and as a separate argument on the next
        // call. The two System.currentTimeMillis reads are separate and can differ by a few
        // milliseconds.
        parameters.add("TimeStamp",String.valueOf(System.currentTimeMillis()));
        parameters.add("AppId", 27);
        String json = parameters.getJson(parameters);
        ZYRetrofitHttp instence = ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/");
        ZYAPIService create = instence.create(ZYAPIService.class);
        Observable<ZYLoginBean> personal=create.getLogin("Android.WangXiaoV2.Login","1",String.valueOf(System.currentTimeMillis()),json );
        personal.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }

}
