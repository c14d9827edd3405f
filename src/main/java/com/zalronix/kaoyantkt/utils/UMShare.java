/*
 * Wraps the Umeng share SDK for one Activity. share sends a web-link card with the app logo as its
 * thumbnail, and TKPictureShare sends a bitmap image. Both check that QQ or WeChat is installed
 * before targeting it and show a toast when it is not. Both report back through the one
 * shareListener: success goes to the optional OnShareResultListemner, while errors and cancels are
 * shown as toasts.
 */
package com.zalronix.kaoyantkt.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zalronix.kaoyantkt.R;

public class UMShare {

    /**
     * The Activity used for toasts, share actions, install checks and loading the logo thumbnail.
     */
    private Activity mActivity;

    public UMShare(Activity activity) {
        mActivity = activity;
    }

    /**
     * One listener shared by both share methods, so every result goes through the same callbacks.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //开始分享
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            //分享成功的回调
            if (mOnShareResultListemner != null) {
                mOnShareResultListemner.onShareSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            //分享失败的回调
            Toast.makeText(mActivity, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            //分享取消的回调
            Toast.makeText(mActivity, "分享被取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 分享网页链接
     */
    public void share(SnsPlatform snsPlatform, String title, String content, String targetUrl) {
        // All three fields must be non-empty. The check comes before the platform choice, so empty
        // content never reaches the SDK.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(targetUrl)) {
            Toast.makeText(mActivity, "分享内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String keyword = snsPlatform.mKeyword;
        // The keyword is matched ignoring case. "qq" and "qzone" need QQ installed and "wechat"
        // and "wxcircle" need WeChat. Any other keyword is shared with no install check.
        if ("qq".equalsIgnoreCase(keyword) || "qzone".equalsIgnoreCase(keyword)) {
            //分享QQ
            if (ApplicationUtil.isQQInstalled(mActivity)) {
                UMWeb web = new UMWeb(targetUrl);
                web.setTitle(title);
                UMImage thumb = new UMImage(mActivity, R.drawable.logo);
                // The thumbnail is compressed as PNG.
                thumb.compressFormat = Bitmap.CompressFormat.PNG;
                web.setThumb(thumb);
                web.setDescription(content);
                new ShareAction(mActivity).withMedia(web)
                        .setPlatform(snsPlatform.mPlatform)
                        .setCallback(shareListener)
                        .share();
            } else {
                Toast.makeText(mActivity, "请先安装QQ.", Toast.LENGTH_SHORT).show();
            }
        } else if ("wechat".equalsIgnoreCase(keyword) || "wxcircle".equalsIgnoreCase(keyword)) {
            //分享微信
            if (ApplicationUtil.isMMInstalled(mActivity)) {
                UMWeb web = new UMWeb(targetUrl);
                web.setTitle(title);//标题
                UMImage thumb = new UMImage(mActivity, R.drawable.logo);
                thumb.compressFormat = Bitmap.CompressFormat.PNG;
                web.setThumb(thumb);  //缩略图
                web.setDescription(content);//描述
                new ShareAction(mActivity).withMedia(web)
                        .setPlatform(snsPlatform.mPlatform)
                        .setCallback(shareListener)
                        .share();
            } else {
                Toast.makeText(mActivity, "请先安装微信.", Toast.LENGTH_SHORT).show();
            }
        } else {
            UMWeb web = new UMWeb(targetUrl);
            web.setTitle(title);//标题
            UMImage thumb = new UMImage(mActivity, R.drawable.logo);
            thumb.compressFormat = Bitmap.CompressFormat.PNG;
            web.setThumb(thumb);  //缩略图
            web.setDescription(content);//描述
            new ShareAction(mActivity).withMedia(web)
                    .setPlatform(snsPlatform.mPlatform)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * 试卷分享的时候要使用
     */
    public void TKPictureShare(String title, Bitmap bmp, SHARE_MEDIA shareMeida) {
        // Chooses by the string form of the media value. Media other than the four QQ and WeChat
        // names do nothing: no share and no toast.
        String s = String.valueOf(shareMeida);
        if ("qq".equalsIgnoreCase(s) || "qzone".equalsIgnoreCase(s)) {
            //分享QQ
            if (ApplicationUtil.isQQInstalled(mActivity)) {
                UMImage imagelocal = new UMImage(mActivity, bmp);
                // SCALE compresses large images by size before sharing.
                imagelocal.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图

                new ShareAction(mActivity).withMedia(imagelocal)
                        .setPlatform(shareMeida)
                        .setCallback(shareListener)
                        .share();

            } else {
                Toast.makeText(mActivity, "请先安装QQ.", Toast.LENGTH_SHORT).show();
            }
        } else if ("WEIXIN".equalsIgnoreCase(s) || "WEIXIN_CIRCLE".equalsIgnoreCase(s)) {
            //分享微信
            if (ApplicationUtil.isMMInstalled(mActivity)) {

                UMImage imagelocal = new UMImage(mActivity, bmp);
                imagelocal.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，适合普通很大的图
                new ShareAction(mActivity).withMedia(imagelocal)
                        .setPlatform(shareMeida)
                        .setCallback(shareListener)
                        .share();
            } else {
                Toast.makeText(mActivity, "请先安装微信.", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * 分享回调接口
     */
    public interface OnShareResultListemner {
        void onShareSuccess();
    }

    /**
     * Set through setOnShareResultListemner; passing null turns success reporting off.
     */
    private OnShareResultListemner mOnShareResultListemner;

    public void setOnShareResultListemner(OnShareResultListemner onShareResultListemner) {
        mOnShareResultListemner = onShareResultListemner;
    }

}
