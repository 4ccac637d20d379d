// Stand-in for the Weibo share SDK (com.sina.weibo.sdk 3.x/4.x, not served; share service not rebuilt): a message with one
// shared object.
package com.sina.weibo.sdk.api;

public class WeiboMessage {
    public BaseMediaObject mediaObject;
}
