package com.alrorex.mm.booter.notification.queue;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.alrorex.mm.booter.notification.NotificationItem;
import com.alrorex.mm.model.ServiceCenter;

import java.util.LinkedList;

/**
 * The notices on the status bar, at most one a chat, kept in the account's preferences (as a
 * parcel) so that they can still be taken back after the process restarts.
 */
public class NotificationQueue {
    private static final String PREFS = "notification_queue";
    private ParcelNotificationQueue items = new ParcelNotificationQueue();

    public synchronized void add(NotificationItem item) {
        removeItem(item.userName);
        items.add(item);
        save();
    }

    /** Takes the chat's notice out of the queue; null when it has none. */
    public synchronized NotificationItem remove(String userName) {
        NotificationItem item = removeItem(userName);
        save();
        return item;
    }

    /** Reads the queue back from the account's preferences (the account must be open). */
    public synchronized void restore() {
        SharedPreferences prefs = ServiceCenter.getStorage().getPreferences(PREFS);
        String saved = prefs == null ? null : prefs.getString("queue", null);
        if (saved == null) {
            return;
        }
        byte[] bytes = Base64.decode(saved, Base64.DEFAULT);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        items = (ParcelNotificationQueue) ParcelNotificationQueue.CREATOR.createFromParcel(parcel);
        parcel.recycle();
    }

    private NotificationItem removeItem(String userName) {
        for (NotificationItem item : items) {
            if (item.userName.equals(userName)) {
                items.remove(item);
                return item;
            }
        }
        return null;
    }

    private void save() {
        SharedPreferences prefs = ServiceCenter.getStorage().getPreferences(PREFS);
        if (prefs == null) {
            return;
        }
        Parcel parcel = Parcel.obtain();
        items.writeToParcel(parcel, 0);
        prefs.edit().putString("queue", Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)).commit();
        parcel.recycle();
    }

    /** The queue's items as a parcel: their count, then each item. */
    public static final class ParcelNotificationQueue extends LinkedList<NotificationItem> implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ParcelNotificationQueueCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(size());
            for (NotificationItem item : this) {
                out.writeParcelable(item, flags);
            }
        }
    }
}
