/*
 * Holds a WebView from com.tencent.smtt.sdk and a View kept in a field named root.
 * WebLoadingBinding fills that field with its view_loading view.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class WebViewBinding2 extends ViewDataBinding {
    public final View root;
    public final WebView webView;

    protected WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, View root, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.webView = webView;
    }

}
