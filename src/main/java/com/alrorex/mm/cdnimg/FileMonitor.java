package com.alrorex.mm.cdnimg;

/**
 * The plugin's file monitor slot; it holds nothing to release when the plugin stops.
 */
final class FileMonitor {
    final void detach() {
    }
}
