/*
 * Submits a password change for a user name, using a verification code and the new password, and
 * reports the outcome to the callback. Unlike the other models here, it subscribes with its own
 * inline Observer instead of a ZYSubscriber. It therefore decides itself how each failure type
 * becomes a message for the user. Each emitted response goes straight to onSuccessful. onSubscribe
 * and onComplete do nothing, so the Disposable is not kept.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.httpbean.ZYZhaoHuiPassword;
import com.zalronix.kaoyantkt.view.ZYZhaoHuiMiMaContract;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class ZYZhaoHuiMiMaModel implements ZYZhaoHuiMiMaContract.IZhaoHuiMiMaModel {
    @Override
    public void getZhaoHuiMiMaData(String UserName, String XiaoYanMa, String Password, final ZYOnHttpCallBack<ZYZhaoHuiPassword> callBack) {
        String ApiAppClass = "Android.Auth.ChangePassword";
        String Version = "1";

        ZYHttpParameters param = new ZYHttpParameters();
        param.add("UserName", UserName);
        param.add("XiaoYanMa", XiaoYanMa);
        param.add("Password", Password);
        param.add("AppId", 27);
        param.add("TimeStamp", String.valueOf(System.currentTimeMillis()));
        // This request uses getJson(param) rather than getCommonJson, and adds no auth key or
        // group id; the account is named only by UserName.
        String json = param.getJson(param);
        // The Retrofit method called is getJiaoYanMa, with the change-password class name as its
        // first argument.
        ZYRetrofitUtils.newInstence("https://api.edu.example/kaoyan/api/").create(ZYAPIService.class)
                .getJiaoYanMa(ApiAppClass, Version, json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ZYZhaoHuiPassword>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZYZhaoHuiPassword value) {
                        // The parsed response is passed on unchecked, so the caller has to read
                        // any error fields inside it.
                        callBack.onSuccessful(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // The stack trace is printed before the error is mapped to a message.
                        e.printStackTrace();
                        if (e instanceof HttpException) {     //   HTTP错误
                            HttpException httpException = (HttpException) e;
                            int Code = httpException.code();
                            // HTTP 500 and 404 give the same fixed server-error text. Any other
                            // status, for example 403, falls to the generic text with the
                            // exception message appended.
                            if (Code == 500) {
                                callBack.onFaild("服务器出错");
                            } else if (Code == 404) {
                                callBack.onFaild("服务器出错");
                            } else {
                                callBack.onFaild("发生未知错误" + e.getMessage());
                            }
                        } else if (e instanceof ConnectException) {  //   连接错误
                            callBack.onFaild("网络断开,请打开网络!");
                        } else if (e instanceof SocketTimeoutException) {   //  连接超时
                            callBack.onFaild("网络连接超时!!");
                        } else {    //  未知错误
                            callBack.onFaild("发生未知错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
