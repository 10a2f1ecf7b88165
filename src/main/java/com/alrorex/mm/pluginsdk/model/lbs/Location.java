package com.alrorex.mm.pluginsdk.model.lbs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A position with its accuracy and source, and the wifi and cell it was taken from.
 */
public final class Location implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LocationParcelCreator();

    public float latitude;
    public float longitude;
    public int accuracy;
    public int locationSource;
    public String mac;
    public String cellInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    /** Same order as LocationParcelCreator reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(latitude);
        dest.writeFloat(longitude);
        dest.writeInt(accuracy);
        dest.writeInt(locationSource);
        dest.writeString(mac);
        dest.writeString(cellInfo);
    }
}
