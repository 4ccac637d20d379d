// Stand-in for Tencent X5 (com.tencent.tbs:tbssdk; a browser kernel, not rebuilt): the page callbacks of
// an X5 WebView. By default a link loads in the same view.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
