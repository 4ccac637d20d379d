package com.evleto.live.util;

/**
 * The server addresses under the names the screens use; the H5, push and page addresses are
 * UrlConfig's. baseUrl is the API's default domain, put before the relative request paths. The
 * system property mengguo.server (e.g. http://127.0.0.1:8080), when set, replaces the API and H5
 * hosts, and HttpConfig sends every request to it.
 */
public class Url {
    public static final String SERVER_PROPERTY = "mengguo.server";

    public static String baseUrl = System.getProperty(SERVER_PROPERTY, "http://api.example");

    public static String SERVER_H5 = UrlConfig.baseUrl;
    public static String SERVER_PAY = UrlConfig.h5BaseUrl;
    public static String PUSH = UrlConfig.pushHost;
    public static String PI_LI_PUBLISH = UrlConfig.publishHost;
    public static String RTMP_PUSH = UrlConfig.pushRtmpUrl;
    public static String RTMP_PI_LI_PUBLISH = UrlConfig.publishRtmpUrl;
    public static String FARM_EXPLAIN = UrlConfig.farmRuleUrl;
    public static String GOLDEGG_H5 = UrlConfig.goldEggUrl;
}
