/*
 * Loads a user's saved papers for a category, subject and paper type, and the record list of
 * historical exam papers. Both methods fill ZYHttpParameters with the group id and auth key from
 * ZYAccountConfig plus the ids given. They serialize with getCommonJson and send the call through
 * ZYRetrofitUtils on a new thread, delivering the parsed bean to the callback on the main thread.
 * The first method maps its category id to a small directory code before sending; the second
 * passes its ExamId through unchanged.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYCollectionDetails;
import com.zalronix.kaoyantkt.httpbean.ZYHistoricalTest;
import com.zalronix.kaoyantkt.view.ZYCollectionDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYCollectionDetailsModel implements ZYCollectionDetailsContract.ICollectionDetailsModel {
    @Override
    public void getCollectionDetailsData(int categoryId, int subjectId, int paperId, ZYOnHttpCallBack<ZYCollectionDetails> callBack) {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        // Map the category id to the server's directory code
        int Directory;
        // The int is compared as a string, which matches the same three literal ids an integer
        // comparison would. For example, categoryId 1044 gives Directory 2, and any id outside the
        // three listed, such as 0, falls through to 4.
        if (String.valueOf(categoryId).equals("1045")) {
            Directory = 1;
        } else if (String.valueOf(categoryId).equals("1044")) {
            Directory = 2;
        } else if (String.valueOf(categoryId).equals("1046")) {
            Directory = 3;
        } else {
            Directory = 4;
        }
        // The same mapped code is sent twice, as Directory here and as FenLei below.
        zyHttpParameters.add("Directory", Directory);
        zyHttpParameters.add("SubjectId", subjectId);
        // paperId is sent under the key PaperType.
        zyHttpParameters.add("PaperType", paperId);
        zyHttpParameters.add("FenLei", Directory);
        zyHttpParameters.add("AppId", 27);
        String json = zyHttpParameters.getCommonJson(zyHttpParameters);
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .GetCollectionDetailsData("KaoYanTiKuTong.UserInfoApi.PaperShouCang",
                        "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }

    /**
     * 历史真题详情
     */
    @Override
    public void getHistoricalTestDetailsData(int ExamId, int SubjectId, int PaperIds, ZYOnHttpCallBack<ZYHistoricalTest> callBack) {
        // Unlike the collection request, ExamId goes straight into Directory with no mapping, and
        // PaperIds is sent as PaperType.
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("Directory", ExamId); // 科目Id
        zyHttpParameters.add("SubjectId", SubjectId);
        zyHttpParameters.add("PaperType", PaperIds);
        zyHttpParameters.add("AppId", 27);
        String json = zyHttpParameters.getCommonJson(zyHttpParameters);
        // The method name GetExamRecordList and the current time are passed as separate arguments,
        // ahead of the JSON body.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .getHistoricalTestDetailsData("KaoYanTiKuTong.UserInfoApi.GetExamRecordList",
                        "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
