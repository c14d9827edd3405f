/*
 * Backs FreeClassContract with two requests. getFreeClassTitlesData fetches ZYFreeClassTitlesBean
 * data, and getFreeClassData fetches one page of FreeClassBean data for an exam and subject. Both
 * build a JSON body with the account's group id, auth key and app id 27, send it through the
 * shared API service on a new thread, and deliver the result on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.FreeClassBean;
import com.zalronix.kaoyantkt.httpbean.ZYFreeClassTitlesBean;
import com.zalronix.kaoyantkt.view.FreeClassContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FreeClassModel implements FreeClassContract.IFreeClassModel {
    @Override
    public void getFreeClassData(String examId, String subjectId, int pageIndex, String pageSize, ZYOnHttpCallBack<FreeClassBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        // Exam and subject ids pass through as given; pageIndex goes as a number, while pageSize
        // goes as the string the caller supplies.
        parameters.add("ExamId", examId);
        parameters.add("SubjectId", subjectId);
        parameters.add("PageIndex", pageIndex);
        parameters.add("PageSize", pageSize);
        String json = parameters.getJson();
        // Unlike the titles call below, this one passes "6" rather than "1" as the second argument
        // to the service.
        ZYRetrofitUtils.getAPINetService()
                .getFreeClass("KaoYanTiKuTong.KeCheng.GetShiTingLesson", "6", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }

    @Override
    public void getFreeClassTitlesData(ZYOnHttpCallBack<ZYFreeClassTitlesBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYRetrofitUtils.getAPINetService()
                .getFreeClassTitles("KaoYanTiKuTong.KeCheng.GetShiTingDirectoryList", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
