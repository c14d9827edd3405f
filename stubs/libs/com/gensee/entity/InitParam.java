/* Stand-in for the Gensee live SDK's com.gensee.entity.InitParam (the Gensee live SDK is not found under any name in a registry here):
   what Player.join needs to find and enter a room. */
package com.gensee.entity;

import com.gensee.common.ServiceType;

public class InitParam {

    private String mDomain;
    private String mLiveId;
    private ServiceType mServiceType;
    private String mJoinPwd;
    private String mNickName;

    public void setDomain(String domain) {
        mDomain = domain;
    }

    public String getDomain() {
        return mDomain;
    }

    public void setLiveId(String liveId) {
        mLiveId = liveId;
    }

    public String getLiveId() {
        return mLiveId;
    }

    public void setServiceType(ServiceType serviceType) {
        mServiceType = serviceType;
    }

    public ServiceType getServiceType() {
        return mServiceType;
    }

    public void setJoinPwd(String joinPwd) {
        mJoinPwd = joinPwd;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public String getNickName() {
        return mNickName;
    }
}
