/*
 * Holds a point as longitude and latitude doubles, plus an int scale and two strings, numbered 1
 * to 5, which dispatch writes, sizes and parses. Setters store a value, raise the matching
 * has-flag and return this for chaining. The doubles and scale are written and counted only when
 * flagged, the strings whenever they are non-null. Parsing stores the value for each known field
 * and raises its flag.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class LocationInfo3
  extends ProtoMessage
{
  private double longitude;
  private double latitude;
  private String label;
  private String poiName;
  private int scale;
  
  /**
   * A new instance has every flag false and both strings null, so it writes nothing until a setter
   * or a parse supplies a field.
   */
  public LocationInfo3() {}
  
  /**
   * Setting 0.0 still writes field 1, because the flag, not the value, decides; an unflagged
   * longitude is skipped whatever it holds.
   */
  public final LocationInfo3 setLongitude(double value)
  {
    this.longitude = value;
    this.hasLongitude = true;
    return this;
  }
  
  public final double getLongitude()
  {
    return this.longitude;
  }
  
  public final LocationInfo3 setLatitude(double value)
  {
    this.latitude = value;
    this.hasLatitude = true;
    return this;
  }
  
  public final double getLatitude()
  {
    return this.latitude;
  }
  
  public final LocationInfo3 setScale(int value)
  {
    this.scale = value;
    this.hasScale = true;
    return this;
  }
  
  public final int getScale()
  {
    return this.scale;
  }
  
  public final LocationInfo3 setLabel(String value)
  {
    this.label = value;
    this.hasLabel = true;
    return this;
  }
  
  public final String getLabel()
  {
    return this.label;
  }
  
  public final LocationInfo3 setPoiName(String value)
  {
    this.poiName = value;
    this.hasPoiName = true;
    return this;
  }
  
  public final String getPoiName()
  {
    return this.poiName;
  }
  
  /**
   * These are instance initializers, so they are set to false before the constructor body runs;
   * their place after the methods has no effect.
   */
  public boolean hasLongitude = false;
  public boolean hasLatitude = false;

  public boolean hasScale = false;

  public boolean hasLabel = false;

  public boolean hasPoiName = false;
  
  // opCode 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int opCode, Object... args)
    throws IOException
  {
    int result;
    if (opCode == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (this.hasLongitude) {
        // The size branch must count field 1 with the same gate; if the gates differ, the total
        // drifts from the bytes written.
        writer.a(1, this.longitude);
      }
      if (this.hasLatitude) {
        writer.a(2, this.latitude);
      }
      if (this.hasScale) {
        writer.writeInt(3, this.scale);
      }
      if (this.label != null) {
        writer.writeString(4, this.label);
      }
      if (this.poiName != null) {
        writer.writeString(5, this.poiName);
      }
      result = 0;
    }
    else if (opCode == 1)
    {
      result = 0;
      // a double takes its tag plus 8 fixed bytes
      if (this.hasLongitude)
      {
        double longitudeValue = this.longitude;
        // For example, with both coordinates set these two fields add te(1) + te(2) + 16 bytes,
        // whatever the values are.
        int longitudeSize = b.a.a.b.b.a_2.te(1) + 8;
        result += longitudeSize;
      }
      if (this.hasLatitude)
      {
        double latitudeValue = this.latitude;
        int latitudeSize = b.a.a.b.b.a_2.te(2) + 8;
        result += latitudeSize;
      }
      if (this.hasScale) {
        // Uses the same flag gate as the write branch for field 3, so setScale(0) is both counted
        // and written.
        result += b.a.a.a_2.bI(3, this.scale);
      }
      if (this.label != null) {
        result += b.a.a.b.b.a_2.M(4, this.label);
      }
      if (this.poiName != null) {
        result += b.a.a.b.b.a_2.M(5, this.poiName);
      }
    }
    else if (opCode == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      
      for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
        if (!super.populateField(reader, this, fieldNumber)) {
          reader.blp();
        }
      }
      result = 0;
    }
    else if (opCode == 3)
    {
      result = 0;
      
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      // Values go into the object from args[1], which need not be this.
      LocationInfo3 location = (LocationInfo3)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      case 1: 
        // The value from blk is stored and the flag raised, so a later write includes field 1 even
        // if the value is 0.0.
        location.longitude = reader.blk();
        location.hasLongitude = true;
        break;
      case 2: 
        location.latitude = reader.blk();
        location.hasLatitude = true;
        break;
      case 3: 
        location.scale = reader.readInt();
        location.hasScale = true;
        break;
      case 4: 
        location.label = reader.readString();
        location.hasLabel = true;
        break;
      case 5: 
        location.poiName = reader.readString();
        location.hasPoiName = true;
        break;
      
      default: 
        // An unknown field number reports -1 and changes nothing.
        result = -1;
      
      }
    }
    else
    {
      result = -1;
    }
    return result;
  }
}
