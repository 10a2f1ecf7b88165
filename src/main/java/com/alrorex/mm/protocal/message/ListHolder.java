/*
 * Encodes and decodes a message with an optional nested DeviceInfo in field 1, an optional string
 * userName in field 2, an integer count in field 3 and repeated StringValue entries in field 4.
 * All of it goes through one dispatch method keyed by an operation code. Op 1 adds up entries
 * under the same null checks and field numbers that op 0 writes, so the two stay in step.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ListHolder
  extends ProtoBaseInfo
{
  public int count;
  public LinkedList entryList = new LinkedList();
  public String userName;
  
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
      // count is written as its own field and is not taken from entryList's size here, so the
      // caller keeps the two consistent.
      writer.writeInt(3, count);
      writer.d(4, 8, entryList);
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      if (deviceInfo != null) {
        size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
      }
      int total = size;
      if (userName != null) {
        total = size + b.a.a.b.b.a_2.M(2, userName);
      }
      return total + b.a.a.a_2.bI(3, count) + b.a.a.a_2.c(4, 8, entryList);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Clearing entryList first stops a second parse on the same instance from appending onto
      // earlier entries.
      entryList.clear();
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
      ListHolder message = (ListHolder)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      default: 
        return -1;
      case 1: 
      {
        LinkedList list = reader.sW(tag);
        int size = list.size();
        for (int index = 0; index < size; index++)
        {
          byte[] data = (byte[])list.get(index);
          DeviceInfo item = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextFieldNumber())) {}
          // Every list element overwrites deviceInfo, so only the last occurrence of field 1 is
          // kept.
          message.deviceInfo = item;
        }
        return 0;
      }
      case 2: 
        message.userName = reader.readString();
        return 0;
      case 3: 
        message.count = reader.readInt();
        return 0;
      case 4: 
      {
        LinkedList list = reader.sW(tag);
        int size = list.size();
        for (int index = 0; index < size; index++)
        {
          byte[] data = (byte[])list.get(index);
          StringValue item = new StringValue();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextFieldNumber())) {}
          // Entries are appended in input order after any already in the list.
          message.entryList.add(item);
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
