/*
 * Loads past-exam paper data with two requests that follow the same pattern.
 * getPastExamPapersTitlesData asks for the directory titles of one subject type.
 * getPastExamPapersListData asks for the paper list under a chosen subject, fourth-level directory
 * and paper type. Both add the account's group id, auth key and AppId 27, serialise the parameters
 * with getJson, call the shared service from ZYRetrofitUtils, and deliver the parsed bean to the
 * callback through ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersListBean;
import com.zalronix.kaoyantkt.httpbean.ZYPastExamPapersTitlesBean;
import com.zalronix.kaoyantkt.view.ZYPastExamPapersContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYPastExamPapersModel implements ZYPastExamPapersContract.IPastExamPapersModel {
    @Override
    public void getPastExamPapersTitlesData(String subjectType, final ZYOnHttpCallBack<ZYPastExamPapersTitlesBean> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        //应用id
        httpParameters.add("AppId", 27);
        httpParameters.add("SubjectType", subjectType);
        // subjectType is added exactly as the caller gave it, with no null or empty check.
        String json = httpParameters.getJson();

        // The request is subscribed on a new thread and observed on the Android main thread, so
        // onHttpCallBack may update views directly.
        ZYRetrofitUtils.getAPINetService().getPastExamPapersTitles("KaoYanTiKuTong.TiKu.GetDirectoryList", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));

    }

    @Override
    public void getPastExamPapersListData(String subjectType, String subjectId, String fourId, int paperType, final ZYOnHttpCallBack<ZYPastExamPapersListBean> onHttpCallBack) {
        ZYHttpParameters httpParameters = new ZYHttpParameters();
        httpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        httpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        //应用id
        httpParameters.add("AppId", 27);
        httpParameters.add("SubjectType", subjectType);
        httpParameters.add("SubjectID", subjectId);
        //四级目录id
        httpParameters.add("FourId", fourId);
        // paperType goes in as an int, while the ids above go in as the strings the caller passed.
        httpParameters.add("PaperType", paperType);
        String json = httpParameters.getJson();

        ZYRetrofitUtils.getAPINetService().getPastExamPapersList("KaoYanTiKuTong.TiKu.GetLiNianZhenTIExamListNew", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
