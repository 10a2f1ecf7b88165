package com.alrorex.mm.config;

/**
 * Typed values of the dynamic configuration.
 */
public final class ConfigValues {
    private ConfigValues() {
    }

    /** How the call entry is offered: 2 means by the account's flags, else by plugin availability. */
    public static int getEntryMode() {
        return ConfigManager.getDynamicConfig().getInt("VOIPEntryMode");
    }
}
