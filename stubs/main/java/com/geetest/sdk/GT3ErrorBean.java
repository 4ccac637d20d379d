// Stand-in for the Geetest captcha SDK (com.geetest.sensebot GT3; captcha service not rebuilt): a failure reported
// to the listener.
package com.geetest.sdk;

public class GT3ErrorBean {
    public String errorCode;
    public String errorDesc;
    public long duration;
    public String challenge;
    public String type;

    public GT3ErrorBean(String errorCode, String errorDesc, long duration, String challenge, String type) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
        this.duration = duration;
        this.challenge = challenge;
        this.type = type;
    }
}
