// Stand-in for the Weibo share SDK (com.sina.weibo.sdk 3.x/4.x, not served; share service not rebuilt): shared text.
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String text;
}
