/*
 * Receives the three captcha result strings once server-side verification has passed.
 */
package com.evleto.live.captcha;

public interface CaptchaCallback {

    void onVerified(String validate, String challenge, String seccode);

}
