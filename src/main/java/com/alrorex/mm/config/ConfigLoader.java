package com.alrorex.mm.config;

/**
 * Makes sure the dynamic configuration is at hand before its values are read.
 */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static DynamicConfig load() {
        return ConfigManager.getDynamicConfig();
    }
}
