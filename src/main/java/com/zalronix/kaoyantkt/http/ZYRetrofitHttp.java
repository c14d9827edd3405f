package com.zalronix.kaoyantkt.http;

/**
 * 与 ZYRetrofitUtils 相同的 Retrofit 工具，部分 Model 用这个名字；
 * 客户端、转换器和服务器设置都来自 ZYRetrofitUtils。
 */
public class ZYRetrofitHttp extends ZYRetrofitUtils {

    private ZYRetrofitHttp(String baseUrl) {
        super(baseUrl);
    }

    public static ZYRetrofitHttp newInstence(String baseUrl) {
        return new ZYRetrofitHttp(baseUrl);
    }
}
