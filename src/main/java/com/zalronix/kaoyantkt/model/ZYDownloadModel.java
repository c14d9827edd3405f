/*
 * Fetches the product and exam package list for the download page. Only the account credentials
 * and AppId are sent, serialized with getJson(parameters), and the request goes through
 * ZYRetrofitHttp rather than ZYRetrofitUtils. The parsed ZYPackage, or the error, reaches the
 * callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPackage;
import com.zalronix.kaoyantkt.view.ZYDownloadContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取 下载页面数据
 **/

public class ZYDownloadModel implements ZYDownloadContract.IDownloadModel {
    @Override
    public void getDownload(final ZYOnHttpCallBack<ZYPackage> onHttpCallBack) {

        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();
        ZYHttpParameters.add("UserGroupId",ZYAccountConfig.getUserGroupID());
        ZYHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        ZYHttpParameters.add("AppId",27);

        // The parameters object is passed into its own one-argument getJson, unlike the
        // no-argument getJson used by the question-list model.
        String json = ZYHttpParameters.getJson(ZYHttpParameters);
        // The request takes no caller input besides the callback, so its content depends only on
        // what ZYAccountConfig holds at call time.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class)
                .getPackage("KaoYanTiKuTong.KeCheng.GetAllProductExam","1", String.valueOf(System.currentTimeMillis()),json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }
}
