package com.evleto.live.ui.activity;

/**
 * A game's H5 page (its address in the "web_url" extra, the game type in "web_type") in the app's
 * web page screen, with the same bridge to the app.
 */
public class WebGameActivity extends WebActivity {

    @Override
    protected String getPageUrl() {
        return getIntent().getStringExtra("web_url");
    }
}
