/*
 * Holds server addresses. baseUrl and h5BaseUrl both come from the same system property with the
 * same default.
 */
package com.evleto.live.util;

public class UrlConfig {

    public static String baseUrl = System.getProperty(Url.SERVER_PROPERTY, "https://h5.example");
    public static String h5BaseUrl = System.getProperty(Url.SERVER_PROPERTY, "https://h5.example");

    public static String pushHost = "push.example";
    public static String publishHost = "publish.example";

    /**
     * These and the final page URLs below are built once at class load, so later changes to the
     * host or base fields do not reach them.
     */
    public static String pushRtmpUrl = "rtmp://".concat(pushHost);
    public static String publishRtmpUrl = "rtmp://".concat(publishHost);

    /*农场规则*/
    public static final String farmRuleUrl = UrlConfig.baseUrl + "/Areas/H5/Rule/FarmExplain.html";
    /*新年活动*/
    public static final String newYearUrl = UrlConfig.baseUrl + "/H5/Active/NewYear";
    /*砸金蛋*/
    public static final String goldEggUrl = UrlConfig.baseUrl + "/Areas/H5/html/goldEgg.html";
}
