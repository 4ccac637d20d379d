package com.evleto.live.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.evleto.live.model.BaseConfig;
import com.evleto.live.model.SwitchId;
import com.evleto.live.util.JsonUtils;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rxhttp.wrapper.param.RxHttp;

/**
 * Switches and values the server configures, by SwitchId: prices, gift counts, domains, rates.
 * loadConfigs fetches the list again and saves it; until a list has arrived a value reads as "0".
 */
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();
    private static final String KEY = "app_configs";
    private static final Gson GSON = new Gson();

    private final Map<Integer, String> configs = new ConcurrentHashMap<>();
    private Context context;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void loadConfigs() {
        RxHttp.get("/About/GetConfigs")
                .asResponseList(BaseConfig.class)
                .subscribe(this::setConfigs, Throwable::printStackTrace);
    }

    void setConfigs(List<BaseConfig> list) {
        put(list);
        if (context != null) {
            prefs(context).edit().putString(KEY, GSON.toJson(list)).apply();
        }
    }

    /**
     * Takes the values saved by the last load; later loads are saved in context's preferences.
     */
    public void restore(Context context) {
        this.context = context.getApplicationContext();
        String saved = prefs(context).getString(KEY, null);
        if (saved != null) {
            put(JsonUtils.parseJsonArray(saved, BaseConfig[].class));
        }
    }

    private void put(List<BaseConfig> list) {
        for (BaseConfig config : list) {
            if (config.getData() != null) {
                configs.put(config.getId(), config.getData());
            }
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
    }

    public String getConfig(SwitchId id) {
        String value = configs.get(id.id());
        return value == null || value.isEmpty() ? "0" : value;
    }

    /**
     * The first-recharge page.
     */
    public String getRechargeConfig() {
        return getConfig(SwitchId.FIRST_RECHARGE);
    }

    public boolean isEnabled(SwitchId id) {
        return "1".equals(getConfig(id));
    }
}
