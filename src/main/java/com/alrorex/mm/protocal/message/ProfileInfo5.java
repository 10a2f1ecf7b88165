/*
 * Encodes and decodes a message with an optional nested DeviceInfo in field 1, six optional
 * strings in fields 2 to 6 and 8, and an integer gender in field 7, through one dispatch method
 * keyed by an operation code. The message has no repeated fields, so op 2 clears nothing before
 * reading. Op 1 mirrors op 0 field by field: each string adds to the size only when non-null, and
 * gender always counts.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ProfileInfo5
  extends ProtoBaseInfo
{
  public String nickname;
  public String city;
  public String region;
  public String alias;
  public String signature;
  public String province;
  public int gender;
  
  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (deviceInfo != null)
      {
        writer.bM(1, deviceInfo.computeSize());
        deviceInfo.writeTo(writer);
      }
      if (nickname != null) {
        writer.writeString(2, nickname);
      }
      if (alias != null) {
        writer.writeString(3, alias);
      }
      if (province != null) {
        writer.writeString(4, province);
      }
      if (city != null) {
        writer.writeString(5, city);
      }
      if (region != null) {
        writer.writeString(6, region);
      }
      // gender is written even when zero, so it always appears between region and signature in the
      // output.
      writer.writeInt(7, gender);
      if (signature != null) {
        writer.writeString(8, signature);
      }
      return 0;
    }
    if (op == 1)
    {
      // For example, with only nickname set and every other reference field null, the result is
      // the field 2 nickname entry plus the field 7 gender entry.
      int size = 0;
      if (deviceInfo != null) {
        size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
      }
      if (nickname != null) {
        size += b.a.a.b.b.a_2.M(2, nickname);
      }
      if (alias != null) {
        size += b.a.a.b.b.a_2.M(3, alias);
      }
      if (province != null) {
        size += b.a.a.b.b.a_2.M(4, province);
      }
      if (city != null) {
        size += b.a.a.b.b.a_2.M(5, city);
      }
      if (region != null) {
        size += b.a.a.b.b.a_2.M(6, region);
      }
      size += b.a.a.a_2.bI(7, gender);
      if (signature != null) {
        size += b.a.a.b.b.a_2.M(8, signature);
      }
      return size;
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Nothing is reset, so parsing into a used instance leaves earlier values in any field the
      // new bytes omit.
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.nextFieldNumber(); tag > 0; tag = reader.nextFieldNumber()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ProfileInfo5 message = (ProfileInfo5)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      default: 
        // Tags outside 1 to 8 return -1; handled tags return 0.
        return -1;
      case 1: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] data = (byte[])list.get(index);
          DeviceInfo item = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextFieldNumber())) {}
          // Each list element overwrites deviceInfo, so the last occurrence of field 1 wins.
          message.deviceInfo = item;
        }
        return 0;
      }
      case 2: 
        message.nickname = reader.readString();
        return 0;
      case 3: 
        message.alias = reader.readString();
        return 0;
      case 4: 
        message.province = reader.readString();
        return 0;
      case 5: 
        message.city = reader.readString();
        return 0;
      case 6: 
        message.region = reader.readString();
        return 0;
      case 7: 
        message.gender = reader.readInt();
        return 0;
      case 8: 
        message.signature = reader.readString();
        return 0;
      }
    }
    return -1;
  }
}
