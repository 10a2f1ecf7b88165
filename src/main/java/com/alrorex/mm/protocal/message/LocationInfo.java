/*
 * Serializes and parses a location record: an optional ChatMessageItem in deviceInfo, two floats,
 * two optional strings and five ints, numbered 1 to 10. It has no required field, so writing never
 * checks for nulls up front and parsing never throws for an absent field. Writing and size
 * computation list the fields in the same order and skip the same nulls. A new field has to be
 * added to both and to the per-field switch.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LocationInfo
  extends ProtoBaseInfo
{
  public String address;
  public int pageIndex;
  public float latitude;
  public int timeout;
  public String city;
  public int accuracy;
  public int type;
  public float longitude;
  public int sourceType;
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses a whole buffer, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      // Ints and floats are written unconditionally, so zero coordinates still produce fields 3
      // and 4.
      writer.bP(2, this.type);
      writer.c(3, this.latitude);
      writer.c(4, this.longitude);
      writer.bP(5, this.accuracy);
      if (this.address != null) {
        writer.L(6, this.address);
      }
      if (this.city != null) {
        writer.L(7, this.city);
      }
      writer.bP(8, this.pageIndex);
      writer.bP(9, this.timeout);
      writer.bP(10, this.sourceType);
    }
    else if (op == 1)
    {
      int size = (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, this.type);
      float latitude = this.latitude;
      // A float field costs te(n) plus a constant 4, the byte width of a Java float, whatever its
      // value. Latitude and longitude therefore each add a fixed amount.
      int withLatitude = size + (b.a.a.b.b.a_2.te(3) + 4);
      float longitude = this.longitude;
      int total = withLatitude + (b.a.a.b.b.a_2.te(4) + 4) + b.a.a.a_2.bI(5, this.accuracy);
      // Null strings add nothing here, matching the write path that omits fields 6 and 7 when they
      // are null.
      if (this.address != null) {
        total += b.a.a.b.b.a_2.M(6, this.address);
      }
      result = (this.city != null ? total + b.a.a.b.b.a_2.M(7, this.city) : total) + b.a.a.a_2.bI(8, this.pageIndex) + b.a.a.a_2.bI(9, this.timeout) + b.a.a.a_2.bI(10, this.sourceType);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Parsing stops at the first tag of 0 or less. Nothing is validated afterwards, so a record
      // with only some fields parses without error and the rest keep their current values.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!populateField(reader, this, tag)) {
          reader.blp();
        }
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      LocationInfo target = (LocationInfo)args[1];
      int fieldNumber = (Integer)args[2];
      switch (fieldNumber)
      {
      case 1: 
      {
        // Each listed occurrence builds a fresh ChatMessageItem and overwrites deviceInfo, so the
        // last one is kept. An empty list leaves deviceInfo unchanged.
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.deviceInfo = item;
        }
        break;
      }
      case 2: 
        target.type = reader.blg();
        break;
      case 3: 
        // Both coordinates are read with bll(), the same call used for every float field in these
        // messages.
        target.latitude = reader.bll();
        break;
      case 4: 
        target.longitude = reader.bll();
        break;
      case 5: 
        target.accuracy = reader.blg();
        break;
      case 6: 
        target.address = reader.bli();
        break;
      case 7: 
        target.city = reader.bli();
        break;
      case 8: 
        target.pageIndex = reader.blg();
        break;
      case 9: 
        target.timeout = reader.blg();
        break;
      case 10: 
        target.sourceType = reader.blg();
        break;
      // Field numbers outside 1 to 10 return -1.
      default: 
        result = -1;
        break;
      }
    }
    else
    {
      result = -1;
    }
    return result;
  }
}
