/*
 * Sends the ShiTiShouCang request for a question and the ShiTiShouCangDelete request for an
 * existing ShouCangId. Both methods add the account's group id and auth key from ZYAccountConfig
 * plus AppId 27, turn the parameters into a JSON string, and pass it to ZYAPINetService. The JSON
 * goes with a remote method name, version "1" and a millisecond timestamp. Results reach the
 * ZYOnHttpCallBackImpl on the Android main thread. The two paths differ: adding uses
 * ZYRetrofitUtils with getCommonJson, while deleting uses ZYRetrofitHttp with the no-argument
 * getJson.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYDeleteShiTiShouCangBean;
import com.zalronix.kaoyantkt.httpbean.ZYShiTiShouCangBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYSubjectCollectionModel {

    /**
     * The value under "TableType" is always the literal "TExamSubjects".
     */
    public void collectionSubject(int paperId, int rid, int fenLei, int lanMuId, ZYOnHttpCallBackImpl<ZYShiTiShouCangBean> mZYOnHttpCallBackImpl){

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("FenLei",fenLei);
        parameters.add("RelationId",rid);
        parameters.add("TableType","TExamSubjects");
        parameters.add("PaperId",paperId);
        parameters.add("LanMuId",lanMuId);
        parameters.add("AppId", 27);
        String json = parameters.getCommonJson(parameters);

        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .collectionSubject(
                        "KaoYanTiKuTong.TiKu.ShiTiShouCang",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        json
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(mZYOnHttpCallBackImpl));

    }

    /**
     * Identifies the entry by shouCangId alone; no paper, question or LanMu ids are sent for a
     * delete.
     */
    public void deleteCollectionSubject(int shouCangId, ZYOnHttpCallBackImpl<ZYDeleteShiTiShouCangBean> mZYOnHttpCallBackImpl){

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        parameters.add("ShouCangId",shouCangId);
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        // This call builds its client through ZYRetrofitHttp instead of ZYRetrofitUtils, so any
        // setup that differs between the two applies only to deletes.
        ZYRetrofitHttp.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .deleteCollectionSubject(
                        "KaoYanTiKuTong.TiKu.ShiTiShouCangDelete",
                         "1",
                         String.valueOf(System.currentTimeMillis()),
                         json
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(mZYOnHttpCallBackImpl));

    }







}
