/*
 * Sends the sign-in and invite-reward requests to the server and hands each result to a callback.
 * Each request method builds a ZYHttpParameters set holding the current user's group id, the auth
 * key and a fixed AppId, and serializes it to JSON. It then passes that JSON, a method name, the
 * string "1" and the current millisecond timestamp to a ZYAPIService created for the shared base
 * address. Requests run on a new thread and results are observed on the Android main thread.
 * sendMaiDianMessage instead packs the locally saved tracking events into a map of request-body
 * parts.
 */
package com.zalronix.kaoyantkt.sign;

import android.content.Context;
import android.os.Build;

import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.HttpParameterBuilder;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitHttp;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYAwardDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYGoldNumBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYInviteCodeBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYInviteDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYIsSignIn;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYSignDetail;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYSignMainInfo;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYUseInviteCodeBean;
import com.zalronix.kaoyantkt.httpbean.signinvite.ZYUseSignIn;
import com.zalronix.kaoyantkt.maidian.MaiDianBean;
import com.zalronix.kaoyantkt.maidian.MaiDianPreferences;
import com.zalronix.kaoyantkt.maidian.MaiDianUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * 邀请有礼&签到
 */
public class InviteSignModel implements ZYInviteSignContract.InviteSignModel {
    /**
     * Fetches the user's own invite code. This is the one request here whose service is created
     * through ZYRetrofitHttp instead of ZYRetrofitUtils.
     */
    @Override
    public void getInvite(ZYOnHttpCallBack<ZYInviteCodeBean> back) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYAPIService apiService = ZYRetrofitHttp.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        // subscribeOn moves the network call off the caller's thread, and observeOn hands the
        // result to ZYSubscriber on the main thread. The call starts when subscribe runs, so this
        // method returns before any response arrives.
        apiService.getInviteCode("Common.PullNew.SelectInviteCode", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }

    /**
     * Submits an invite code. The value goes into the InviteCode field exactly as passed, with no
     * empty check here, so any trimming must already be done by the caller.
     */
    @Override
    public void useInvite(String inviteCode, ZYOnHttpCallBack<ZYUseInviteCodeBean> back) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("InviteCode", inviteCode);
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.useInviteCode("Common.PullNew.UsedInvite", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }

    /**
     * Requests the invite history; the ResultDataBean entries of the reply are the rows
     * InviteDetailAdapter displays.
     */
    @Override
    public void getInviteDetail(ZYOnHttpCallBack<ZYInviteDetail> back) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getInviteDetail("Common.PullNew.PullNewDetails", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }

    /**
     * Same request shape as getInviteDetail; only the method name GetAwardDetails and the result
     * type are different.
     */
    @Override
    public void getAwardDetails(ZYOnHttpCallBack<ZYAwardDetail> back) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getAwardDetails("Common.PullNew.GetAwardDetails", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }

    /**
     * Sends the IsSignIn method with the usual three fields and parses the reply as ZYIsSignIn.
     */
    @Override
    public void getIsSignIn(ZYOnHttpCallBack<ZYIsSignIn> back) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getIsSignIn("Common.PullNew.IsSignIn", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }

    /**
     * Sends Common.PullNew.UserSignIn with the same three fields and parses the reply as
     * ZYUseSignIn.
     */
    @Override
    public void getUserSignIn(ZYOnHttpCallBack<ZYUseSignIn> back) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getUserSignIn("Common.PullNew.UserSignIn", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }

    /**
     * Sends SignInDetails with the usual three fields and parses the reply as ZYSignDetail.
     */
    @Override
    public void getSignInDetails(ZYOnHttpCallBack<ZYSignDetail> back) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getSignInDetails("Common.PullNew.SignInDetails", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }


    /**
     * Adds Year and Month to the usual fields and sends both exactly as given. The caller decides
     * whether months count from 0 or 1; a raw Calendar.MONTH value, for example, gives 0 for
     * January.
     */
    @Override
    public void getSignMainInfo(int year, int month, ZYOnHttpCallBack<ZYSignMainInfo> back) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        parameters.add("Year", year);
        parameters.add("Month", month);
        String json = parameters.getJson();
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getSignMainInfo("Common.PullNew.SignInTimeList", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }

    /**
     * Asks for the user's gold total with the GetGoldSum method.
     */
    @Override
    public void getGoldNum(ZYOnHttpCallBack<ZYGoldNumBean> back) {
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String json = parameters.getJson();
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.getGoldNum("Common.PullNew.GetGoldSum", "1", String.valueOf(System.currentTimeMillis()), json)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }

    /**
     * Uploads all tracking events saved by MaiDianPreferences in one request. The top-level object
     * carries the user group, the device model, a fixed app version string, AppId, client IP and
     * device id. DataList holds one object for each saved event.
     */
    @Override
    public void sendMaiDianMessage(Context context, ZYOnHttpCallBack<EmptyBean> back) {
        String method = "Common.MaiDianJiLu.MaiDianJiLuLog";
        ZYHttpParameters parameters = new ZYHttpParameters();
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("AppBrand", Build.MODEL);
        parameters.add("VNum", "1.4.3");
        parameters.add("AppId", 27);
        // IP and DeviceId come from MaiDianUtils and are worked out from the given context at call
        // time.
        parameters.add("IP", MaiDianUtils.getClientIp(context));
        parameters.add("DeviceId", MaiDianUtils.getDeviceId(context));
        List<MaiDianBean> list = MaiDianPreferences.getMessage();

        JSONArray jsonArray = new JSONArray();
        // When there are no saved events (null or empty list), the loop is skipped and DataList is
        // sent as an empty array.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MaiDianBean bean = list.get(i);
                ZYHttpParameters bean_parameters = new ZYHttpParameters();
                bean_parameters.add("ButtonId", bean.getButtenId());
                bean_parameters.add("AppCreateTime", bean.getAppCreateTime());
                bean_parameters.add("TimeSec", bean.getTimeSec());
                // An event's map entries become FunnelValueList, with one object per key and
                // FunnelType set to 1, in the map's keySet order. For example, {from=home} yields
                // [{FunnelName: from, FunnelValue: home, FunnelType: 1}]. An event whose map is
                // null or empty gets no FunnelValueList field at all.
                if (bean.map != null && bean.map.size() > 0) {
                    JSONArray map_jsonArray = new JSONArray();
                    for (String key : bean.map.keySet()) {
                        String value = bean.map.get(key);
                        ZYHttpParameters map_bean_parameters = new ZYHttpParameters();
                        map_bean_parameters.add("FunnelName", key);
                        map_bean_parameters.add("FunnelValue", value);
                        map_bean_parameters.add("FunnelType", 1);
                        // Each nested parameter set is turned into JSON through getKaoShiJson of
                        // the outer parameters object before it is added to the array.
                        map_jsonArray.put(parameters.getKaoShiJson(map_bean_parameters));

                    }
                    bean_parameters.add("FunnelValueList", map_jsonArray);
                }
                jsonArray.put(parameters.getKaoShiJson(bean_parameters));
            }
        }
        parameters.add("DataList", jsonArray);
        // The saved events are cleared here, after they have been copied into DataList and before
        // the request is built or sent.
        MaiDianPreferences.delete();
        // This payload is serialized with getCommonJson instead of getJson. It is sent as the req
        // part, alongside method, v set to "2" and a timestamp, through the map-based
        // sendMaiDianMessage endpoint rather than the four-string call the other requests use.
        String json = parameters.getCommonJson(parameters);
        Map<String, RequestBody> bodyMap = HttpParameterBuilder.newBuilder()
                .addParameter("method", method)
                .addParameter("v", "2")
                .addParameter("timestamp", String.valueOf(System.currentTimeMillis()))
                .addParameter("req", json)
                .bulider();
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.tiku.example/kaoyan/api/").create(ZYAPIService.class);
        apiService.sendMaiDianMessage(bodyMap).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(back));
    }
}
