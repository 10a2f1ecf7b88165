package com.alrorex.mm.config;

/**
 * Holds the dynamic configuration that the server hands the app (key to value).
 */
public final class ConfigManager {
    private static final DynamicConfig dynamicConfig = new DynamicConfig();

    private ConfigManager() {
    }

    public static DynamicConfig getDynamicConfig() {
        return dynamicConfig;
    }

    public static DynamicConfig getConfig() {
        return dynamicConfig;
    }
}
