/* Stand-in for UMeng push's com.umeng.message.IUmengCallback (com.umeng.sdk:push 4.2.0 is served but can't run on the
   JVM: its enable() stops on UT analytics classes it does not ship, and its push channel loads the native libtnet
   with System.loadLibrary, built for Android only): the answer to PushAgent.enable / disable. */
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String s, String s1);
}
