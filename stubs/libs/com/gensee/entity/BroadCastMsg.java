/* Stand-in for the Gensee live SDK's com.gensee.entity.BroadCastMsg (the Gensee live SDK is not found under any name in a registry here):
   a broadcast message from the room's host. */
package com.gensee.entity;

public class BroadCastMsg {

    private final String mContent;

    public BroadCastMsg(String content) {
        mContent = content;
    }

    public String getContent() {
        return mContent;
    }
}
