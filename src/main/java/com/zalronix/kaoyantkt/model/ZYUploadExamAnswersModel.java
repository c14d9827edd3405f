/*
 * Uploads an exam sitting: paper id, start and stop times, timing, mode, the answered count and
 * the answer list all go into one JSON string. That JSON is placed under "req" in a map of parts
 * built by HttpParameterBuilder, alongside the method name, version and timestamp. The map is sent
 * through ZYAPINetService.uploadExamAnswer on a new thread. The callback receives the
 * ZYUploadExamAnswersBean on the main thread.
 */
package com.zalronix.kaoyantkt.model;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBackImpl;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYUploadExamAnswersBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;

public class ZYUploadExamAnswersModel {

    /**
     * Shared by every call on this instance. It turns millisecond times into "yyyy-MM-dd HH:mm:ss"
     * text in the device's default time zone, with Locale.CHINA fixing the formatting symbols.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    /**
     * StartTime and StopTime are epoch milliseconds that are formatted as text, while kaoShiTime
     * is sent as the raw int; isJiaoJuan goes out under the key "IsBaoCun".
     */
    public void uploadExamAnswers(int PaperId, long StartTime, long StopTime, JSONArray AnswerList,int kaoShiTime, int isJiaoJuan
            , int ZuoTiMoShi, int YiZuoTiMuShu, ZYOnHttpCallBackImpl<ZYUploadExamAnswersBean> zyOnHttpCallBackImpl){

        ZYHttpParameters mParameters = new ZYHttpParameters();
        mParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        mParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        mParameters.add("PaperId",PaperId);
        mParameters.add("StartTime",mSimpleDateFormat.format(new Date(StartTime)));
        mParameters.add("StopTime",mSimpleDateFormat.format(new Date(StopTime)));
        mParameters.add("AppId", 27);
        mParameters.add("KaoShiTime",kaoShiTime);
        mParameters.add("IsBaoCun",isJiaoJuan);
        // SubjectID comes from ZYAccountConfig.getDirectory(), not from the caller, so it reflects
        // whatever directory is current at upload time.
        mParameters.add("SubjectID", ZYAccountConfig.getDirectory());
        mParameters.add("ZuoTiMoShi",ZuoTiMoShi);
        mParameters.add("YiZuoTiMuShu", YiZuoTiMuShu);
        // The JSONArray is added as one value, so the answers end up inside the serialized "req"
        // string rather than as separate parts.
        mParameters.add("AnswerList",AnswerList);
        mParameters.add("AppId", 27);
        String json = mParameters.getJson();

        Map<String,RequestBody> map = HttpParameterBuilder.newBuilder()
                .addParameter("method","KaoYanTiKuTong.TiKu.UpLoadExamAnswer")
                .addParameter("v","1")
                .addParameter("timestamp",String.valueOf(System.currentTimeMillis()))
                .addParameter("req", json)
                .bulider();

        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .uploadExamAnswer(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(zyOnHttpCallBackImpl));




    }



}
