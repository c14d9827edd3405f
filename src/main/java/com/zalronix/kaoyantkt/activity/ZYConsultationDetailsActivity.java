/*
 * Shows one consultation item as a web page inside a WebView, with a title bar that offers back,
 * share and collect actions. init reads the intent extras and turns the account directory into a
 * category code. It then configures the WebView's caching and rendering, loads the page URL and
 * starts the presenters that fetch the item's details and mark it read. The WebViewClient shows
 * the loading progress while a page loads and swaps the WebView for the no-data view when the main
 * document fails. Share and collect reuse the values captured in init, and onDestroy tears the
 * WebView down before the base class finishes.
 */
package com.zalronix.kaoyantkt.activity;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalronix.kaoyantkt.R;
import com.zalronix.kaoyantkt.VaryView.LoadViewHelper;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;
import com.zalronix.kaoyantkt.customview.share.OnShareItemClickListener;
import com.zalronix.kaoyantkt.customview.share.ShareBean;
import com.zalronix.kaoyantkt.customview.share.ShareDialog;
import com.zalronix.kaoyantkt.golbal.ZYApplicationLike;
import com.zalronix.kaoyantkt.httpbean.SystemMessageBean;
import com.zalronix.kaoyantkt.httpbean.ZYAddressDelete;
import com.zalronix.kaoyantkt.httpbean.ZYInformationDetails;
import com.zalronix.kaoyantkt.httpbean.ZYMessageList;
import com.zalronix.kaoyantkt.httpbean.ZYReadMessageBean;
import com.zalronix.kaoyantkt.presenter.ZYAddCollectionPresenter;
import com.zalronix.kaoyantkt.presenter.ZYInformationDetailsPresenter;
import com.zalronix.kaoyantkt.presenter.ZYMessageListPresenter;
import com.zalronix.kaoyantkt.utils.UMShare;
import com.zalronix.kaoyantkt.view.ZYAddCollectionContract;
import com.zalronix.kaoyantkt.view.ZYInformationDetailsContract;
import com.zalronix.kaoyantkt.view.ZYMessageListContract;

/**
 * Implements the three presenter view contracts so each presenter can deliver its results back to
 * this activity.
 */
public class ZYConsultationDetailsActivity extends BaseActivity implements ZYInformationDetailsContract.IInformationDetailsView, ZYAddCollectionContract.IAddCollectionView, ZYMessageListContract.IMessageListView {

    private static final String APP_CACHE_DIRNAME = "/webcache";

    @BindView(R.id.top_title_right_content_tv)
    TextView topTitleRightContentTv;
    @BindView(R.id.no_data_view)
    LinearLayout noDataView;
    @BindView(R.id.top_title_right_collection)
    ImageView topTitleRightCollection;
    @BindView(R.id.activity_consignee_details_wb)
    WebView activityConsigneeDetailsWb;
    private ZYInformationDetails ZYInformationDetails;
    private ZYInformationDetailsPresenter mZYInformationDetailsPresenter;
    /**
     * Item id taken from the intent; the details, read-message and collection requests all use it.
     */
    private String RelationId;
    private ZYAddCollectionPresenter mZYAddCollectionPresenter;
    private boolean login;
    /**
     * Category code "1" to "4", derived from the account directory in init and sent with the
     * collection request.
     */
    private String Title;
    private String TableType;
    private String Url;
    private String fenlei;
    private ShareDialog mShareDialog;
    /**
     * Content handed to the share call; sharing is refused when it is null or empty.
     */
    private String fenXiang;

    @Override
    public void init() {
        ZYApplicationLike.getInstance().addActivity(this);
        Title = getIntent().getStringExtra("Title");
        login = ZYAccountConfig.isLogin();
        RelationId = getIntent().getStringExtra("RelationId");
        topTitleRightContentTv.setText(Title);
        Url = getIntent().getStringExtra("Url");
        fenXiang = getIntent().getStringExtra("FenXiang");
        String directory = ZYAccountConfig.getDirectory();

        // Maps the directory to the category code, for example "1044" gives "2", and any unmatched
        // value falls through to "4".
        if (directory.equals("1045")) {
            fenlei = "1";
        } else if (directory.equals("1044")) {
            fenlei = "2";
        } else if (directory.equals("1046")) {
            fenlei = "3";
        } else {
            fenlei = "4";
        }

        WebSettings mWebSettings = activityConsigneeDetailsWb.getSettings();
        mWebSettings.setSavePassword(false);
        mWebSettings.setSaveFormData(false);
        mWebSettings.setJavaScriptEnabled(true);

        mWebSettings.setSupportZoom(false);//设置是否支持缩放
        mWebSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebSettings.setBuiltInZoomControls(true);
        // Wide viewport together with overview mode scales the page to fit the screen width.
        mWebSettings.setUseWideViewPort(true);
        activityConsigneeDetailsWb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebSettings.setDomStorageEnabled(true); //开启DOM本地缓存
        mWebSettings.setDatabaseEnabled(true);//开启数据库本地缓存
        // Internal files directory plus "/webcache"; the database cache and the application cache
        // both use this one path.
        String cacheDirPaths = getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        Log.i("cachePath", cacheDirPaths);
        //设置数据库缓存路径
        mWebSettings.setDatabasePath(cacheDirPaths);
        //设置 Application Caches 缓存目录并开启 Application Caches 功能
        mWebSettings.setAppCachePath(cacheDirPaths);
        mWebSettings.setAppCacheEnabled(true);


        mWebSettings.setBlockNetworkImage(false); // 允许加载网络图片
        // 10485760 bytes is 10 × 1024 × 1024, a 10 MB limit.
        mWebSettings.setAppCacheMaxSize(10485760L);// 设置缓存大小
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // The client is attached before loadUrl so the first onPageStarted already shows the
        // loading progress.
        activityConsigneeDetailsWb.setWebViewClient(webViewClient);
        activityConsigneeDetailsWb.loadUrl(Url);

        // Details are requested for the same RelationId as the page; the results arrive in
        // showData(ZYInformationDetails).
        mZYInformationDetailsPresenter = new ZYInformationDetailsPresenter(this, RelationId, "27");
        mZYInformationDetailsPresenter.getInformationDetailsData();
        mZYAddCollectionPresenter = new ZYAddCollectionPresenter(this);
        LoadViewHelper helper = new LoadViewHelper(activityConsigneeDetailsWb);
        // The message-list presenter gets a LoadViewHelper built on the WebView and is used here
        // only to mark this item as read.
        ZYMessageListPresenter mZYMessageListPresenters = new ZYMessageListPresenter(this, helper);
        mZYMessageListPresenters.getReadMessageData(RelationId);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            mLoadingProgress.hide();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mLoadingProgress.show();
        }

        // Defers to the default behaviour, so links keep loading inside this WebView.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        // Called on API 23 and later; only a failure of the main frame replaces the page, so a
        // failing image or script leaves the page visible.
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (request.isForMainFrame()) {
                activityConsigneeDetailsWb.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // On API 23 and later, the newer callback's super call already routes main-frame
            // errors here, so this guard stops the views being switched twice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return;
            activityConsigneeDetailsWb.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    };

    @OnClick({R.id.top_title_right_back, R.id.top_title_right_share, R.id.top_title_right_collection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_title_right_back:
                finish();
                break;
            case R.id.top_title_right_share://分享
                // A fresh dialog is built on each tap, and the share listener dismisses it after a
                // platform is picked.
                mShareDialog = new ShareDialog(this);
                mShareDialog.setOnShareItemClickListenerr(mOnShareItemClickListener);
                mShareDialog.show();
                break;
            case R.id.top_title_right_collection://收藏
                // Sends the category code, the item id and the table type to the collection
                // presenter; its reply arrives in showAddCollectionData.
                mZYAddCollectionPresenter.getAddCollectionData(fenlei, RelationId, TableType);
                break;

        }
    }


    /**
     * 第三方分享接口回调
     */
    private OnShareItemClickListener mOnShareItemClickListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(ShareBean shareBean) {
            // TextUtils.isEmpty covers both null and "", so either case shows the error message
            // instead of sharing.
            if (!TextUtils.isEmpty(fenXiang) && !fenXiang.equals("")) {
                // Shares through the platform the user picked, with the app name as title, the
                // strShare text and fenXiang as the shared content.
                new UMShare(ZYConsultationDetailsActivity.this).share(shareBean.getSnsPlatform(), getString(R.string.app_name), getString(R.string.strShare), fenXiang);

            } else {
                showInfo("分享时错误");
            }
            // The dialog is closed whether the share started or the error message was shown.
            if (mShareDialog != null) {
                mShareDialog.dismiss();
            }
        }
    };


    /**
     * Receives the details fetched in init; the visible content comes from the loaded URL, so the
     * views are not changed here.
     */
    @Override
    public void showData(ZYInformationDetails ZYInformationDetails) {

    }


    @Override
    public void showData(SystemMessageBean systemMessageBean) {

    }

    @Override
    public void showMessageListData(ZYMessageList messageList) {

    }

    @Override
    public void showAddCollectionData(ZYAddressDelete ZYAddressDelete) {

    }

    @Override
    public void showData(ZYReadMessageBean readMessageBean) {

    }

    @Override
    protected void onDestroy() {
        // The field can be null if binding never happened, so the teardown is skipped in that
        // case.
        if (activityConsigneeDetailsWb != null) {
            //先从父视图移除，再销毁
            ViewParent parent = activityConsigneeDetailsWb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(activityConsigneeDetailsWb);
            }

            // Loading is stopped and JavaScript switched off before destroy, so no pending load or
            // page script runs on against a finished activity.
            activityConsigneeDetailsWb.stopLoading();
            activityConsigneeDetailsWb.getSettings().setJavaScriptEnabled(false);
            activityConsigneeDetailsWb.clearHistory();
            activityConsigneeDetailsWb.clearView();
            activityConsigneeDetailsWb.removeAllViews();

            activityConsigneeDetailsWb.destroy();
        }

        // The base class is called last, after the WebView has been released.
        super.onDestroy();
    }

    @Override
    public int getLayoutID() {
        // Layout resource that BaseActivity uses for this screen, and the one that holds the bound
        // views above.
        return R.layout.acticity_consultation_details;
    }
}
