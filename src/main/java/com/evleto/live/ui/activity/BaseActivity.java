package com.evleto.live.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.ui.activity.MobileActivity;
import com.app.ui.activity.TitleBarConfig;

/**
 * Base of the screens with a title bar: the action bar shows the title (set by setTitle or by
 * getTitleBarConfig) and a back arrow that closes the screen.
 */
public class BaseActivity extends MobileActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TitleBarConfig config = getTitleBarConfig();
        if (config != null) {
            setTitle(config.getTitleRes());
        }
    }

    /**
     * The title bar of this screen; null keeps the title the screen sets itself.
     */
    public TitleBarConfig getTitleBarConfig() {
        return null;
    }

    /**
     * Inflates a data-binding layout as this screen's content and returns its binding.
     */
    protected <T extends ViewDataBinding> T bindContentView(int layoutId) {
        return DataBindingUtil.setContentView(this, layoutId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
