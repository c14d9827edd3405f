/* Stand-in for UMeng push's Meizu channel receiver org.android.agoo.mezu.MeizuPushReceiver (the umsdk is not
   served by any registry here): the broadcast receiver that takes Meizu system push messages. Without the Meizu
   push service and the UMeng push SDK there is nothing to forward them to, so each one is only logged. */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MeizuPushReceiver extends BroadcastReceiver {

    private static final String TAG = "MeizuPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "Meizu push message not handled: " + (intent == null ? null : intent.getAction()));
    }
}
