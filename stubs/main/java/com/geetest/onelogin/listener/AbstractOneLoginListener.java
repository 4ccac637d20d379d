// Stand-in for Geetest OneLogin (com.geetest.android:onelogin, not served; one-tap phone sign-in
// service not rebuilt): hears the result of a token request (status 200 with a token on success).
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public abstract class AbstractOneLoginListener {

    public abstract void onResult(JSONObject jsonObject);
}
