/* Stand-in for the Gensee live SDK's com.gensee.player.Player (the Gensee live SDK is not found under any name in a registry here):
   the client that joins a live room, shows its video and document and carries its chat. No Gensee server is
   reachable, so join() enters a local room on this device: with a complete InitParam it reports JOINING and then
   JOIN_OK (an incomplete one gets onErr(ERR_PARAM)); there is no stream, so the views stay empty; a public chat
   message is accepted by the room (OnTaskRet true) and, having no other members, reaches no one else. */
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.taskret.OnTaskRet;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public class Player {

    private static final String TAG = "Player";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private GSVideoView mVideoView;
    private GSDocViewGx mDocView;
    private OnChatListener mChatListener;
    private OnPlayListener mPlayListener;
    private InitParam mParam;
    private boolean mJoined;

    public void setGSVideoView(GSVideoView videoView) {
        mVideoView = videoView;
    }

    public void setGSDocViewGx(GSDocViewGx docView) {
        mDocView = docView;
    }

    public void setOnChatListener(OnChatListener listener) {
        mChatListener = listener;
    }

    public void join(Context context, final InitParam param, final OnPlayListener listener) {
        mPlayListener = listener;
        mParam = param;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != mPlayListener) {
                    return;
                }
                if (param == null || TextUtils.isEmpty(param.getDomain()) || TextUtils.isEmpty(param.getLiveId())
                        || param.getServiceType() == null) {
                    listener.onErr(OnPlayListener.ERR_PARAM);
                    return;
                }
                listener.onJoin(OnPlayListener.JOINING);
                mJoined = true;
                GenseeLog.d(TAG, "joined local room " + param.getDomain() + "/" + param.getLiveId()
                        + " as " + param.getNickName());
                listener.onJoin(OnPlayListener.JOIN_OK);
            }
        });
    }

    /**
     * Sends msg to everyone in the room, from this user.
     */
    public void chatToPublic(ChatMsg msg, OnTaskRet onTaskRet) {
        final boolean ok = mJoined && msg != null;
        if (ok) {
            msg.setSender(mParam.getNickName());
            GenseeLog.d(TAG, "chat from " + msg.getSender() + ": " + msg.getContent());
        }
        if (onTaskRet != null) {
            onTaskRet.onTaskRet(ok, 0, ok ? "" : "not in a room");
        }
    }

    /**
     * Turns the room's sound on or off; the local room has no stream, so there is nothing to switch.
     */
    public void audioSet(boolean on) {
        GenseeLog.d(TAG, "audio " + on);
    }

    /**
     * Turns the room's video on or off; the local room has no stream, so there is nothing to switch.
     */
    public void videoSet(boolean on) {
        GenseeLog.d(TAG, "video " + on);
    }

    /**
     * Leaves the room; the caller is leaving itself, so no onLeave follows.
     */
    public void leave() {
        mJoined = false;
        mPlayListener = null;
    }

    public void release(Context context) {
        leave();
        mChatListener = null;
        mVideoView = null;
        mDocView = null;
    }
}
