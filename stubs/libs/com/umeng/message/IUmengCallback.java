/* Stand-in for UMeng push's com.umeng.message.IUmengCallback (the umsdk is not served by any registry here): the
   answer to PushAgent.enable / disable. */
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String s, String s1);
}
