package com.evleto.live.ui.activity;

import android.os.Bundle;

import com.evleto.live.ui.fragment.BuglyDebugFragment;
import com.ixvera.mengguo.R;

/**
 * Hosts BuglyDebugFragment in frame_debug. It is reached from the hidden tap sequence on the About
 * page.
 */
public class BuglyDebugActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bugly_debug);
        setTitle("Bugly");

        BuglyDebugFragment fragment = BuglyDebugFragment.newInstance();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_debug, fragment)
                .commitAllowingStateLoss();
    }
}
