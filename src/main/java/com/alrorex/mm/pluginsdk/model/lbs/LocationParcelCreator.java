package com.alrorex.mm.pluginsdk.model.lbs;

import android.os.Parcel;
import android.os.Parcelable;

final class LocationParcelCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel paramParcel)
  {
    Location localLocation = new Location();
    // Parcel stores no field names, so these reads must keep the exact order and types used when
    // writing; moving one corrupts every later field.
    localLocation.latitude = paramParcel.readFloat();
    localLocation.longitude = paramParcel.readFloat();
    localLocation.accuracy = paramParcel.readInt();
    localLocation.locationSource = paramParcel.readInt();
    localLocation.mac = paramParcel.readString();
    localLocation.cellInfo = paramParcel.readString();
    return localLocation;
  }
  
  public final Object[] newArray(int paramInt)
  {
    return new Location[paramInt];
  }
}
