/* Stand-in for UMeng push's com.umeng.message.PushAgent (com.umeng.sdk:push 4.2.0 is served but can't run on the JVM:
   its enable() stops on UT analytics classes it does not ship, and its push channel loads the native libtnet with
   System.loadLibrary, built for Android only): no push server is reachable, so the agent keeps its state on this
   device only: whether push is enabled, and the aliases set per alias type. Each call answers its callback at once
   with success. */
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PushAgent {

    private static final String TAG = "PushAgent";
    private static PushAgent sInstance;

    private boolean mEnabled = true;
    private final Map<String, Set<String>> mAliases = new HashMap<>();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    /**
     * Counts an app start for push statistics; logged only.
     */
    public void onAppStart() {
        Log.d(TAG, "onAppStart");
    }

    public synchronized void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        Set<String> aliases = mAliases.get(aliasType);
        if (aliases == null) {
            aliases = new HashSet<>();
            mAliases.put(aliasType, aliases);
        }
        aliases.add(alias);
        Log.d(TAG, "addAlias " + aliasType + "=" + alias);
        if (callBack != null) {
            callBack.onMessage(true, "alias added");
        }
    }

    public synchronized void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        Set<String> aliases = mAliases.get(aliasType);
        if (aliases != null) {
            aliases.remove(alias);
        }
        Log.d(TAG, "deleteAlias " + aliasType + "=" + alias);
        if (callBack != null) {
            callBack.onMessage(true, "alias deleted");
        }
    }

    public synchronized void enable(IUmengCallback callback) {
        mEnabled = true;
        Log.d(TAG, "push enabled");
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized void disable(IUmengCallback callback) {
        mEnabled = false;
        Log.d(TAG, "push disabled");
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
