/*
 * Encodes and decodes a message with an optional nested DeviceInfo in field 1, optional strings
 * userName and deviceId in fields 2 and 5, and integers version and flags in fields 3 and 4. All
 * of it goes through one dispatch method keyed by an operation code. Op 1 mirrors op 0's order and
 * null checks, so its result matches the bytes written.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class SessionRecord
  extends ProtoBaseInfo
{
  public int version;
  public String userName;
  public int flags;
  public String deviceId;
  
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
      if (userName != null) {
        writer.writeString(2, userName);
      }
      // version and flags are written even when zero; only null strings and a null deviceInfo are
      // left out.
      writer.writeInt(3, version);
      writer.writeInt(4, flags);
      if (deviceId != null) {
        writer.writeString(5, deviceId);
      }
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      if (deviceInfo != null) {
        size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
      }
      // For example, with every reference field null, total ends as just the field 3 and field 4
      // entries added at the next step.
      int total = size;
      if (userName != null) {
        total = size + b.a.a.b.b.a_2.M(2, userName);
      }
      size = total + b.a.a.a_2.bI(3, version) + b.a.a.a_2.bI(4, flags);
      total = size;
      if (deviceId != null) {
        total = size + b.a.a.b.b.a_2.M(5, deviceId);
      }
      return total;
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // No field is reset first, so a parse into a reused instance keeps old values for fields
      // absent from the input.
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
      SessionRecord message = (SessionRecord)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      default: 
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
          // Each list element replaces deviceInfo, so the last field 1 occurrence is kept.
          message.deviceInfo = item;
        }
        return 0;
      }
      case 2: 
        message.userName = reader.readString();
        return 0;
      case 3: 
        message.version = reader.readInt();
        return 0;
      case 4: 
        message.flags = reader.readInt();
        return 0;
      case 5: 
        message.deviceId = reader.readString();
        return 0;
      }
    }
    return -1;
  }
}
