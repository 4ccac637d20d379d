package com.evleto.live.util;

import android.content.Context;

import com.evleto.live.manager.AppConfigManager;

/**
 * At start-up, gives AppConfigManager the server values saved on the last run, so they hold
 * before loadConfigs has fetched them again.
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        AppConfigManager.getInstance().restore(context);
    }
}
