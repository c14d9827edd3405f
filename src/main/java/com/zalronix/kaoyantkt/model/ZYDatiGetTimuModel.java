/*
 * Builds a question-list request for one paper from the stored account credentials plus the
 * caller's paper, mode and redo values. It serializes the request to JSON and sends it through a
 * Retrofit-created ZYAPINetService. The call runs on a new background thread, and its result or
 * failure reaches the given callback on the Android main thread through a ZYSubscriber.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYPaperQuestionListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYDatiGetTimuModel {
    public void getTimuList(int paperId, int ZuoTiMoShi, int isReDo, int rid, int isCuoti, final ZYOnHttpCallBackImpl<ZYPaperQuestionListBean> onHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("PaperId", paperId);
        parameters.add("ZuoTiMoShi", ZuoTiMoShi);
        parameters.add("IsReDo", isReDo);
        parameters.add("SubjectID", ZYAccountConfig.getDirectory());
        // The optional filters are sent only when positive: an isCuoti of 0 or below leaves the
        // OnlyError key out, while 1 adds OnlyError 1.
        if (isCuoti > 0) {
            parameters.add("OnlyError", isCuoti);
        }
        // In the same way, a rid of 0 sends no Rid key, and a rid of 42 adds Rid 42.
        if (rid > 0) {
            parameters.add("Rid", rid);
        }
        parameters.add("AppId", 27);
        // The JSON is taken after every add, so keys added after this line would not be sent.
        String json = parameters.getJson();

        Observable<ZYPaperQuestionListBean> observable = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPINetService.class).getTimuList("KaoYanTiKuTong.TiKu.GetExamPaperQuestionList", "1",
                String.valueOf(System.currentTimeMillis()), json);

        // subscribeOn moves the network subscription onto a fresh thread wherever it sits in the
        // chain, while observeOn switches only the downstream delivery, so the callback runs on
        // the Android main thread.
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(onHttpCallBack));
    }
}
