package com.app.ui.activity;

import androidx.annotation.StringRes;

/**
 * What an activity's title bar shows: the title's string resource.
 */
public class TitleBarConfig {

    @StringRes
    private final int titleRes;

    public TitleBarConfig(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
