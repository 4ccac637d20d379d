// Stand-in for the Geetest captcha SDK (com.geetest.sensebot GT3; captcha service not rebuilt): the steps of a
// captcha flow as the app hears them.
package com.geetest.sdk;

public abstract class GT3Listener {

    public abstract void onReceiveCaptchaCode(int code);

    public abstract void onDialogResult(String result);

    public abstract void onStatistics(String result);

    public abstract void onClosed(int num);

    public abstract void onSuccess(String result);

    public abstract void onFailed(GT3ErrorBean errorBean);

    public void onButtonClick() {
    }

    public void onDialogReady(String duration) {
    }
}
