package com.alrorex.mm.config;

/**
 * Features the server switches on in the dynamic configuration.
 */
public final class FeatureConfig {
    private FeatureConfig() {
    }

    /** Images may be sent on to others; on unless the server turned it off. */
    public static boolean isRetransmitEnabled() {
        return ConfigManager.getDynamicConfig().getInt("ImageRetransmitDisabled") == 0;
    }
}
