/*
 * Uploads a user head image string to SaveUserHeadImage. The image goes as its own "UImg" part
 * beside a "req" JSON that holds only the account values and AppId 27. It builds the same request
 * as ZYSaveUserInfoModel's image call, but takes a ZYOnHttpCallBackImpl.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYSaveImageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class ZYUploadUserImageModel {

    /**
     * Uimg is placed straight into the part map with nothing here checking or converting it, so
     * the caller must supply it in the form the server expects.
     */
    public void uploadUserImage(String Uimg,ZYOnHttpCallBackImpl<ZYSaveImageBean> mZYOnHttpCallBackImpl){

        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getCommonJson(parameters);

        Map<String,RequestBody> map = HttpParameterBuilder.newBuilder()
                .addParameter("method", "KaoYanTiKuTong.UserInfoApi.SaveUserHeadImage")
                .addParameter("v","1")
                .addParameter("timestamp",String.valueOf(System.currentTimeMillis()))
                .addParameter("UImg",Uimg)
                .addParameter("req", json)
                .bulider();

        // Subscribes on a new thread and, through ZYSubscriber, delivers the ZYSaveImageBean to
        // the callback on the main thread.
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPIService.class)
                .UpdateHeadImage(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber(mZYOnHttpCallBackImpl));

    }

}
