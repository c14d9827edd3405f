/*
 * Holds one share target: a display name, a drawable resource id for its icon, and the SnsPlatform
 * it stands for. ShareAdapter reads the name and icon, and the whole bean, platform included, is
 * passed to the item click callback.
 */
package com.zalronix.kaoyantkt.customview.share;

import com.umeng.socialize.shareboard.SnsPlatform;

public class ShareBean {
    String name;
    int resId;
    SnsPlatform mSnsPlatform;

    public ShareBean(String name, int resId, SnsPlatform snsPlatform) {
        this.name = name;
        this.resId = resId;
        this.mSnsPlatform = snsPlatform;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public SnsPlatform getSnsPlatform() {
        return mSnsPlatform;
    }

    public void setSnsPlatform(SnsPlatform snsPlatform) {
        mSnsPlatform = snsPlatform;
    }

    @Override
    public String toString() {
        // Lists all three fields for logging; the platform prints through its own toString.
        return "ShareBean{" +
                "name='" + name + '\'' +
                ", resId=" + resId +
                ", mSnsPlatform=" + mSnsPlatform +
                '}';
    }
}
