/*
 * Loads the past-paper exam list for a subject, exam directory and paper type. It packs the stored
 * user credentials with these ids into JSON and sends them through a Retrofit instance built for
 * this call. The result reaches the callback on the main thread through a ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYZhenTiExamListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYZhenTiExamListModel {
    public void getZhenTiExamList(int subjectId, int eDirId, int paperType, ZYOnHttpCallBackImpl<ZYZhenTiExamListBean> callBack) {
        ZYHttpParameters param = new ZYHttpParameters();

        param.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        param.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        param.add("SubjectID", subjectId);
        param.add("EDirID", eDirId);
        // PaperType here is the caller's int, where the chapter list model sends an empty string.
        param.add("PaperType", paperType);
        param.add("AppId", 27);

        // getJson() is called with no argument here, unlike the other models, which pass the
        // parameter object in.
        String json = param.getJson();
        // A new Retrofit instance is bound to ZYAPINetService on every call; the timestamp travels
        // as a separate argument, outside the JSON.
        ZYRetrofitUtils.newInstence("https://api.edu.example/kaoyan/api/").create(ZYAPINetService.class)
                .getLiNianZhenTiExamList("KaoYanTiKuTong.TiKu.GetLiNianZhenTIExamList", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(callBack));
    }
}
