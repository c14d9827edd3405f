/*
 * One chat line built once through the constructor; there are no setters, so its type, sender and
 * text never change, and editing a message means creating a new object.
 */
package com.zalronix.kaoyantkt.httpbean;

/**
 * 直播聊天列表的一条消息：类型、发送者、内容
 */
public class ChatItemBeen {

    private int chatType;
    private String chatName;
    private String chatMessage;

    public ChatItemBeen(int chatType, String chatName, String chatMessage) {
        this.chatType = chatType;
        this.chatName = chatName;
        this.chatMessage = chatMessage;
    }

    public int getChatType() {
        return chatType;
    }

    public String getChatName() {
        return chatName;
    }

    public String getChatMessage() {
        return chatMessage;
    }
}
