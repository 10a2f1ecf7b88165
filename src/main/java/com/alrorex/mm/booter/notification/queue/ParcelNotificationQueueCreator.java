/*
 * Rebuilds a ParcelNotificationQueue from a Parcel by reading an item count, then that many
 * NotificationItem parcelables, adding each to the queue in order.
 */
package com.alrorex.mm.booter.notification.queue;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorex.mm.booter.notification.NotificationItem;

final class ParcelNotificationQueueCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    NotificationQueue.ParcelNotificationQueue queue = new NotificationQueue.ParcelNotificationQueue();
    // The count must come before the items, as when written; a count of zero or less yields an
    // empty queue.
    int count = parcel.readInt();
    for (int i = 0; i < count; i++)
    {
      NotificationItem item = (NotificationItem)parcel.readParcelable(NotificationItem.class.getClassLoader());
      queue.add(item);
    }
    return queue;
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new NotificationQueue.ParcelNotificationQueue[size];
  }
}
