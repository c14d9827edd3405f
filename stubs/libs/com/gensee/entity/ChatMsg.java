/* Stand-in for the Gensee live SDK's com.gensee.entity.ChatMsg (the Gensee live SDK is not found under any name in a registry here):
   one chat message: its text, rich text, type, id and sender. */
package com.gensee.entity;

public class ChatMsg {

    private final String mContent;
    private final String mRichText;
    private final int mChatMsgType;
    private final String mId;
    private String mSender;

    public ChatMsg(String content, String richText, int chatMsgType, String id) {
        mContent = content;
        mRichText = richText;
        mChatMsgType = chatMsgType;
        mId = id;
    }

    public String getContent() {
        return mContent;
    }

    public int getChatMsgType() {
        return mChatMsgType;
    }

    public String getSender() {
        return mSender;
    }

    public void setSender(String sender) {
        mSender = sender;
    }
}
