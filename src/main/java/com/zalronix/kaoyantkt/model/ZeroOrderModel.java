/*
 * Makes four requests that differ only in the service method, the server method name and the
 * result type. Each one puts the account's group id, auth key and AppId 27 into a new
 * ZYHttpParameters and serialises it with getJson. It then calls the shared service from
 * ZYRetrofitUtils and hands the result to the caller's callback through ZYSubscriber. No method
 * takes any input besides its callback, so each request body depends only on the account values
 * stored when the call is made. The methods share no state.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.TeacherQRBean;
import com.zalronix.kaoyantkt.httpbean.WindowBean;
import com.zalronix.kaoyantkt.httpbean.ZeroOrderBean;
import com.zalronix.kaoyantkt.view.ZeroOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZeroOrderModel implements ZeroOrderContract.IZeroOrderModel {
    @Override
    public void getZeroOrdeData(final ZYOnHttpCallBack<ZeroOrderBean> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        //应用id
        httpParameters.add("AppId", 27);
        // The account values are read when the method runs, so a request made before they are set
        // carries whatever ZYAccountConfig holds at that moment.
        String json = httpParameters.getJson();

        ZYRetrofitUtils.getAPINetService().getZeroOrder("KaoYanTiKuTong.Product.loginAndRegisterLaterCreateOrder", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));

    }

    @Override
    public void getWindowData(final ZYOnHttpCallBack<WindowBean> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        //应用id
        httpParameters.add("AppId", 27);
        String json = httpParameters.getJson();

        // Same body as the order request above; only the service method and name string change,
        // and the reply is parsed as WindowBean.
        ZYRetrofitUtils.getAPINetService().getZeroWindow("KaoYanTiKuTong.Product.popupOneTwo", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));

    }

    @Override
    public void getCreateOrder(final ZYOnHttpCallBack<EmptyBean> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        //应用id
        httpParameters.add("AppId", 27);
        String json = httpParameters.getJson();

        // The current time in milliseconds goes out as the third argument, so repeated calls each
        // send a new timestamp.
        ZYRetrofitUtils.getAPINetService().getCreateOrder("KaoYanTiKuTong.Product.indexCreateOrder", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }

    @Override
    public void getTeacherQR(final ZYOnHttpCallBack<TeacherQRBean> zyOnHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        //应用id
        httpParameters.add("AppId", 27);
        String json = httpParameters.getJson();

        // The callback here is named zyOnHttpCallBack, but it is wrapped in ZYSubscriber in the
        // same way, and its result arrives on the main thread.
        ZYRetrofitUtils.getAPINetService().getTeacherQR("KaoYanTiKuTong.Product.getPackageGroupQRCode", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
