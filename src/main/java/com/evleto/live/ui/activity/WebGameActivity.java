package com.evleto.live.ui.activity;

/**
 * A web game page: the in-app web page opened on the "web_url" extra (the game link carrying the
 * user's idx and game token).
 */
public class WebGameActivity extends WebActivity {

    @Override
    protected String getPageUrl() {
        return getIntent().getStringExtra("web_url");
    }
}
