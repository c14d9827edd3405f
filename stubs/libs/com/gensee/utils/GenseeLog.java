/* Stand-in for the Gensee live SDK's com.gensee.utils.GenseeLog (the Gensee live SDK is not found under any name in a registry here):
   the SDK's logger, here android.util.Log. */
package com.gensee.utils;

import android.util.Log;

public class GenseeLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
