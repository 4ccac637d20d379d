// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk:wechat-sdk-android; sign-in/share service not rebuilt): a request
// handed to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    public abstract int getType();
}
