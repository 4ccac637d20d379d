package com.evleto.live.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.evleto.live.model.User;
import com.evleto.live.model.event.EventOrder;
import com.evleto.live.util.UrlConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The H5 recharge page (the cashier is reached through the page's "onpay" call); closes when an
 * order has been placed.
 */
public class RechargeH5Activity extends WebActivity {

    public static Intent createIntent(Context context) {
        return createIntent(context, null);
    }

    /**
     * @param pricelist the price list the page preselects, or null
     */
    public static Intent createIntent(Context context, String pricelist) {
        Uri.Builder url = Uri.parse(UrlConfig.h5BaseUrl + "/H5/Pay/PayIndex").buildUpon();
        String token = User.get().getWebToken();
        if (token != null) {
            url.appendQueryParameter("token", token);
        }
        if (pricelist != null) {
            url.appendQueryParameter("pricelist", pricelist);
        }
        return new Intent(context, RechargeH5Activity.class).putExtra("url", url.build().toString());
    }

    /**
     * Opens a given payment page (e.g. an alipay link a web view was sent to).
     */
    public static void start(Activity activity, String url) {
        activity.startActivity(new Intent(activity, RechargeH5Activity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventOrder event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
