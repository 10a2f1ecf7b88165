/*
 * Describes one status-bar notice as a notification id and a user name, and can be written to and
 * read from a Parcel so a notification queue can save it. writeToParcel writes the id and then the
 * name, and CREATOR reads them back in that order.
 */
package com.alrorex.mm.booter.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One notice on the status bar: its notification id and the chat (user name) it is about.
 */
public final class NotificationItem implements Parcelable {
    public final int id;
    public final String userName;

    public NotificationItem(int id, String userName) {
        this.id = id;
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This order must match the reads in createFromParcel, or the fields come back mismatched.
        out.writeInt(id);
        out.writeString(userName);
    }

    public static final Parcelable.Creator<NotificationItem> CREATOR = new Parcelable.Creator<NotificationItem>() {
        @Override
        public NotificationItem createFromParcel(Parcel in) {
            return new NotificationItem(in.readInt(), in.readString());
        }

        @Override
        public NotificationItem[] newArray(int size) {
            return new NotificationItem[size];
        }
    };
}
