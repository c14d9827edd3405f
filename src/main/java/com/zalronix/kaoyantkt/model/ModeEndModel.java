/*
 * Requests ModeEndBean list data for a directory. It packs the credentials, a SubjectId fixed at
 * 0, the caller's two ids and app id 27 into JSON. It then sends the request on a new thread
 * through the shared API service and hands the result to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ModeEndBean;
import com.zalronix.kaoyantkt.view.ModeEndContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModeEndModel implements ModeEndContract.IModeEndModel {
    @Override
    public void getModeData(String subjectId, String directoryId, ZYOnHttpCallBack<ModeEndBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // SubjectId is always the literal 0 here; the two arguments go into the DirectoryId and
        // DirectoryLevel fields that follow.
        parameters.add("SubjectId", 0);
        parameters.add("DirectoryId", subjectId);
        parameters.add("DirectoryLevel", directoryId);
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYRetrofitUtils.getAPINetService()
                .getModeEnd("KaoYanTiKuTong.TiKu.GetMoKaoDaSaiYiJieShuExamList", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
