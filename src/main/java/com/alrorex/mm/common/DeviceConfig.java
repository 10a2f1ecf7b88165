package com.alrorex.mm.common;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's config values by key; a key with no value gives null.
 */
public final class DeviceConfig {
    private static final Map<Integer, byte[]> values = new HashMap<Integer, byte[]>();

    private DeviceConfig() {
    }

    public static synchronized byte[] getConfig(int key) {
        return values.get(key);
    }
}
