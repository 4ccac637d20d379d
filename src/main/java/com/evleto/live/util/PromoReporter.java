/*
 * Sends fire-and-forget GET reports through RxHttp. Both reports carry the same device and channel
 * parameters plus a signature over the id value. Subscribing without callbacks starts the request
 * and discards the response.
 */
package com.evleto.live.util;

import android.content.Context;
import android.os.Build;

import com.evleto.live.crypto.SignUtil;

import rxhttp.wrapper.param.RxHttp;

import java.util.LinkedHashMap;
import java.util.Map;

public class PromoReporter {
    public static void reportUserInfo(Context context, long userId) {
        RxHttp.get("/promo/promo_userinfo", new Object[0])
                .addAll(buildPromoParams(context, userId))
                .asString()
                .subscribe();
    }

    public static void reportActivate(Context context) {
        RxHttp.get("/promo/promo_activate", new Object[0])
                .addAll(buildPromoParams(context, System.currentTimeMillis()))
                .asString()
                .subscribe();
    }

    private static Map<String, Object> buildPromoParams(Context context, long userId) {
        // LinkedHashMap keeps the parameters in insertion order when they are added to the
        // request.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("useridx", userId);
        params.put("app", AppUtils.getBrandName());
        params.put("intro", ChannelUtils.getChannelName());
        params.put("devicetype", "android");
        params.put("version", "1.3.7");
        params.put("deviceid", DensityUtil.getDeviceId(context));
        params.put("devicename", Build.BRAND + "/" + Build.MODEL);
        params.put("", SignUtil.sign("" + userId));
        return params;
    }
}
