/*
 * Normalises image addresses found in server content and loads them into ImageViews with Picasso,
 * using the context given at construction.
 */
package com.zalronix.kaoyantkt.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * 图片地址整理与题目图片加载
 */
public class ImageUtil {

    private Context mContext;

    public ImageUtil(Context context) {
        mContext = context;
    }

    /**
     * 把题目内容里的图片地址加载到 imageView
     */
    public void loadImage(ImageView imageView, String url) {
        Picasso.with(mContext).load(getImage(url)).into(imageView);
    }

    /**
     * 服务端给的图片地址整理成可加载的地址：去掉首尾空白，反斜杠换成 "/"，
     * 省略协议的 "//host/..." 补上 https；没有地址时返回 null（不加载）。
     * 已整理过的地址原样返回，所以可以重复调用。
     */
    public static String getImage(String url) {
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return null;
        }
        String image = url.trim().replace('\\', '/');
        if (image.startsWith("//")) {
            image = "https:" + image;
        }
        return image;
    }
}
