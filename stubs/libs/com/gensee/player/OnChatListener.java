/* Stand-in for the Gensee live SDK's com.gensee.player.OnChatListener (the Gensee live SDK is not found under any name in a registry here):
   chat events of the room a Player has joined. */
package com.gensee.player;

import com.gensee.entity.ChatMsg;

public interface OnChatListener {

    void onReconnection();

    void onPublish(boolean isPlaying);

    void onChatWithPublic(ChatMsg msg);

    void onChatWithPerson(ChatMsg msg);

    void onChatcensor(String type, String id);

    void onMute(boolean isMute);

    void onRoomMute(boolean isMute);
}
