package com.evleto.live.manager;

import com.evleto.live.model.BaseConfig;
import com.evleto.live.model.SwitchId;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rxhttp.wrapper.param.RxHttp;

/**
 * Switches and values the server configures, by SwitchId: prices, gift counts, domains, rates.
 * loadConfigs fetches the list again; until it has arrived a value reads as "0".
 */
public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private final Map<Integer, String> configs = new ConcurrentHashMap<>();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public void loadConfigs() {
        RxHttp.get("/About/GetConfigs")
                .asResponseList(BaseConfig.class)
                .subscribe(this::setConfigs, Throwable::printStackTrace);
    }

    void setConfigs(List<BaseConfig> list) {
        for (BaseConfig config : list) {
            if (config.getData() != null) {
                configs.put(config.getId(), config.getData());
            }
        }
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
