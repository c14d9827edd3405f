/*
 * Loads the chapter exam list for one exam directory, subject and FourID. It sends the stored user
 * credentials, packed as JSON, through the shared API service, and routes the result to the
 * callback on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYZhangJieExamListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYZhangJieExamListModel {
    public void getZhangjieExamList(int eDirId, int subjectId, String fourID, ZYOnHttpCallBackImpl<ZYZhangJieExamListBean> callBack) {
        ZYHttpParameters param = new ZYHttpParameters();
        // A null FourID is sent as an empty string, so the key is always present in the request.
        param.add("FourID", fourID == null ? "" : fourID);

        param.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        param.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        param.add("EDirID", eDirId);
        param.add("SubjectID", subjectId);
        // PaperType is always sent empty for this list.
        param.add("PaperType", "");
        param.add("AppId", 27);

        String json = param.getCommonJson(param);
        // This uses the shared getAPINetService instance rather than building a new Retrofit per
        // call, and the timestamp is a separate argument, not a JSON field.
        ZYRetrofitUtils
                .getAPINetService()
                .getZhangjieExamList("KaoYanTiKuTong.TiKu.ZhangJieLianXiListFast", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
