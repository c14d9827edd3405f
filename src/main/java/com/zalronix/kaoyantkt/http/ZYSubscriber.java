/*
 * Acts as the RxJava Observer for a request and forwards the outcome to a ZYOnHttpCallBack.
 * onSubscribe registers the Disposable with RxApiManager under the callback's tag. Each item goes
 * to onSuccessful, and errors are mapped by exception type to a short message for onFaild.
 * onComplete disposes the subscription so RxApiManager can prune it on a later add.
 */
package com.zalronix.kaoyantkt.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 把请求结果交给 ZYOnHttpCallBack：数据交给 onSuccessful，错误转成可读的信息交给 onFaild。
 * 订阅时把 Disposable 登记在回调的 getTag() 名下，RxApiManager.get().cancel(tag) 即可取消。
 */
public class ZYSubscriber<T> implements Observer<T> {

    private final ZYOnHttpCallBack<T> mCallBack;
    /**
     * Kept so onComplete can dispose the subscription it received.
     */
    private Disposable mDisposable;

    public ZYSubscriber(ZYOnHttpCallBack<T> callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
        RxApiManager.get().add(mCallBack.getTag(), d);
    }

    @Override
    public void onNext(T t) {
        mCallBack.onSuccessful(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        String msg;
        if (e instanceof HttpException) {   //HTTP错误
            // A 500 response yields "服务器出错(500)".
            msg = "服务器出错(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException) {   //连接超时
            msg = "网络连接超时!!";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {   //连接错误
            msg = "网络断开,请打开网络!";
        } else if (e instanceof JsonParseException) {   //解析错误
            msg = "数据解析错误";
        } else {    //未知错误
            // When getMessage is null, the text ends with "null".
            msg = "发生未知错误" + e.getMessage();
        }
        mCallBack.onFaild(msg);
    }

    @Override
    public void onComplete() {
        // A disposed entry is dropped from the RxApiManager list the next time the same tag
        // registers a request.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
