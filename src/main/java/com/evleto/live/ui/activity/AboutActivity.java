package com.evleto.live.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.ui.activity.TitleBarConfig;
import com.ixvera.mengguo.R;

/**
 * The version label doubles as a hidden tap target; every other row opens a web page.
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about);

        ((TextView) findViewById(R.id.version)).setText("V1.3.7");
        findViewById(R.id.user_agreement_layout).setOnClickListener(this);
        findViewById(R.id.anchor_specification_layout).setOnClickListener(this);
        findViewById(R.id.privacy_protect_layout).setOnClickListener(this);
        findViewById(R.id.version).setOnClickListener(this);
    }

    @Override
    public TitleBarConfig getTitleBarConfig() {
        return new TitleBarConfig(R.string.about);
    }

    private long lastClickTime;
    private long clickCount;


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.version:
                // repeated taps within two seconds open the debug page
                if (System.currentTimeMillis() - lastClickTime > 2000) {
                    // The window is timed from the first tap of a burst, because lastClickTime is
                    // only set here. One tap here plus five counted below, all within two seconds,
                    // makes six taps to open the page.
                    clickCount = 0;
                    lastClickTime = System.currentTimeMillis();
                } else if (++clickCount > 4) {
                    // The count is reset, so the page can be opened again with a fresh run of
                    // taps.
                    clickCount = 0;
                    startActivity(new Intent(this, BuglyDebugActivity.class));
                }
                break;

            case R.id.user_agreement_layout:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("web_type", "web_user_agreement");
                startActivity(intent);
                break;

            case R.id.anchor_specification_layout:
                WebActivity.startWebPage(this, "http://app.example/about/AnchorAgreeMent?menuType=0");
                break;

            case R.id.privacy_protect_layout:
                WebActivity.startWebPage(this, "http://app.example/about/privacy?menuType=0");
                break;
        }
    }
}
