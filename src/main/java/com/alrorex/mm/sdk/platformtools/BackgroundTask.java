package com.alrorex.mm.sdk.platformtools;

/**
 * Told how a setup that ran in the background ended.
 */
public interface BackgroundTask {
    boolean onSetupSucceeded();

    boolean onSetupFailed();
}
