/* Stand-in for the Gensee live SDK's com.gensee.player.OnPlayListener (the Gensee live SDK is not found under any name in a registry here):
   room events for a Player: joining and leaving (with the SDK's result codes), errors, members, video and the
   room's other notices. */
package com.gensee.player;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.routine.UserInfo;

import java.util.List;

public interface OnPlayListener {

    // onJoin 结果
    int JOIN_OK = 6;
    int JOINING = 7;
    // onErr: 参数不全
    int ERR_PARAM = -107;

    void onJoin(int result);

    void onLeave(int reason);

    void onErr(int errCode);

    void onCaching(boolean isCaching);

    void onInvite(int type, boolean isOpen);

    void onLottery(int cmd, String info);

    void onMicNotify(int notify);

    void onPublish(boolean isPlaying);

    void onReconnecting();

    void onRollcall(int timeout);

    void onRosterTotal(int total);

    void onUserJoin(UserInfo info);

    void onUserLeave(UserInfo info);

    void onUserUpdate(UserInfo info);

    void onVideoBegin();

    void onVideoEnd();

    void onVideoSize(int width, int height, boolean isAs);

    void onAudioLevel(int level);

    void onCameraNotify(int notify);

    void onDocSwitch(int docType, String docName);

    void onFileShare(int cmd, String fileName, String fileUrl);

    void onFileShareDl(int ret, String fileUrl, String fileSavePath);

    void onGetUserInfo(UserInfo[] userInfos);

    void onGotoPay(PayInfo payInfo);

    void onIdcList(List<PingEntity> idcs);

    void onLiveInfo(LiveInfo liveInfo);

    void onModuleFocus(int focus);

    void onPageSize(int pos, int width, int height);

    void onRedBagTip(RewardResult rewardResult);

    void onRewordEnable(boolean enable, boolean enableAnonymous);

    void onScreenStatus(boolean isAs);

    void onSubject(String subject);

    void onPublicMsg(BroadCastMsg msg);

    void onLiveText(String language, String text);

    void onThirdVote(String url);
}
