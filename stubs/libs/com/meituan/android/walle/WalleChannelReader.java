/* Stand-in for Walle's com.meituan.android.walle.WalleChannelReader (not served by any registry here): reads the
   distribution channel that the packaging step writes into a signed APK. This build is not channel-packed, so
   there is no channel to read and getChannel answers null, which the callers treat as "no channel". */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
