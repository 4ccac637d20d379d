package com.app.ui.activity;

import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.evleto.live.util.WindowUtils;

/**
 * Base activity of the app's screens: a full-screen window under a transparent status bar and a
 * look-up of the fragments it hosts.
 */
public class MobileActivity extends AppCompatActivity {

    /**
     * Lays the content out under a transparent status bar.
     */
    protected void setupWindow(Window window) {
        WindowUtils.setTransparentStatusBar(window);
    }

    /**
     * The fragment added under this tag, or null.
     */
    protected Fragment findFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }
}
