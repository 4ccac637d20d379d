/*
 * Runs a GT3 captcha in two rounds with the app's server. startCaptcha sets up and starts the SDK
 * flow. Pressing the captcha button makes ChallengeTask GET challenge JSON and pass it to the SDK.
 * The dialog's result makes ValidateTask store its challenge, validate and seccode fields and POST
 * the raw result back. Only a reply whose status is "success" shows the success dialog and calls
 * the callback with those fields. init must run before startCaptcha, which uses geetestUtils.
 */
package com.evleto.live.captcha;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.evleto.live.util.IoUtils;
import com.evleto.live.util.Url;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptchaVerifier {

    private static OkHttpClient client = new OkHttpClient();

    /**
     * Rebuilt on each startCaptcha call; ChallengeTask writes the fetched challenge into it.
     */
    private GT3ConfigBean config;

    private GT3GeetestUtils geetestUtils;

    private CaptchaCallback callback;

    /**
     * These three fields are set in verify on a worker thread and read in onValidated on the main
     * thread. A result missing a key sets the fields before it, while the fields after it keep
     * their older values.
     */
    private String challenge;

    private String validate;

    private String seccode;

    public CaptchaVerifier(CaptchaCallback callback) {
        this.callback = callback;
    }

    public void init(Context context) {
        geetestUtils = new GT3GeetestUtils(context);
    }

    public void startCaptcha() {
        this.config = new GT3ConfigBean();
        this.config.setPattern(1);
        this.config.setCanceledOnTouchOutside(false);
        this.config.setLang(null);
        // Both SDK timeouts are ten seconds, given in milliseconds.
        this.config.setTimeout(TIMEOUT);
        this.config.setWebviewTimeout(TIMEOUT);
        this.config.setListener(new GT3Listener() {
            @Override
            public void onReceiveCaptchaCode(int i) {
            }

            @Override
            public void onDialogResult(String s) {
                // A fresh task is made each time, because an AsyncTask instance can run only once.
                ValidateTask task = new ValidateTask();
                task.execute(s);
            }

            @Override
            public void onStatistics(String s) {}

            @Override
            public void onClosed(int i) {}

            @Override
            public void onSuccess(String s) {}

            @Override
            public void onFailed(GT3ErrorBean gt3ErrorBean) {}

			@Override
			public void onButtonClick() {
				ChallengeTask task = new ChallengeTask();
				task.execute();
			}

			@Override
			public void onDialogReady(String s) {}
        });
        this.geetestUtils.init(this.config);
        this.geetestUtils.startCustomFlow();
    }

    class ChallengeTask extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... voids) {
            return fetchChallenge(voids);
        }

        @Override
        protected void onPostExecute(JSONObject data) {
            onChallengeLoaded(data);
        }

        /**
         * Any failure, including a timeout or a body that is not JSON, is printed and becomes
         * null, and onChallengeLoaded answers null with the failure dialog.
         */
        protected JSONObject fetchChallenge(Void... voids) {
            JSONObject json = null;
            try {
                String response = fetch(URL_CAPTCHA);
                json = new JSONObject(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return json;
        }

        protected void onChallengeLoaded(JSONObject json) {
            if (json == null) {
                CaptchaVerifier.this.geetestUtils.showFailedDialog();
                return;
            }
            // Gives the challenge JSON to the SDK; getGeetest then continues its flow.
            CaptchaVerifier.this.config.setApi1Json(json);
            CaptchaVerifier.this.geetestUtils.getGeetest();
        }

    }

    class ValidateTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            return verify(strings);
        }

        @Override
        protected void onPostExecute(String result) {
            onValidated(result);
        }

        protected String verify(String... params) {
            // A null or empty dialog result sends nothing and yields null, so onValidated shows
            // the failure dialog.
            if (TextUtils.isEmpty(params[0])) {
                return null;
            } else {
                try {
                    JSONObject json = new JSONObject(params[0]);
                    // A missing key stops the remaining assignments, but the raw result is still
                    // posted below.
                    challenge = json.getString("geetest_challenge");
                    validate = json.getString("geetest_validate");
                    seccode = json.getString("geetest_seccode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return postJson(URL_VALIDATE, params[0]);
            }
        }

        protected void onValidated(String result) {
            if (!TextUtils.isEmpty(result)) {
                try {
                    // The server answers {"status": "success"} only for a passed captcha.
                    if (!"success".equals(new JSONObject(result).optString("status"))) {
                        // Throwing sends a non-success reply to the failure dialog in the catch
                        // below, the same path a reply that is not JSON takes.
                        throw new JSONException(result);
                    }
                    geetestUtils.showSuccessDialog();
                    if (null != callback) {
                        // Receives the fields that verify stored for this result.
                        callback.onVerified(validate, challenge, seccode);
                    }
                } catch (Exception e) {
                    geetestUtils.showFailedDialog();
                    e.printStackTrace();
                }
            } else {
                geetestUtils.showFailedDialog();
            }
        }

    }

    /**
     * Posts json as application/json synchronously, which is why it is called only from
     * doInBackground. Returns the body text, or null on IOException.
     */
    private static String postJson(String url, String json) {
        client.interceptors();
        client.networkInterceptors();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().post(body).url(url).build();
        String response = null;
        try {
            response = client.newCall(request).execute().body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    // Reads the whole response body of a GET request as UTF-8 text.
    private String fetch(String url) throws IOException {
        URL path = new URL(url);
        InputStream in = null;
        StringBuilder builder = new StringBuilder();
        HttpURLConnection urlConnection = (HttpURLConnection) path.openConnection();
        CookieManager cookieManager = new CookieManager();
        // One second each, separate from the SDK's ten-second TIMEOUT.
        urlConnection.setConnectTimeout(1000);
        urlConnection.setReadTimeout(1000);
        List<String> cookiesHeader = urlConnection.getHeaderFields().get("Set-Cookie");
        if (cookiesHeader != null) {
            for (String cookie : cookiesHeader) {
                cookieManager.getCookieStore().add(null, HttpCookie.parse(cookie).get(0));
            }
        }
        try {
            urlConnection.connect();
            byte[] buffer = new byte[1024];
            in = urlConnection.getInputStream();
            int count;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Copies in 1024-byte chunks until read returns -1; a 2500-byte body takes reads of
            // 1024, 1024 and 452.
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            builder.append(bytes.toString("UTF-8"));
        } catch (EOFException e) {
            e.printStackTrace();
        } finally {
            // Runs whether or not reading succeeded.
            IoUtils.closeQuietly(in);
            urlConnection.disconnect();
        }
        return builder.toString();
    }

    private static final int TIMEOUT = 10 * 1000;

    /**
     * GET endpoint for the challenge round; URL_VALIDATE is the POST endpoint for the result
     * round.
     */
    private static final String URL_CAPTCHA = Url.baseUrl + "/Account/MobileGeetest";

    private static final String URL_VALIDATE = Url.baseUrl + "/Account/MobileGeetest2";

}
