/*
 * Shows a screen with a background image scaled to fit the screen width minus a margin, plus back,
 * share and consult buttons. init sets up the status bar, measures the display, then asks Glide
 * for the background bitmap and rescales it in the load callback. onClick routes the three bound
 * views, and the share button opens a ShareDialog whose item listener shares a fixed page through
 * UMShare and then dismisses that dialog. init relies on bottomLayout and ivBg already being
 * bound.
 */
package com.zalronix.kaoyantkt.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.WXQQUtils;

/**
 * 类描述：1V1教程
 */

public class TutorialActivity extends BaseActivity {
    @BindView(R.id.lnzt_jt_image)
    ImageView lnztJtImage;
    @BindView(R.id.questions_title)
    TextView questionsTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_but)
    TextView tvBut;
    /**
     * Target width in pixels for the background: the display width minus the height_30 dimension.
     * It is set in init before the Glide load starts, so the callback can read it.
     */
    private int width;
    /**
     * Holds the dialog most recently opened by the share button, so the share listener can dismiss
     * it after sharing; null until the first share click.
     */
    private ShareDialog mShareDialog;
    /**
     * Page shared for every share item; the share listener checks that it is non-empty before
     * sharing.
     */
    private String PageLoadUrl = "https://www.share-host.example/kytkt_h5/detailSolo.html";

    @Override
    public int getLayoutID() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void showData(Object o) {

    }

    @Override
    public void showData(Object o, Object o1) {

    }

    @Override
    public void init() {
        initImmersionBar();
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // For a 1080-pixel-wide display with height_30 resolving to 90.0 pixels, width is 990; the
        // float dimension is truncated to an int.
        width = dm.widthPixels - ((int) mContext.getResources().getDimension(R.dimen.height_30));
        // Loads the drawable as a plain Bitmap without animation, so onResourceReady gets the raw
        // bitmap and rescales it itself.
        Glide.with(mContext)
                .load(R.drawable.tutorial_bg)
                .asBitmap()
                .dontAnimate()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int maxWidth = width;
                        // Guards the height-to-width division below against a zero-width bitmap.
                        if (resource.getWidth() == 0) {
                            return;
                        }

                        // scale the background to the target width, keeping its aspect ratio
                        int maxHeight = (int) (maxWidth * ((double) resource.getHeight() / resource.getWidth()));
                        // createScaledBitmap rejects zero sizes, so a degenerate target falls back
                        // to the unscaled bitmap; e.g. a 750x1500 bitmap with width 990 gives a
                        // maxHeight of 1980 and is scaled.
                        if (maxHeight == 0 || maxWidth == 0) {
                            ivBg.setImageBitmap(resource);
                        } else {
                            Bitmap bm = Bitmap.createScaledBitmap(resource, maxWidth, maxHeight, false);
                            ivBg.setImageBitmap(bm);
                        }
                    }
                });

    }

    /**
     * Uses dark status bar text where the device supports it, otherwise light text on a black bar;
     * both branches use titleBarMarginTop to push bottomLayout below the status bar.
     */
    public void initImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBarMarginTop(bottomLayout)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .statusBarColor(R.color.black)
                    .titleBarMarginTop(bottomLayout)
                    .init();
        }
    }

    /**
     * Dispatches by view id: back finishes the activity, share builds a new ShareDialog on each
     * click, and consult logs a MobclickAgent event before calling WXQQUtils.pullMiniProgram.
     */
    @OnClick({R.id.lnzt_jt_image, R.id.iv_share, R.id.tv_but})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lnzt_jt_image:
                finish();
                break;
            case R.id.iv_share:
                mShareDialog = new ShareDialog(TutorialActivity.this);
                mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
                mShareDialog.show();
                break;
            case R.id.tv_but:
                MobclickAgent.onEvent(this, "ZYHome1v1DetailConsultClick");
                WXQQUtils.pullMiniProgram(this);
                break;
        }
    }

    /**
     * Shares PageLoadUrl with a fixed title and description to the chosen item's SnsPlatform, or
     * shows an error message if the URL is empty; the dialog is dismissed in both cases.
     */
    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean item) {
            if (!TextUtils.isEmpty(PageLoadUrl) && !PageLoadUrl.equals("")) {
                UMShare umShare = new UMShare(mContext);
                umShare.share(item.getSnsPlatform(), "学长学姐1v1辅导课", "高分学长学姐专业辅导，带你轻松上岸", PageLoadUrl);
            } else {
                showInfo("分享时错误");
            }
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };
}
