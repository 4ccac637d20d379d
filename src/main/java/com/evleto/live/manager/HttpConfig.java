/*
 * Configures one OkHttp client and hands it to RxHttp, so every RxHttp request shares its
 * 10-second timeouts, TLS setup and interceptor. As each request is assembled, a hook adds device,
 * channel and user headers, plus a signed key on GET or extra body fields on POST. The interceptor
 * may then move the request to an override server before it is sent. Response text passes through
 * a decoder before it is parsed. The hooks read User, BaseSocket and AppHolder afresh for every
 * request, so the values sent follow the current login.
 */
package com.evleto.live.manager;

import android.app.Application;
import android.os.Build;
import android.util.Base64;

import com.evleto.live.AppHolder;
import com.evleto.live.crypto.SignUtil;
import com.evleto.live.model.User;
import com.evleto.live.net.BaseSocket;
import com.evleto.live.util.ChannelUtils;
import com.evleto.live.util.DensityUtil;
import com.evleto.live.util.Url;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import rxhttp.wrapper.callback.Function;
import rxhttp.wrapper.param.Param;
import rxhttp.wrapper.param.RxHttp;

/**
 * Builds the shared HTTP client with 10-second timeouts, system certificate trust and system hostname
 * checking, and installs request and response hooks.
 */
public class HttpConfig {
    public static void initHttp(Application application) {
        // One trust manager is given to both the SSLContext and OkHttp, because OkHttp needs the
        // manager that matches the socket factory.
        X509TrustManager trustManager = systemTrustManager();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .sslSocketFactory(systemSocketFactory(trustManager), trustManager)
                .hostnameVerifier((host, sslSession) -> verifyHost(host, sslSession))
                .addInterceptor(chain -> toServer(chain))
                .build();

        RxHttp.init(okHttpClient);
        // With debug off, RxHttp does not log requests.
        RxHttp.setDebug(false);

        // Runs for every request while its parameters are assembled, before the interceptor sees
        // it.
        RxHttp.setOnParamAssembly((Function<Param<?>, Param<?>>) httpParamProxy -> addRequestParams(application, httpParamProxy));
        // Every response body string passes through here before RxHttp parses it.
        RxHttp.setResultDecoder((Function<String, String>) text -> stripEmptyData(text));
    }

    private static Param addRequestParams(Application application, Param httpParamProxy) {
        // Only GET and POST get method-specific data; any other method receives just the shared
        // headers below.
        if (httpParamProxy.getMethod().isGet()) {
            // Signs the lower-cased simple URL plus a fixed suffix, so URLs that differ only in
            // case give the same key; a null signature is sent as an empty header.
            String userkey = SignUtil.sign(httpParamProxy.getSimpleUrl().toLowerCase() + "USERKEY_SALT_PLACEHOLDER");
            httpParamProxy.addHeader("appid", String.valueOf(ChannelUtils.getVersionCode()))
                    .addHeader("deviceId", DensityUtil.getDeviceId(AppHolder.getInstance()))
                    .addHeader("userkey", userkey == null ? "" : userkey);
        } else if (httpParamProxy.getMethod().isPost()) {
            // POST extras go into the request parameters rather than headers; time is epoch
            // milliseconds and isEnglish is the app's language type.
            httpParamProxy.add("deviceType", "android")
                    .add("channelId", ChannelUtils.getChannelName())
                    .add("version", "1.3.7")
                    .add("deviceId", DensityUtil.getDeviceId(application))
                    .add("token", BaseSocket.getInstance().getToken())
                    .add("time", System.currentTimeMillis())
                    .add("systemVersion", Build.VERSION.RELEASE)
                    .add("isEnglish", AppHolder.getInstance().getLanguageType())
                    .add("bundleid", "com.example.streamapp");
        }
        httpParamProxy.addHeader("User-Agent", DensityUtil.getUserAgent())
                .addHeader("deviceType", "android")
                .addHeader("channelId", ChannelUtils.getChannelName())
                .addHeader("version", "1.3.7")
                .addHeader("bundleid", "com.example.streamapp")
                .addHeader("useridx", String.valueOf(User.get().getIdx()));

        // Example: idx 42 with web token "t0k" gives the Base64 of "42.t0k"; NO_WRAP keeps a
        // newline out of the header. Without a web token no Authorization header is sent.
        String password = User.get().getWebToken();
        if (password != null) {
            httpParamProxy.addHeader("Authorization", new String(Base64.encode((User.get().getIdx() + "." + password).getBytes(), Base64.NO_WRAP)));
        }
        return httpParamProxy;
    }

    private static String stripEmptyData(String httpText) {
        // Example: {"code":0,"data":""} becomes {"code":0}. The text must match exactly, so a
        // space after the colon, or data as the first key with no leading comma, is left alone.
        return httpText.replace(",\"data\":\"\"", "");
    }

    // When the mengguo.server setting is given, every request goes to that server, path and query
    // kept: the API, H5 and the fixed hosts the screens name alike.
    private static okhttp3.Response toServer(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // When the property is unset the empty string is parsed, HttpUrl.parse returns null, and
        // the request passes through unchanged.
        HttpUrl server = HttpUrl.parse(System.getProperty(Url.SERVER_PROPERTY, ""));
        if (server != null) {
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default CA certificates.
            factory.init((KeyStore) null);
            // The cast expects the first manager the factory returns to be an X509TrustManager.
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (GeneralSecurityException e) {
            // Checked security errors become unchecked, so initHttp fails at once instead of
            // building a client without TLS.
            throw new IllegalStateException(e);
        }
    }

    private static SSLSocketFactory systemSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom selects
            // the default source.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // 使用系统默认的主机名校验
    private static boolean verifyHost(String host, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
    }
}
