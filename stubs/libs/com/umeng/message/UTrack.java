/* Stand-in for UMeng push's com.umeng.message.UTrack (com.umeng.sdk:push 4.2.0 is served but can't run on the JVM:
   its enable() stops on UT analytics classes it does not ship, and its push channel loads the native libtnet with
   System.loadLibrary, built for Android only): holds the callback type that answers PushAgent's alias calls. */
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
