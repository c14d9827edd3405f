/*
 * Fetches the user's wrong-answer subjects, filtered by directory, subject and paper type. The
 * three integers are added after the credentials and before AppId 27, serialized through
 * getCommonJson, and sent with ZYAPIService's GetErrorSubjectData. The ZYErrorSubject result or
 * the error goes to the callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYErrorSubject;
import com.zalronix.kaoyantkt.view.ZYErrorSubjectContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYErrorSubjectModel implements ZYErrorSubjectContract.IErrorSubjectModel {
    @Override
    public void getErrorSubjectData(int Directory, int SubjectId, int PaperType, final ZYOnHttpCallBack<ZYErrorSubject> onHttpCallBack) {
        // The local variable has the same name as the class, so the calls that follow go to this
        // instance and not to static members.
        ZYHttpParameters ZYHttpParameters = new ZYHttpParameters();

        ZYHttpParameters.add("UserGroupId",ZYAccountConfig.getUserGroupID());
        ZYHttpParameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        // Directory, SubjectId and PaperType are forwarded as given, so the caller decides what
        // zero means; nothing here drops or checks them.
        ZYHttpParameters.add("Directory",Directory);
        ZYHttpParameters.add("SubjectId",SubjectId);
        ZYHttpParameters.add("PaperType",PaperType);
        ZYHttpParameters.add("AppId",27);
        String commonJson = ZYHttpParameters.getCommonJson(ZYHttpParameters);
        // Each call creates a new subscription that is never stored, so it cannot be cancelled
        // from here.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class).GetErrorSubjectData(
                "KaoYanTiKuTong.UserInfoApi.ErrorSbj",
                "1",String.valueOf(System.currentTimeMillis()),commonJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }
}
