/*
 * Rebuilds a Location from a Parcel and allocates typed Location arrays, acting as the Parcelable
 * creator for that type.
 */
package com.alrorex.mm.pluginsdk.model.lbs;

import android.os.Parcel;
import android.os.Parcelable;

final class LocationParcelCreator
  implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel source)
  {
    Location location = new Location();
    // Parcel reads are positional, so this order must match the order in which the fields were
    // written.
    location.latitude = source.readFloat();
    location.longitude = source.readFloat();
    location.accuracy = source.readInt();
    location.locationSource = source.readInt();
    location.mac = source.readString();
    location.cellInfo = source.readString();
    return location;
  }
  
  public final Object[] newArray(int size)
  {
    return new Location[size];
  }
}
