/*
 * Fetches ZYNewLiveBean data in two ways that share one service method, getNewLive. getNewLiveData
 * passes a class id, and getHuifangData passes a category id, each under the key classId. Only the
 * method string tells the two requests apart. Both run on a new thread and report on the main
 * thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYNewLiveBean;
import com.zalronix.kaoyantkt.view.ZYNewLiveContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZYNewLiveModel implements ZYNewLiveContract.INewLiveModel {
    @Override
    public void getNewLiveData(int classId, ZYOnHttpCallBack<ZYNewLiveBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        parameters.add("classId", classId);
        String json = parameters.getJson();
        ZYRetrofitUtils.getAPINetService()
                .getNewLive("KaoYanTiKuTong.KeCheng.MyKeChengZhiBoByClassId", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }

    @Override
    public void getHuifangData(int cateId, ZYOnHttpCallBack<ZYNewLiveBean> zyOnHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        // cateId is sent under the key classId, the same key getNewLiveData uses, so both bodies
        // have the same shape.
        parameters.add("classId", cateId);
        String json = parameters.getJson();
        // Because getNewLive is reused, the response is parsed as ZYNewLiveBean here as well, and
        // both callbacks take the same type.
        ZYRetrofitUtils.getAPINetService()
                .getNewLive("KaoYanTiKuTong.KeCheng.MyKeChengZhiBoHuiFangForPackage", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
