/*
 * Requests one page of selectable class packages. getSelectClassData adds the account's group id
 * and auth key, the page index and size, and AppId 27, then serialises them with getCommonJson. It
 * posts the JSON through a Retrofit service made for the fixed base URL, and the parsed
 * ZYCurriculumBean reaches the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYCurriculumBean;
import com.zalronix.kaoyantkt.view.ZYSelectClassContarct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYSelectClassModel implements ZYSelectClassContarct.ISelectClassModel {
    @Override
    public void getSelectClassData(String pageIndex,String pageSize ,final ZYOnHttpCallBack<ZYCurriculumBean> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());

        // pageIndex goes out as PackageIndex and pageSize as PackageSite.
        httpParameters.add("PackageIndex", pageIndex);
        httpParameters.add("PackageSite", pageSize);

        httpParameters.add("AppId", 27);
        // Both paging values are sent as the unparsed strings the caller gave, so a caller passing
        // "1" and "20" sends exactly "1" and "20"; the JSON is built only after every parameter
        // has been added.
        String json = httpParameters.getCommonJson(httpParameters);
        ZYRetrofitHttp.newInstence("https://apiwebsite.example/kaoyan/api/").create(ZYAPIService.class).getCurriculum("KaoYanTiKuTong.KeCheng.ChoosePackages", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
