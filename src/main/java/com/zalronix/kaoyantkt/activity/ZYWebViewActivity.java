/*
 * Shows a web page inside the app with a progress bar, optional sharing and an optional ad-click
 * report. init sets the title bar, turns on JavaScript and DOM storage, keeps every followed link
 * inside the same WebView and loads the url if one was given. Tapping share opens a ShareDialog.
 * Picking a platform requests storage permission and then shares mShareTitle and mUrl through
 * UMShare. onDestroy stops and destroys the WebView.
 */
package com.zalronix.kaoyantkt.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.httpbean.BannerAdBean;
import com.zalronix.kaoyantkt.httpbean.EmptyBean;
import com.zalronix.kaoyantkt.httpbean.PlannerBean;
import com.zalronix.kaoyantkt.httpbean.ZYInformationCarousel;
import com.zalronix.kaoyantkt.presenter.ZYInformationCarouselPresenter;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.utils.ZYCustomToast;
import com.zalronix.kaoyantkt.view.ZYInformationCarouselContract;

import java.util.List;

/**
 * 内嵌网页。调用方传 "title"（标题栏文字）和 "url"；资讯页另传 "titleBiaoTi"（分享标题）和 "showShare"="1"
 * （显示分享）；广告页另传 "isStatistics"="1" 和 "adTableId"（打开时上报一次广告点击）。
 * 返回键先在网页历史里后退，退到头再关闭页面。
 */
public class ZYWebViewActivity extends BaseActivity implements ZYInformationCarouselContract.IInformationCarouselView {

    LinearLayout llShare;

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private String mUrl;
    private String mTitle;
    /**
     * Holds the article title, or mTitle when none was passed.
     */
    private String mShareTitle;
    /**
     * The latest dialog opened by onClick. Both permission callbacks dismiss it through this
     * field.
     */
    private ShareDialog mShareDialog;
    /**
     * The platform picked in the dialog, read later inside the permission callback.
     */
    private ShareBean mShareBean;

    @Override
    public int getLayoutID() {
        return R.layout.activity_zy_webview;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");
        // 资讯的分享标题是文章标题，没有时用页面标题
        mShareTitle = intent.getStringExtra("titleBiaoTi");
        if (TextUtils.isEmpty(mShareTitle)) {
            mShareTitle = mTitle;
        }

        TextView titleView = (TextView) findViewById(R.id.top_title_content_tv);
        titleView.setText(mTitle);
        // The back arrow goes through onBackPressed, so it also steps back through web history
        // before closing.
        findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Any value other than "1", including none, hides sharing.
        llShare.setVisibility("1".equals(intent.getStringExtra("showShare")) ? View.VISIBLE : View.GONE);

        mProgressBar = (ProgressBar) findViewById(R.id.web_progress);
        mWebView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // 页面里的链接都在本页打开
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps the navigation in this WebView rather than
                // handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again for any lower value, so each new navigation
                // brings it back.
                mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // With no url the WebView stays blank.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }

        // 从广告打开时上报一次点击
        String adTableId = intent.getStringExtra("adTableId");
        // Both conditions must hold: isStatistics must be "1" and adTableId must be non-empty.
        if ("1".equals(intent.getStringExtra("isStatistics")) && !TextUtils.isEmpty(adTableId)) {
            new ZYInformationCarouselPresenter(this, "").getBannerOnClickData(adTableId);
        }
    }

    /**
     * 分享
     */
    public void onClick() {
        // A new dialog is created on every tap, and the field keeps only the latest.
        mShareDialog = new ShareDialog(this);
        mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
        mShareDialog.show();
    }

    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean shareBean) {
            mShareBean = shareBean;
            // Storage permission is requested before each share, and the dialog is dismissed
            // whether it is granted or denied.
            AndPermission.with(ZYWebViewActivity.this)
                    .runtime()
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            // Shares the title and URL read in init, not the page currently shown,
                            // so a link followed inside the WebView is not what gets shared.
                            new UMShare(ZYWebViewActivity.this).share(mShareBean.getSnsPlatform(), mShareTitle,
                                    getString(R.string.strShare), mUrl);
                            if (mShareDialog != null) {
                                mShareDialog.dismiss();
                            }
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> data) {
                            ZYCustomToast.show("请开启对应权限");
                            if (mShareDialog != null) {
                                mShareDialog.dismiss();
                            }
                        }
                    })
                    .start();
        }
    };

    @Override
    public void onBackPressed() {
        // Each press steps back one page until the history is empty, and only then does the
        // activity close.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loading is stopped before destroy. Nothing may call into mWebView after it is
            // destroyed.
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }

    // 广告点击上报只关心登录失效，其余回调这里用不到
    @Override
    public void showData(BannerAdBean data) {
    }

    @Override
    public void showData(PlannerBean data) {
    }

    @Override
    public void showData(EmptyBean data) {
    }

    @Override
    public void showInformationCarouselData(List<ZYInformationCarousel.DataBean> informationCarousel) {
    }

    @Override
    public void showProgress() {
        // 上报在后台进行，不盖住网页
    }

    @Override
    public void hideProgress() {
    }
}
