/*
 * Fetches the hosts used for images and other pages and stores them in ZYConfig. A lazily created
 * singleton sends one request per checkBaseUrl call to a fixed API root. The request carries the
 * account's group id and auth key plus app id 27 as JSON, along with a millisecond timestamp. The
 * network call runs on a new thread and the callback on the Android main thread. A success
 * overwrites only the hosts that came back non-empty, and a failure resets just the image host.
 */
package com.zalronix.kaoyantkt.update;

import com.zalronix.kaoyantkt.config.ZYAPINetService;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.config.ZYConfig;
import com.zalronix.kaoyantkt.http.ZYHttpParameters;
import com.zalronix.kaoyantkt.http.ZYOnHttpCallBack;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;
import com.zalronix.kaoyantkt.http.ZYSubscriber;
import com.zalronix.kaoyantkt.httpbean.BaseUrlBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NeedGetUrl {

    private NeedGetUrl() {
    }

    /**
     * 静态内部类实现单例 写起来较麻烦 但是 绝对的安全
     */
    private static class SingletonHolder {
        /**
         * The holder class is initialised only on the first getInstance call, and the JVM's class
         * initialisation creates exactly one instance without explicit locking.
         */
        private static final NeedGetUrl INSTANCE = new NeedGetUrl();
    }

    public static NeedGetUrl getInstance() {
        return NeedGetUrl.SingletonHolder.INSTANCE;
    }

    /**
     * 检查获取baseurl
     */
    public void checkBaseUrl() {
        ZYHttpParameters zyHttpParameters = new ZYHttpParameters();
        zyHttpParameters.add("UserGroupId", ZYAccountConfig.getUserGroupID());
        zyHttpParameters.add("UserAuthKey", ZYAccountConfig.getUserAuthKey());
        zyHttpParameters.add("AppId", 27);
        String Params = zyHttpParameters.getJson();
        ZYRetrofitUtils.newInstence("https://api.example/kaoyan/api/")
                .create(ZYAPINetService.class)
                .getBaseUrl("Common.app.AppHost",
                        "1", String.valueOf(System.currentTimeMillis()), Params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ZYSubscriber<>(new ZYOnHttpCallBack<BaseUrlBean>() {
                    @Override
                    public void onSuccessful(BaseUrlBean baseUrlBean) {
                        // A null response or null data leaves both stored hosts unchanged.
                        if (baseUrlBean == null || baseUrlBean.getData() == null) {
                            return;
                        }
                        // Empty values are skipped, so a blank field never replaces a host that is
                        // already set.
                        if (!baseUrlBean.getData().getSiteHost().isEmpty()) {
                            ZYConfig.setBaseImgUrl(baseUrlBean.getData().getSiteHost());
                        }
                        if (!baseUrlBean.getData().getXieYiHost().isEmpty()) {
                            ZYConfig.setBaseOtherUrl(baseUrlBean.getData().getXieYiHost());
                        }
                    }

                    @Override
                    public void onFaild(String ret) {
                        // Only the image host falls back on failure; the other host keeps its
                        // current value.
                        ZYConfig.setBaseImgUrl("http://www.site.example");
                    }

                    @Override
                    public Object getTag() {
                        return null;
                    }
                }));
    }

}
