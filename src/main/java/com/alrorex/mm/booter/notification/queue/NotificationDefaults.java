package com.alrorex.mm.booter.notification.queue;

/**
 * The process's one notification queue, made when first asked for (NotificationQueueHolder).
 */
public final class NotificationDefaults extends NotificationQueue {
    NotificationDefaults(byte b) {
    }

    public static NotificationQueue getInstance() {
        return NotificationQueueHolder.DEFAULT;
    }
}
