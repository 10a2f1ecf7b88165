package com.alrorex.mm.plugin.sight.encode.codec;

/**
 * Told whether sharing a recorded sight worked.
 */
public interface ContainerListener {
    void onSuccess();

    void onFailure();
}
