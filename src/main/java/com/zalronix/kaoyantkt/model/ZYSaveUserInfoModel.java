/*
 * Sends two profile requests to the kaoyan API. One edits the nickname, XueLi, Sex and NianXian
 * values; the other uploads a head image. Both read the current group id and auth key from
 * ZYAccountConfig and add AppId 27. They serialize these with getCommonJson and call a freshly
 * built Retrofit ZYAPIService. Each request is subscribed on a new thread. The ZYSubscriber that
 * wraps the caller's callback receives the result on the Android main thread, so the callback can
 * update views directly.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;
import com.zalronix.kaoyantkt.httpbean.ZYSaveUserInfo;
import com.zalronix.kaoyantkt.view.ZYSaveUserInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 保存用户头像信息
 */
public class ZYSaveUserInfoModel implements ZYSaveUserInfoContract.ISaveUserInfoModel{
    /**
     * Returns as soon as the request is subscribed; the outcome arrives later only through
     * onHttpCallBack. The four profile values are added as strings without any checking here.
     */
    @Override
    public void getSaveUserInfoData(String Nickname, String Xueli, String Sex, String NianXian, ZYOnHttpCallBack<ZYSaveUserInfo> onHttpCallBack) {

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("NickName", Nickname);
        parameters.add("XueLi", Xueli);
        parameters.add("Sex", Sex);
        parameters.add("WorkNianXian", NianXian);
        parameters.add("AppId", 27);

        // The remote method name, version "1" and a millisecond timestamp are passed as separate
        // arguments next to this JSON, not inside it.
        String json = parameters.getCommonJson(parameters);

        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .SaveUserInfoData(
                        "KaoYanTiKuTong.UserInfoApi.EditUserInfo",
                        "1",
                        String.valueOf(System.currentTimeMillis()),
                        json
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));


    }

    /**
     * Unlike the edit request, the image string Uimg is not put into the JSON; it travels as its
     * own "UImg" part next to "req".
     */
    @Override
    public void getUpdateImageInfoData(String Uimg, ZYOnHttpCallBack<ZYSaveImageBean> onHttpCallBack) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getCommonJson(parameters);
        // Method name, version and timestamp must go into the same part map as the payload,
        // because UpdateHeadImage takes only this map.
        Map<String, RequestBody> map = HttpParameterBuilder.newBuilder()
                .addParameter("method", "KaoYanTiKuTong.UserInfoApi.SaveUserHeadImage")
                .addParameter("v", "1")
                .addParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                .addParameter("UImg", Uimg)
                .addParameter("req", json)
                .bulider();
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .UpdateHeadImage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(onHttpCallBack));
    }
}
