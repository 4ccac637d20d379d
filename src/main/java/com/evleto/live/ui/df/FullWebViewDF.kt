/*
 * Shows a full-screen dialog hosting a Tencent X5 WebView that loads the "url" argument and
 * exposes JsInterface to the page as `android`. onBindingCreated configures settings and installs
 * a WebViewClient before loading the page. That client diverts non-http links to system intents
 * and alipay links to RechargeH5Activity. onCreateDialog sets window flags, and onStart switches
 * to full screen. Through JsInterface the page can open profiles, recharge, guard rankings,
 * payment or sharing, or close the dialog.
 */
package com.evleto.live.ui.df

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.evleto.live.binding.WebViewBaseBinding
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.view.ShareDF
import com.google.gson.JsonParser
import com.pay.paytypelibrary.PayUtil
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ixvera.mengguo.R

class FullWebViewDF : BaseBindingDF<WebViewBaseBinding>() {

    /**
     * The argument is read on first access of url, which happens at loadUrl in onBindingCreated,
     * after arguments are set.
     */
    private val urlLazy = lazy {
        requireArguments().getString("url")
    }

    private val url by urlLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.full_webview_df)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBindingCreated(binding: WebViewBaseBinding, savedInstanceState: Bundle?) {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // Registered before loadUrl, so the page's scripts can reach `android` from their first
        // run.
        binding.webView.addJavascriptInterface(JsInterface(), "android")
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP content; the setting exists
            // only from Lollipop on.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        binding.webView.webViewClient = object : WebViewClient() {
            /**
             * 处理支付宝
             */
            override fun shouldOverrideUrlLoading(webView: WebView, s: String): Boolean {
                // With no host activity, it returns false and lets the WebView handle the URL
                // itself.
                val activity = activity ?: return false
                //作为通用的处理逻辑，为加上Intent.ACTION_VIEW
                if (!s.startsWith("http")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(s))
                    // The intent is launched only if some app resolves it. True is returned either
                    // way, so the WebView never tries to load a non-http scheme.
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(intent)
                        dismiss()
                    }
                    //不往下执行，下面是打开支付页面的
                    return true
                }
                // An http(s) URL containing "alipay" anywhere is handed to RechargeH5Activity, and
                // this dialog closes.
                if (s.contains("alipay")) {
                    RechargeH5Activity.start(activity, s)
                    dismiss()
                    return true
                }
                // All remaining http(s) URLs get the default handling.
                return super.shouldOverrideUrlLoading(webView, s)
            }
        }
        binding.webView.loadUrl(url)
    }

    override fun onStart() {
        super.onStart()
        setFullScreen()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            this.layoutInCutout(window)
            // These flags are set in onCreateDialog, before the dialog is shown, so the window can
            // draw behind translucent status and navigation bars.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        return dialog
    }

    /**
     * Methods callable from the page's JavaScript as `android`.
     */
    @Suppress("UNUSED")
    inner class JsInterface {

        @JavascriptInterface
        fun showUserCard(ids: Int) {
            UserProfileLauncher.launch(this@FullWebViewDF, ids)
        }

        @JavascriptInterface
        fun goRecharge(pricelist: String) {
            // The pricelist string from the page is passed unchanged to RechargeH5Activity.
            startActivity(RechargeH5Activity.createIntent(context, pricelist))
        }

        @JavascriptInterface
        fun goBackAPP() {
            dismiss()
        }

        @JavascriptInterface
        fun guardRank(userIdx: Long, userName: String?) {
            val df = GuardListDF()
            val bundle = Bundle()
            // GuardListDF reads these keys; userName may be null, so "nickname" can hold null.
            bundle.putLong("userId", userIdx)
            bundle.putString("nickname", userName)
            df.arguments = bundle
            df.show(childFragmentManager)
        }

        @JavascriptInterface
        fun onpay(json: String) {
            // The page's json is passed as-is to PayUtil.CashierPay, and then this dialog closes.
            PayUtil.CashierPay(activity, json)
            dismiss()
        }

        @JavascriptInterface
        fun share(jsonContent: String) {
            // Expects a JSON object with string fields title, content, linkurl and smallimage.
            val jsonObject = JsonParser().parse(jsonContent).asJsonObject

            val title: String = jsonObject.get("title").asString
            val content: String = jsonObject.get("content").asString
            val linkUrl: String = jsonObject.get("linkurl").asString
            val smallImage: String = jsonObject.get("smallimage").asString

            // Note the argument order: smallImage comes before linkUrl here, unlike the order they
            // are read above.
            ShareDF.newInstance(title, content, smallImage, linkUrl)
                .show(childFragmentManager)
        }
    }
}
