/*
 * Writes a two-item notification queue into an Android parcel, rewinds it and rebuilds the queue
 * through its CREATOR. The check covers the item count and that items come back in the order they
 * were added, with ids and user names intact.
 */
package com.alrorex.mm.booter.notification.queue;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.alrorex.mm.booter.notification.NotificationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J6: the notification queue goes through a parcel and comes back in order. */
@RunWith(RobolectricTestRunner.class)
public class ParcelNotificationQueueTest {
    @Test
    public void queueSurvivesAParcel() {
        NotificationQueue.ParcelNotificationQueue queue = new NotificationQueue.ParcelNotificationQueue();
        queue.add(new NotificationItem(7, "alice"));
        queue.add(new NotificationItem(9, "bob"));
        Parcel parcel = Parcel.obtain();
        queue.writeToParcel(parcel, 0);
        // Writing leaves the read position at the end, so it is rewound to 0 before reading back.
        parcel.setDataPosition(0);

        // The cast is needed because the rebuilt object is used as the queue type for size and
        // get.
        NotificationQueue.ParcelNotificationQueue back = (NotificationQueue.ParcelNotificationQueue) NotificationQueue.ParcelNotificationQueue.CREATOR.createFromParcel(parcel);
        assertEquals(2, back.size());
        assertEquals("alice", back.get(0).userName);
        assertEquals(9, back.get(1).id);
    }
}
