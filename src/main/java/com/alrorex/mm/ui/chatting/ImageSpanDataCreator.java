/*
 * Rebuilds image span records (span start, span end, path, thumbnail value) from a parcel for
 * Parcelable unmarshalling.
 */
package com.alrorex.mm.ui.chatting;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageSpanDataCreator implements Parcelable.Creator {
	ImageSpanDataCreator() {
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		QQMailHistoryExporter.ImageSpanData imagespandata = new QQMailHistoryExporter.ImageSpanData();
		// Fields must be read in the order they were written (start, end, path, thumbnail), or
		// values land in the wrong fields.
		imagespandata.spanStart = parcel.readInt();
		imagespandata.spanEnd = parcel.readInt();
		imagespandata.path = parcel.readString();
		imagespandata.thumbnail = parcel.readInt();
		return imagespandata;
	}

	@Override
	public final Object[] newArray(int i) {
		// Array elements start as null.
		return new QQMailHistoryExporter.ImageSpanData[i];
	}
}
