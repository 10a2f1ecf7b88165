package com.alrorex.mm.pluginsdk.model.app;

/**
 * Summary of the stored apps.
 */
public final class AppStorageInfo {
}
