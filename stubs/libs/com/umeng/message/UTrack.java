/* Stand-in for UMeng push's com.umeng.message.UTrack (the umsdk is not served by any registry here): holds the
   callback type that answers PushAgent's alias calls. */
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
