/* Stand-in for the PCDN client's com.edge.pcdn.PcdnManager (not found under any name in a registry here): the
   peer-CDN accelerator that rewrites media URLs to go through a local proxy. No accelerator runs here, so start
   and stop only log, and PCDNAddress hands back the URL it was given, unchanged. */
package com.edge.pcdn;

import android.content.Context;
import android.util.Log;

public class PcdnManager {

    private static final String TAG = "PcdnManager";

    /**
     * Starts the channel type ("vod", "down"); the three trailing options are unused here.
     */
    public static void start(Context context, String type, String token, String option1, String option2, String option3) {
        Log.d(TAG, "start " + type + ": no accelerator here, URLs stay direct");
    }

    public static void stop(String type) {
        Log.d(TAG, "stop " + type);
    }

    /**
     * The address to play or download url through; without an accelerator, url itself.
     */
    public static String PCDNAddress(String type, String url) {
        return url;
    }
}
