/*
 * Removes this device's push alias of type "UsersGroupId", taking the alias value saved under the
 * preference key "UserGroupId"; the callback's result is ignored.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;

import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

public class UMPushUtils {

    /**
     * 注销
     */
    public static void deleteAlias(Context context){
        // With no context there is no way to reach the push agent or the preferences, so the call
        // does nothing.
        if(context==null){
            return;
        }
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // An empty string is used when no group id has been saved.
        String usersGroupId  = (String) SharedPreferencesUtil
                .getParam(context,"UserGroupId", "");
        mPushAgent.deleteAlias(usersGroupId, "UsersGroupId",
                new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                    }
                });
    }
}
