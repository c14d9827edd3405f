/*
 * Uploads one play-time record built from a JSON string with "data" and "shichang" fields. It
 * formats today's date, reads the "PlayTime" preference only to decide whether to load a count
 * into field i, then builds a one-element JSONArray with ShiJian and ShiChang. When today's date
 * text contains the record's data value, ShiChang is shichang plus i; otherwise it is shichang
 * unchanged. The array is sent as LearnTime with the stored credentials, and the ZYAddressDelete
 * result goes to the callback on the main thread. Because date, i and jsonarray are fields, calls
 * on one instance share them.
 */
package com.zalronix.kaoyantkt.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zalronix.kaoyantkt.config.ZYAPIService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.utils.SharedPreferencesUtil;
import com.zalronix.kaoyantkt.view.ZYPlayTimeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZYPlayTimeModel implements ZYPlayTimeContract.IPlayTimeModel {
    private Gson json = new Gson();
    private String date;
    /**
     * i persists between calls on the same instance and is only overwritten when the PlayTime
     * preference is non-empty and parsing succeeds.
     */
    private int i;
    /**
     * Replaced on each successful parse; if parsing fails, the array from the previous call, or
     * null on a new instance, is what gets sent.
     */
    private JSONArray jsonarray;
    @Override
    public void getPlayTimeData(Context context, String playTimeJson, final ZYOnHttpCallBack<ZYAddressDelete> zyOnHttpCallBack) {
        // SimpleDateFormat uses the default locale and time zone, so the day boundary follows the
        // device settings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = new Date();
        date = sdf.format(dt);
        // The stored "PlayTime" value is only tested for emptiness. The number stored into i is
        // read from the playTimeJson argument. When the stored value is empty, i keeps its previous
        // value, which is 0 on a new instance.
        String Time = (String) SharedPreferencesUtil.getParam(context, "PlayTime", "");

        if (!Time.equals("")) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(playTimeJson);
                String shichang = jsonObject.getString("shichang");
                // A shichang that is not an integer throws NumberFormatException, which the
                // JSONException catch does not handle, so the method exits before any request is
                // sent.
                this.i = Integer.parseInt(shichang);
            } catch (JSONException e) {

                e.printStackTrace();

            }
        }

        try {
            JSONObject jsonObject = new JSONObject(playTimeJson);
            String data = jsonObject.getString("data");
            String shichang = jsonObject.getString("shichang");
            // Uses contains rather than equals: data equal to today's yyyy-MM-dd text, or to any
            // substring of it, takes the summing branch. Example: with PlayTime non-empty and
            // shichang "30", i became 30 above, so total here is 60.
            if (date.contains(data)) {
                int a = Integer.parseInt(shichang);
                int total = a + i;
                jsonarray = new JSONArray();
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("ShiJian", data);
                // ShiChang is an int here but the raw string in the else branch, so its JSON type
                // depends on the branch.
                jsonObject1.put("ShiChang", total);
                jsonarray.put(jsonObject1);
            } else {
                jsonarray = new JSONArray();
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("ShiJian", data);
                jsonObject1.put("ShiChang", shichang);
                jsonarray.put(jsonObject1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ZYHttpParameters parameters = new ZYHttpParameters();
        // The JSONArray object itself is added, not its string form; its encoding is left to
        // ZYHttpParameters.
        parameters.add("LearnTime", jsonarray);
        parameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        parameters.add("UserAuthKey",ZYAccountConfig.getUserAuthKey());
        parameters.add("AppId", 27);
        String commonJson = parameters.getCommonJson(parameters);
        ZYAPIService apiService = ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/").create(ZYAPIService.class);
        // Subscribed on a new thread, so the upload happens after this method returns.
        apiService.PlayTimeData("KaoYanTiKuTong.KeCheng.KeChengShiChengJiLuAdd", "1" , System.currentTimeMillis() + "", commonJson).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new ZYSubscriber(zyOnHttpCallBack));
    }
}
