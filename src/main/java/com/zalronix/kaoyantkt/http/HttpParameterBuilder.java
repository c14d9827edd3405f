/*
 * Collects form fields as UTF-8 plain-text request bodies keyed by name, in insertion order, and
 * hands back the map for a multipart request.
 */
package com.zalronix.kaoyantkt.http;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 生成 multipart 表单参数（@PartMap），每个参数是一个文本段。
 * 用法：HttpParameterBuilder.newBuilder().addParameter("method", m).addParameter("req", json).bulider()
 */
public class HttpParameterBuilder {

    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    private final Map<String, RequestBody> mParams = new LinkedHashMap<>();

    private HttpParameterBuilder() {
    }

    public static HttpParameterBuilder newBuilder() {
        return new HttpParameterBuilder();
    }

    public HttpParameterBuilder addParameter(String key, String value) {
        // A null value becomes an empty part, so the key is still sent; a repeated key replaces
        // the value but keeps its first position.
        mParams.put(key, RequestBody.create(TEXT, value == null ? "" : value));
        return this;
    }

    /**
     * Returns the builder's own map, not a copy, so later addParameter calls change what the
     * caller holds.
     */
    public Map<String, RequestBody> bulider() {
        return mParams;
    }
}
