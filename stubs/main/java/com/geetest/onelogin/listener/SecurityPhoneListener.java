// Stand-in for Geetest OneLogin (com.geetest.android:onelogin, not served; one-tap phone sign-in
// service not rebuilt): hears the masked phone number of the SIM, or why there is none.
package com.geetest.onelogin.listener;

import org.json.JSONObject;

public interface SecurityPhoneListener {

    void onSuccess(String securityPhone, String operator);

    void onFailed(JSONObject jsonObject);
}
