/*
 * Keeps one shared registry mapping a tag to the Disposables of its running requests. add prunes
 * disposed entries before appending, and cancel drops the tag and disposes whatever is still live.
 * Both methods are synchronized on the singleton, so requests can register from any thread.
 */
package com.zalronix.kaoyantkt.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * 按标记（一般是界面）保存请求的 Disposable，界面销毁时 cancel(tag) 取消它的所有请求。
 */
public class RxApiManager {

    /**
     * volatile lets the double-checked lock in get publish a fully built instance to other
     * threads.
     */
    private static volatile RxApiManager sInstance;

    /**
     * Tags are matched by equals/hashCode; a tag's list stays here until cancel(tag) removes it.
     */
    private final Map<Object, List<Disposable>> mMap = new HashMap<>();

    private RxApiManager() {
    }

    public static RxApiManager get() {
        if (sInstance == null) {
            synchronized (RxApiManager.class) {
                if (sInstance == null) {
                    sInstance = new RxApiManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 登记一个请求，tag 为 null 时不登记
     */
    public synchronized void add(Object tag, Disposable disposable) {
        // With a null tag nothing is registered, so that request cannot be cancelled through this
        // class.
        if (tag == null || disposable == null) {
            return;
        }
        List<Disposable> list = mMap.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            mMap.put(tag, list);
        }
        // 已结束的请求不再保留
        Iterator<Disposable> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isDisposed()) {
                iterator.remove();
            }
        }
        list.add(disposable);
    }

    /**
     * 取消 tag 名下的所有请求
     */
    public synchronized void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        // Removing before disposing means a second cancel on the same tag returns at once, and a
        // later add starts a new list.
        List<Disposable> list = mMap.remove(tag);
        if (list == null) {
            return;
        }
        for (Disposable disposable : list) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
