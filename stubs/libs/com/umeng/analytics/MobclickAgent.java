/* Stand-in for UMeng analytics' com.umeng.analytics.MobclickAgent (the umsdk is not served by any registry here):
   nothing is sent anywhere; each call is logged and kept, in order, in an in-memory record that getRecords()
   reads back. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<String>());

    public static void onEvent(Context context, String eventId) {
        record("event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        record("event " + eventId + " " + map);
    }

    public static void onPageStart(String viewName) {
        record("pageStart " + viewName);
    }

    public static void onPageEnd(String viewName) {
        record("pageEnd " + viewName);
    }

    public static void onResume(Context context) {
        record("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        record("pause " + context.getClass().getSimpleName());
    }

    /**
     * The calls recorded so far, e.g. "event login", "pageStart ZYMyFragment".
     */
    public static List<String> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    private static void record(String entry) {
        RECORDS.add(entry);
        Log.d(TAG, entry);
    }
}
