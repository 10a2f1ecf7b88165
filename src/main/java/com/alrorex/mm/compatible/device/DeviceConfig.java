package com.alrorex.mm.compatible.device;

/**
 * Per-device workarounds: each flag is 1 when this device needs it, 0 (the default) otherwise.
 */
public final class DeviceConfig {
    public static final DeviceConfig current = new DeviceConfig();
    public static final DeviceConfig settings = current;

    /** 1: wait before starting voice playback. */
    public int playDelay = 0;
    /** 1: record short videos through MediaCodec. */
    public int useMediaCodec = 0;
}
