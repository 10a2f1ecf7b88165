/*
 * Holds one shared NotificationDefaults instance, created once at class initialization.
 */
package com.alrorex.mm.booter.notification.queue;

final class NotificationQueueHolder
{
  static final NotificationDefaults DEFAULT = new NotificationDefaults((byte)0);
}
