/*
 * Serves ZYModeContract with two requests. getModeData fetches ZYModeBean data for a directory,
 * and getApplyData sends a request for one paper that returns ModeApplyBean. Both read credentials
 * from ZYAccountConfig, add app id 27 and the ids for that call, serialize to JSON, and post
 * through the shared API service on a new thread, with results observed on the main thread. The
 * two methods share no state, so either can be called on its own.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ModeApplyBean;
import com.zalronix.kaoyantkt.httpbean.ZYModeBean;
import com.zalronix.kaoyantkt.view.ZYModeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYModeModel implements ZYModeContract.IModeModel {
    @Override
    public void getModeData(String subjectId, String directoryId, ZYOnHttpCallBack<ZYModeBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // SubjectId is always sent as the literal 0; the two string arguments fill the directory
        // fields.
        parameters.add("SubjectId", 0);
        parameters.add("DirectoryId", subjectId);
        parameters.add("DirectoryLevel", directoryId);
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYRetrofitUtils.getAPINetService()
                .getMode("KaoYanTiKuTong.TiKu.GetMoKaoDaSaiExamList", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }

    @Override
    public void getApplyData(String subjectId, String directoryId, String paperId, ZYOnHttpCallBack<ModeApplyBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // In this call subjectId is sent as TypeId and directoryId as erJiID, under keys that
        // differ from those in getModeData.
        parameters.add("erJiID", directoryId);
        parameters.add("PaperId", paperId);
        parameters.add("TypeId", subjectId);
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        // The result arrives as ModeApplyBean through the same subscriber wrapper that getModeData
        // uses.
        ZYRetrofitUtils.getAPINetService()
                .getApplyData("KaoYanTiKuTong.TiKu.MoKaoBaoMing", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
