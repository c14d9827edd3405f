package com.zalronix.kaoyantkt.http;

import com.zalronix.kaoyantkt.config.ZYAPINetService;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 工具：newInstence(baseUrl) 生成某个接口地址的实例，create 生成接口服务。
 * 所有实例（包括 ZYRetrofitHttp）共用同一个 OkHttpClient。
 */
public class ZYRetrofitUtils {

    /**
     * getAPINetService 使用的接口地址
     */
    private static final String API_NET_SERVICE_URL = "https://api.example/kaoyan/api/";

    /**
     * 服务器设置：JVM 系统属性，值为 scheme://host:port（如 http://127.0.0.1:8089）
     */
    private static final String SERVER_PROPERTY = "zy.server";

    private static OkHttpClient sOkHttpClient;
    private static ZYAPINetService sAPINetService;

    private final Retrofit mRetrofit;

    protected ZYRetrofitUtils(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ZYRetrofitUtils newInstence(String baseUrl) {
        return new ZYRetrofitUtils(baseUrl);
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }

    /**
     * 默认接口地址的 ZYAPINetService，只创建一次
     */
    public static synchronized ZYAPINetService getAPINetService() {
        if (sAPINetService == null) {
            sAPINetService = newInstence(API_NET_SERVICE_URL).create(ZYAPINetService.class);
        }
        return sAPINetService;
    }

    /**
     * App 共用的 OkHttpClient，接口请求和安装包下载都用它
     */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new ServerInterceptor())
                    .build();
        }
        return sOkHttpClient;
    }

    /**
     * The one place that reads the server setting. When the JVM system property "zy.server" is
     * set (e.g. -Dzy.server=http://127.0.0.1:8089), every request to a host ending in ".example"
     * goes to that scheme, host and port instead, with its path and query unchanged and the
     * original host in the X-Original-Host header. When it is unset, requests are left alone.
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            HttpUrl url = request.url();
            if (server != null && !server.isEmpty() && url.host().endsWith(".example")) {
                HttpUrl target = HttpUrl.parse(server);
                if (target != null) {
                    HttpUrl newUrl = url.newBuilder()
                            .scheme(target.scheme())
                            .host(target.host())
                            .port(target.port())
                            .build();
                    request = request.newBuilder()
                            .url(newUrl)
                            .header("X-Original-Host", url.host())
                            .build();
                }
            }
            return chain.proceed(request);
        }
    }
}
