/*
 * Asks the remote API for a generated paper for one subject and type, returned as a
 * ZYKaoDianPaperBean. The account values, subject id, type and AppId are serialized with getJson.
 * The request goes through a ZYAPINetService created from the base address, runs on a new thread,
 * and reports to the callback on the Android main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYKaoDianPaperBean;
import com.zalronix.kaoyantkt.view.ZYIntelligentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYIntelligentModel implements ZYIntelligentContract.IntelligentModel {
    @Override
    public void getIntelligent(int subjectId, String type, ZYOnHttpCallBack<ZYKaoDianPaperBean> callBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId",ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        // subjectId goes out under SubjectID unchanged. No range check is made, so zero or
        // negative ids are sent as is.
        httpParameters.add("SubjectID",subjectId);
        httpParameters.add("Type",type);
        httpParameters.add("AppId", 27);
        // The no-argument getJson is used here, unlike the sibling models that pass the parameters
        // object in.
        String commonJson = httpParameters.getJson();
        // This model creates ZYAPINetService rather than ZYAPIService, so changes to
        // getKaoDianSubject belong in that interface.
        ZYAPINetService retrofitHttp = ZYRetrofitUtils.newInstence("https://api.service.example/kaoyan/api/").create(ZYAPINetService.class);
        retrofitHttp.getKaoDianSubject("KaoYanTiKuTong.TiKu.ZhiNengZuJuan", "1", String.valueOf(System.currentTimeMillis()), commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(callBack));
    }
}
