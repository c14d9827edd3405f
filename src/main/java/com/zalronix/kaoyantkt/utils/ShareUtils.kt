/*
 * Shares either a web link or a bitmap to QQ, QQ Zone, WeChat or WeChat Moments through the Umeng
 * share SDK. Each public entry point forwards to an overload of applySdPer, which first requests
 * the external-storage write permission via AndPermission. Once it is granted, the code checks
 * that the target client is installed, maps the integer scene to a SHARE_MEDIA platform, builds
 * the media and shows a toast on success, error or cancel. On denial it shows a toast, and if the
 * permission is permanently denied it first offers a dialog that opens the system settings screen.
 */
package com.zalronix.kaoyantkt.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.yanzhenjie.permission.AndPermission
import com.zalronix.kaoyantkt.R

object ShareUtils {

    /**
     * Because the argument is a String, Kotlin picks the link-sharing overload of applySdPer.
     */
    fun umShare(content: Context, type: Int, url: String) {
        applySdPer(content, type, url)
    }

    /**
     * Because the argument is a Bitmap, Kotlin picks the image-sharing overload, which uses the
     * same type codes as links.
     */
    fun umShareImg(content: Context, type: Int, bitmap: Bitmap) {
        applySdPer(content, type, bitmap)
    }

    /**
     * 分享图片
     * @param content 上下文
     * @param type 分享 Scene
     * @param bitmap 分享图片
     */
    private fun applySdPer(content: Context, type: Int, bitmap: Bitmap) {
        AndPermission.with(content).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted {
            when (type) {
                // Types 0 and 1 need QQ. Every other value, including unlisted ones, needs WeChat.
                // Returning from the onGranted lambda ends the share before any platform is
                // chosen.
                0, 1 -> {
                    if (!WXQQUtils.isQQInstalled(content)) {
                        ZYCustomToast.show("未安装QQ")
                        return@onGranted
                    }
                }
                else -> {
                    if (!WXQQUtils.isWXInstalled(content)) {
                        ZYCustomToast.show("未安装微信")
                        return@onGranted
                    }
                }
            }

            // Example: type 3 maps to WEIXIN_CIRCLE, and type 7 falls through to WEIXIN, which
            // matches the WeChat install check above.
            val platform = when (type) {
                0 -> SHARE_MEDIA.QQ
                1 -> SHARE_MEDIA.QZONE
                2 -> SHARE_MEDIA.WEIXIN
                3 -> SHARE_MEDIA.WEIXIN_CIRCLE
                else -> SHARE_MEDIA.WEIXIN
            }
            val umImage = UMImage(content, bitmap)

            // The cast requires the caller's Context to be an Activity. An application context
            // would throw ClassCastException here.
            ShareAction(content as Activity).setPlatform(platform).withMedia(umImage).setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {
                }

                override fun onResult(share_media: SHARE_MEDIA?) {
                    ZYCustomToast.show("分享成功")
                }

                override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                    ZYCustomToast.show("分享失败")
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {
                    ZYCustomToast.show("分享取消")
                }
            }).share()
        }.onDenied {
            // The settings dialog appears only when a permission has been refused permanently. The
            // toast below is shown after every denial.
            if (AndPermission.hasAlwaysDeniedPermission(content, it)) {
                AlertDialog.Builder(content).setCancelable(false).setTitle("提示").setMessage("请打开读写权限否则无法使用功能")
                    .setPositiveButton("确定") { _, _ ->
                        AndPermission.with(content).runtime().setting().onComeback {

                        }.start()
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
            ZYCustomToast.show("没有读写权限否则无法使用功能")
        }.start()


    }

    /**
     * 分享链接
     * @param content 上下文
     * @param type 分享scene
     * @param url 分享url
     */
    private fun applySdPer(content: Context, type: Int, url: String) {
        AndPermission.with(content).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted {
            // 判断是否安装对应客户端
            when (type) {
                // This has the same install check as the image path, so an unknown type is treated
                // as a WeChat share.
                0, 1 -> {
                    if (!WXQQUtils.isQQInstalled(content)) {
                        ZYCustomToast.show("未安装QQ")
                        return@onGranted
                    }
                }
                else -> {
                    if (!WXQQUtils.isWXInstalled(content)) {
                        ZYCustomToast.show("未安装微信")
                        return@onGranted
                    }
                }
            }

            // 分享类型
            val share_media = when (type) {
                0 -> SHARE_MEDIA.QQ
                1 -> SHARE_MEDIA.QZONE
                2 -> SHARE_MEDIA.WEIXIN
                3 -> SHARE_MEDIA.WEIXIN_CIRCLE
                else -> SHARE_MEDIA.WEIXIN
            }

            // The link card has a fixed title, a description read from string resources and the
            // app logo drawable as its thumbnail.
            val umWeb = UMWeb(url)
            umWeb.setTitle("考研题库通")
            umWeb.setDescription(content.getString(R.string.strShare))
            umWeb.setThumb(UMImage(content, R.drawable.logo_logo))

            // withText attaches the same fixed title as plain text, alongside the web media.
            ShareAction(content as Activity).setPlatform(share_media).withText("考研题库通").withMedia(umWeb).setCallback(object :
                UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {
                }

                override fun onResult(share_media: SHARE_MEDIA?) {
                    ZYCustomToast.show("分享成功")
                }

                override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable) {
                    ZYCustomToast.show("分享失败")
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {
                    ZYCustomToast.show("分享取消")
                }
            }).share()
        }.onDenied {
            if (AndPermission.hasAlwaysDeniedPermission(content, it)) {
                AlertDialog.Builder(content).setCancelable(false).setTitle("提示").setMessage("请打开读写权限否则无法使用功能")
                    .setPositiveButton("确定") { _, _ ->
                        AndPermission.with(content).runtime().setting().onComeback {

                        }.start()
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
            ZYCustomToast.show("没有读写权限,无法获取修改功能")
        }.start()

    }
}
