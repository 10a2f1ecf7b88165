package com.alrorex.mm.pluginsdk.model.app;

import com.alrorex.mm.protocal.message.SyncRequest16;

/**
 * Reads app messages that come with a sync.
 */
public final class AppMessageUtil {
    private AppMessageUtil() {
    }

    /** The content of a synced message (its itemInfo's name, see sync/SyncQueue). */
    public static String extractContent(SyncRequest16 item) {
        return item.itemInfo.name;
    }
}
