package com.alrorex.mm.ui.chatting;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Chat history sent as mail. ImageSpanData marks where an image sits in the exported text.
 */
final class QQMailHistoryExporter {
    private QQMailHistoryExporter() {
    }

    static final class ImageSpanData implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ImageSpanDataCreator();
        int spanStart;
        int spanEnd;
        String path;
        int thumbnail;

        @Override
        public int describeContents() {
            return 0;
        }

        /** Same order as ImageSpanDataCreator reads. */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.spanStart);
            parcel.writeInt(this.spanEnd);
            parcel.writeString(this.path);
            parcel.writeInt(this.thumbnail);
        }
    }
}
