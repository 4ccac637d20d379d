/*
 * Shows a web page in a bottom dialog and lets the page call back into the app. The url and h5Type
 * come from arguments. onCreate reads an optional aspectRatio query parameter that sizes the
 * WebView, and the page may resize it later through the JsBridge exposed as "android". Navigation
 * is filtered: non-http schemes go to an external app and alipay links to RechargeH5Activity.
 * pageUrl tracks the page being loaded, so isTrustedPage can compare its host with the starting
 * url before the showUserCard, goBackAPP, guardRank and onpay calls act. Payment results arrive as
 * EventPayResult events.
 */
package com.evleto.live.ui.df;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.evleto.live.binding.WebViewBinding2;
import com.evleto.live.model.event.EventPayResult;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.ui.activity.RechargeH5Activity;
import com.evleto.live.ui.activity.UserProfileLauncher;
import com.evleto.live.ui.fragment.BaseDialogFragment;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;
import com.pay.paytypelibrary.PayUtil;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewDF extends BaseDialogFragment {
    private String url;
    private WebViewBinding2 binding;
    /**
     * Divisor for the WebView height; 0 means the WebView keeps its layout height.
     */
    private float aspectRatio;
    /**
     * When 1, binding.root is shown until a page finishes loading.
     */
    private int h5Type = -1;
    /**
     * Written on each page start and read by isTrustedPage from the bridge methods; volatile keeps
     * the latest write visible across threads.
     */
    private volatile String pageUrl;

    public static WebViewDF newInstance(String url) {
        // -1 means binding.root is not made visible.
        return newInstanceWithType(url, -1);
    }

    public static WebViewDF newInstanceWithType(String url, int h5Type) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("h5Type", h5Type);
        WebViewDF webViewDF = new WebViewDF();
        webViewDF.setArguments(args);
        return webViewDF;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = requireArguments().getString("url");
        h5Type = requireArguments().getInt("h5Type");
        try {
            // HttpUrl.parse returns null for a malformed or non-http(s) url. The
            // NullPointerException that follows lands in the catch, as does a
            // NumberFormatException from a bad number, and both leave aspectRatio at 0. Example:
            // "?aspectRatio=1.5" sets 1.5.
            HttpUrl parse = HttpUrl.parse(url);
            String aspectRatio = parse.queryParameter("aspectRatio");
            if (aspectRatio != null) {
                this.aspectRatio = Float.parseFloat(aspectRatio);
            }
        } catch (Exception e) {
            aspectRatio = 0;
        }
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.web_view_df, container, false);
        if (h5Type == 1) {
            binding.root.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final WebView webView = binding.webView;
        // 0 is a fully transparent color, so whatever is behind the WebView shows through until
        // content draws.
        webView.setBackgroundColor(0);

        if (aspectRatio != 0) {
            // Applied before the first load so the initial height is right.
            applyAspectRatio(aspectRatio);
        }
        // Exposes JsBridge to page scripts as window.android.
        webView.addJavascriptInterface(new JsBridge(), "android");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // set viewport
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Every load goes to the network and ignores the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(2);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // With no activity attached, returning false lets the WebView handle the url
                // itself.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return false;
                }
                // "http" also matches "https"; any other scheme is handed to the system.
                if (!url.startsWith("http")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing component and selector, together with the BROWSABLE category,
                    // limits resolution to activities that accept browsable view intents.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        WebViewDF.this.startActivity(intent);
                        dismissDialog();

                    }
                    // Returns true even when no app resolves, so the WebView never tries to load
                    // that scheme; in that case the dialog stays open.
                    return true;
                } else {
                    if (url.contains("alipay")) {
                        // 支付宝链接交给RechargeH5Activity打开
                        RechargeH5Activity.start(activity, url);
                        dismissDialog();
                        return true;
                    }
                    // Other http(s) links fall back to the client's default handling.
                    return super.shouldOverrideUrlLoading(view,url);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Records each page start so bridge checks see the page that is actually loading.
                pageUrl = s;
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Hides the overlay shown for h5Type 1 after each finished page.
                binding.root.setVisibility(View.GONE);
            }
        });
        // Set before loadUrl so bridge calls made before onPageStarted compare against the
        // starting url.
        pageUrl = url;
        webView.loadUrl(url);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        WindowManager.LayoutParams params = window.getAttributes();
        // Docks the dialog at the bottom, full width and as tall as its content; skipped if the
        // dialog or window is not available yet.
        params.gravity = Gravity.BOTTOM;
        //设置弹出动画
        params.windowAnimations = R.style.PopupWindowAnimStyle;
        //设置对话框大小
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);


    }

    /**
     * Methods called by page script; all but aspectRatio first require isTrustedPage() and return
     * silently otherwise.
     */
    public class JsBridge {
        @JavascriptInterface
        public void aspectRatio(float aspectRatio) {
            applyAspectRatio(aspectRatio);
        }

        @JavascriptInterface
        public void showUserCard(int clickType) {
            if (!isTrustedPage()) return;
            // clickType passes straight through to UserProfileLauncher.
            UserProfileLauncher.launch(WebViewDF.this, clickType);
        }

        @JavascriptInterface
        public void goBackAPP() {
            if (!isTrustedPage()) return;
            dismissDialog();
        }

        @JavascriptInterface
        public void guardRank(long roomIdx, String nickname) {
            if (!isTrustedPage()) return;
            GuardListDF guardListDF = new GuardListDF();
            Bundle bundle = new Bundle();
            // The room index is stored under the "userId" key for GuardListDF.
            bundle.putLong("userId", roomIdx);
            bundle.putString("nickname", nickname);
            guardListDF.setArguments(bundle);
            guardListDF.show(getChildFragmentManager());
        }

        /***
         * 支付，H5通过JavaScriptInterface回调
         */
        @JavascriptInterface
        public void onpay(String configStr) {
            if (!isTrustedPage()) return;
            // Hands the page's config string to the pay library, then closes this dialog.
            PayUtil.CashierPay(getActivity(),configStr);
            dismissDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPayResult event) {
        // On success this refreshes the cash balance over the socket, shows a toast and closes; on
        // failure it only shows the message and the dialog stays open.
        if (event.isSuccess()) {

            BaseSocket.getInstance().updateCash4Charge();
            ToastUtil.showToast(R.string.pay_success);
            dismissDialog();

        } else {
            ToastUtil.showToast(event.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private boolean isTrustedPage() {
        // A missing or unparseable url on either side gives false. Example: a start url on host A
        // over http and a current page on host A over https gives true; a current page on any
        // other host gives false.
        HttpUrl base = url == null ? null : HttpUrl.parse(url);
        String current = pageUrl;
        HttpUrl page = current == null ? null : HttpUrl.parse(current);
        // Same host; an http page moved to https still counts, the reverse does not.
        return base != null && page != null && base.host().equals(page.host())
                && (page.isHttps() || !base.isHttps());
    }

    private void applyAspectRatio(final float _aspectRatio) {
        final Activity activity = getActivity();
        // Returns silently when detached; runOnUiThread lets the bridge call this from a non-UI
        // thread.
        if (activity == null) return;
        activity.runOnUiThread(() -> resizeToAspectRatio(activity, _aspectRatio));
    }

    private void resizeToAspectRatio(Activity activity, float _aspectRatio) {
        WebView webView = binding.webView;
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        // Height is screen width divided by the ratio: a screen 1080 px wide with ratio 1.5 gives
        // 720 px.
        params.height = (int) (DensityUtil.getScreenWidth(activity) / _aspectRatio);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        webView.setLayoutParams(params);
    }
}
