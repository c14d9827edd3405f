package com.zalronix.kaoyantkt.http;

/**
 * 网络请求回调。ZYSubscriber 在主线程调用 onSuccessful / onFaild，并把请求登记在 getTag() 返回的
 * 对象名下，RxApiManager.get().cancel(tag) 可取消该对象的所有请求（null 则不登记）。
 */
public interface ZYOnHttpCallBack<T> {

    //请求成功
    void onSuccessful(T t);

    //请求失败，msg 为可读的错误信息
    void onFaild(String msg);

    //取消请求用的标记，一般是发起请求的界面
    Object getTag();
}
