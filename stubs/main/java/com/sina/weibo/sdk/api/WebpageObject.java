// Stand-in for the Weibo share SDK (com.sina.weibo.sdk 3.x/4.x, not served; share service not rebuilt): a shared web page.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
    public String defaultText;
}
