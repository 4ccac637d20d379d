/*
 * Decides which links the com.tencent.smtt WebView loads itself. Empty and http(s) URLs take the
 * default path, while any other scheme is handed to an installed app through a VIEW intent, and
 * openFallbackUrl is tried when no app can take it. On each page start it reads the menuType query
 * parameter and passes it, or "0" when it is absent, to the onMenuTypeChanged hook.
 */
package com.evleto.live.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CustomWebViewClient extends WebViewClient {

    private Context context;

    public CustomWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (TextUtils.isEmpty(url)) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        // The prefix "http" matches both http and https.
        if (url.startsWith("http")) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        Intent browseIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        if (browseIntent.resolveActivity(context.getPackageManager()) == null) {
            // 跳到浏览器打开
            openFallbackUrl(url);
        } else {
            context.startActivity(browseIntent);
        }
        // True tells the WebView not to load this URL itself, whether or not an activity was
        // started.
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Uri uri = Uri.parse(url);
        // Opaque URIs such as about:blank make getQueryParameter throw, so they count as having no
        // menuType.
        String menuType = uri.isHierarchical() ? uri.getQueryParameter("menuType") : null;
        onMenuTypeChanged(TextUtils.isEmpty(menuType) ? "0" : menuType);
    }

    public void onMenuTypeChanged(String menuType) {

    }

    private void openFallbackUrl(String url) {
        Intent fallbackIntent = new Intent(Intent.ACTION_VIEW);
        String fallbackUrl = "";
        if (url.startsWith("")) {
            fallbackUrl = "https://shop.example";
        } else if (url.startsWith("weixin://")) {
            fallbackUrl = "https://weixin.qq.com";
        } else if (url.startsWith("")) {
            fallbackUrl = "";
        }
        if (TextUtils.isEmpty(fallbackUrl)) {
            return;
        }
        fallbackIntent.setData(Uri.parse(fallbackUrl));
        context.startActivity(fallbackIntent);
    }
}
