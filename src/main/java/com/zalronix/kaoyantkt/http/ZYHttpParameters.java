/*
 * Gathers named values in insertion order and turns them into an org.json JSONObject. getJson and
 * getCommonJson return it as a string, and getKaoShiJson returns the object itself for nesting.
 * The forms that take a parameters argument read that argument's values and ignore this instance's
 * own. Collections and maps are wrapped first, and any put that throws JSONException is logged and
 * left out.
 */
package com.zalronix.kaoyantkt.http;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数，按加入顺序组成 JSON 对象，作为请求的 req 字段发送。
 * 值可以是字符串、数字、布尔值、JSONArray/JSONObject（原样嵌入）或集合（转成数组）。
 * 值为 null 的参数不发送。只序列化加入的参数，账号字段由各个 Model 自己加入。
 */
public class ZYHttpParameters {

    private final Map<String, Object> mParams = new LinkedHashMap<>();

    /**
     * 加入一个参数，同名参数后加入的覆盖先加入的
     */
    public void add(String key, Object value) {
        // Re-adding a key keeps its original position in the map but takes the new value.
        mParams.put(key, value);
    }

    /**
     * 本对象的参数转成 JSON 字符串
     */
    public String getJson() {
        return toJsonObject(this).toString();
    }

    /**
     * parameters 的参数转成 JSON 字符串
     */
    public String getJson(ZYHttpParameters parameters) {
        // Reads the argument's map, so the receiver's own values play no part.
        return toJsonObject(parameters).toString();
    }

    /**
     * parameters 的参数转成 JSON 字符串，与 getJson(parameters) 结果相同
     */
    public String getCommonJson(ZYHttpParameters parameters) {
        return toJsonObject(parameters).toString();
    }

    /**
     * 本对象的参数转成 JSON 对象，用于放进 JSONArray（如答题列表）
     */
    public JSONObject getKaoShiJson() {
        return toJsonObject(this);
    }

    /**
     * parameters 的参数转成 JSON 对象，用于放进 JSONArray
     */
    public JSONObject getKaoShiJson(ZYHttpParameters parameters) {
        return toJsonObject(parameters);
    }

    /**
     * Visits entries in insertion order, wraps Collection values in JSONArray and Map values in
     * JSONObject, and passes other values on unchanged.
     */
    private static JSONObject toJsonObject(ZYHttpParameters parameters) {
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : parameters.mParams.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Collection) {
                // A list ["a", "b"] becomes the JSON array ["a","b"].
                value = new JSONArray((Collection) value);
            } else if (value instanceof Map) {
                value = new JSONObject((Map) value);
            }
            try {
                jsonObject.put(entry.getKey(), value);
            } catch (JSONException e) {
                // 只有非有限的浮点数会出错，这样的参数不发送
                e.printStackTrace();
            }
        }
        return jsonObject;
    }
}
