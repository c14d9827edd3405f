/* Stand-in for UMeng share's com.umeng.socialize.shareboard.SnsPlatform (the umsdk is not served by any registry
   here): a share-board entry, i.e. a platform and its keyword ("qq", "qzone", "wechat", "wxcircle", "sina"). */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {

    public String mKeyword;
    public SHARE_MEDIA mPlatform;

    @Override
    public String toString() {
        return "SnsPlatform{" + mKeyword + "}";
    }
}
