/*
 * Submits one answer for a single question to the SbjTiJiaoAnswer remote method. The answer is
 * tagged with the question's SbjType, Rid, SbjId and smallSbjId and with the account values from
 * ZYAccountConfig. The parameters become one JSON string, passed to ZYAPIService with the method
 * name, version and timestamp. The call runs on a new thread, and the callback, wrapped in
 * ZYSubscriber, is invoked on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSingleSubmit;
import com.zalronix.kaoyantkt.view.ZYSingleSubmitContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYSingleSubmitModel implements ZYSingleSubmitContract.ISingleSubmitModel {


    @Override
    public void getSingleSubmitData(String UserAnswer, String SbjType, String Rid,String SbjId,String smallSbjId, ZYOnHttpCallBack<ZYSingleSubmit> onHttpCallBack) {

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("UserAnswer", UserAnswer);
        parameters.add("SbjType", SbjType);
        parameters.add("Rid", Rid);
        parameters.add("SbjId", SbjId);
        parameters.add("smallSbjId", smallSbjId);
        parameters.add("AppId", 27);
        String json = parameters.getCommonJson(parameters);

        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetSingleSubmitData(
                        "KaoYanTiKuTong.TiKu.SbjTiJiaoAnswer",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        json
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));


    }
}
