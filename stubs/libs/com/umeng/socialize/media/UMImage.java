/* Stand-in for UMeng share's com.umeng.socialize.media.UMImage (the umsdk is not served by any registry here): an
   image to share, from a Bitmap or a drawable resource, with how it is to be compressed. */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public enum CompressStyle {
        SCALE
    }

    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public CompressStyle compressStyle = CompressStyle.SCALE;

    private final Bitmap mBitmap;
    private final int mResId;

    public UMImage(Context context, Bitmap bitmap) {
        mBitmap = bitmap;
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        mBitmap = null;
        mResId = resId;
    }

    @Override
    public String toString() {
        return "UMImage{" + (mBitmap != null ? "bitmap " + mBitmap.getWidth() + "x" + mBitmap.getHeight() : "res " + mResId) + "}";
    }
}
