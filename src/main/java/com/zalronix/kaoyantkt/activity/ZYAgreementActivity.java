/*
 * Shows the bundled agreement.html asset in a WebView with UTF-8 as the default text encoding.
 */
package com.zalronix.kaoyantkt.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.zalronix.kaoyantkt.R;

public class ZYAgreementActivity extends BaseActivity {

    @BindView(R.id.agreement_web)
    WebView agreementWeb;

    @Override
    public int getLayoutID() {
        return R.layout.activity_agreement;
    }

    @Override
    public void init() {


        agreementWeb.getSettings().setDefaultTextEncodingName("utf-8");
        agreementWeb.loadUrl("file:///android_asset/agreement.html");
        // With a plain WebViewClient set, links load inside this WebView instead of being handed
        // to another app.
        agreementWeb.setWebViewClient(new WebViewClient());
    }

}
