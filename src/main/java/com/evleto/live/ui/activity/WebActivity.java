/*
 * Hosts a WebView with JavaScript and DOM storage on and a JsBridge exposed as "android", loading
 * the page chosen by getPageUrl. Link taps stay in the WebView only for http(s) links on the
 * opened page's host or the H5 host; others are handed to whichever app can view them. The bar
 * shows the title extra, else the page title once loaded. Back walks the web history before
 * leaving, and the bridge's calls hop to the UI thread before touching the activity.
 */
package com.evleto.live.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evleto.live.util.UrlConfig;
import com.pay.paytypelibrary.PayUtil;

/**
 * In-app web page: loads the "url" extra (or the user agreement for the agreement types) with the
 * app's JavaScript bridge "android" and shows the "title" extra or the page's own title.
 */
public class WebActivity extends BaseActivity {

    protected WebView webView;

    public static Intent buildIntent(Context context, String url) {
        return new Intent(context, WebActivity.class).putExtra("url", url);
    }

    public static void startWebPage(Context context, String url) {
        start(context, buildIntent(context, url));
    }

    public static void startWebPageWithTitle(Context context, String url, String title) {
        start(context, buildIntent(context, url).putExtra("title", title));
    }

    /**
     * A null context starts nothing; a context that is not an activity needs
     * FLAG_ACTIVITY_NEW_TASK to start one.
     */
    private static void start(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links of other schemes (app links, market, tel) and of other sites go to the app that handles them.
                if (url.startsWith("http") && isOwnHost(url)) {
                    return false;
                }
                // For example, a tel: link fails the http test and becomes an ACTION_VIEW intent;
                // if no app resolves it, nothing opens, and returning true still stops the WebView
                // from loading it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A title extra always wins; the page title only fills in when none was given, and
                // an empty page title changes nothing.
                if (TextUtils.isEmpty(getIntent().getStringExtra("title")) && !TextUtils.isEmpty(view.getTitle())) {
                    setTitle(view.getTitle());
                }
            }
        });
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        // A null page URL leaves the WebView blank.
        String url = getPageUrl();
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * The page to open: the user agreement for the types "web_user_agreement" / "user_agreement",
     * else the "url" extra.
     */
    protected String getPageUrl() {
        // Either type key selects the agreement and is checked before url, so the url extra is
        // ignored for those screens.
        Intent intent = getIntent();
        if ("web_user_agreement".equals(intent.getStringExtra("web_type"))
                || "user_agreement".equals(intent.getStringExtra("type"))) {
            return UrlConfig.h5BaseUrl + "/about/UserAgreeMent?menuType=0";
        }
        return intent.getStringExtra("url");
    }

    /**
     * Whether the link stays on the host of the opened page or of the app's H5 pages.
     */
    private boolean isOwnHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // The page host comes from getPageUrl on each check; hosts compare case-insensitively, and
        // a link without a host never counts as own.
        String pageUrl = getPageUrl();
        String pageHost = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        return host.equalsIgnoreCase(pageHost) || host.equalsIgnoreCase(Uri.parse(UrlConfig.h5BaseUrl).getHost());
    }

    @Override
    public void onBackPressed() {
        // Back first pops the web history; only a page with no history closes the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * What the app's H5 pages call on the "android" object.
     */
    public class JsBridge {

        @JavascriptInterface
        public void showUserCard(int userIdx) {
            // JavascriptInterface methods run on a WebView thread, not the UI thread, so each call
            // posts its work with runOnUiThread.
            runOnUiThread(() -> UserProfileLauncher.launch(WebActivity.this, userIdx));
        }

        @JavascriptInterface
        public void goBackAPP() {
            runOnUiThread(WebActivity.this::finish);
        }

        @JavascriptInterface
        public void goRecharge(String pricelist) {
            // The price list string is passed through to RechargeH5Activity, which adds it as the
            // pricelist query parameter when it is not null.
            runOnUiThread(() -> startActivity(RechargeH5Activity.createIntent(WebActivity.this, pricelist)));
        }

        /**
         * 支付，H5通过JavaScriptInterface回调
         */
        @JavascriptInterface
        public void onpay(String configStr) {
            runOnUiThread(() -> PayUtil.CashierPay(WebActivity.this, configStr));
        }
    }
}
