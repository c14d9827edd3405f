/* Stand-in for UMeng share's com.umeng.socialize.bean.SHARE_MEDIA (the umsdk is not served by any registry here):
   the share / sign-in platforms the app names, each with the keyword its share board uses. */
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    QQ("qq"),
    QZONE("qzone"),
    WEIXIN("wechat"),
    WEIXIN_CIRCLE("wxcircle"),
    SINA("sina");

    private final String mKeyword;

    SHARE_MEDIA(String keyword) {
        mKeyword = keyword;
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = mKeyword;
        platform.mPlatform = this;
        return platform;
    }
}
