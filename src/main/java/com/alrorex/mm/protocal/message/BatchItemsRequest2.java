/*
 * Serializes, sizes and parses a message with an optional nested ChatMessageItem in field 1 (the
 * inherited deviceInfo), an int retCode in field 2 and a repeated StringValue list in field 3. The
 * write and size branches test deviceInfo the same way, so the computed size matches the emitted
 * fields. Parsing reads field numbers until it gets a non-positive one and routes each through
 * populateField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchItemsRequest2 extends ProtoBaseInfo
{
  public LinkedList<StringValue> items = new LinkedList();
  public int retCode;

  public BatchItemsRequest2()
  {
  }

  // type 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int type, Object... objs) throws IOException
  {
    if (type == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)objs[0];
      if (deviceInfo != null)
      {
      writer.writeMessageHeader(1, deviceInfo.computeSize());
        deviceInfo.writeTo(writer);
      }
      // retCode is written even when it is 0; only the nested field is conditional.
      writer.writeInt(2, retCode);
      writer.d(3, 8, items);
      return 0;
    }
    if (type == 1)
    {
      int size = 0;
      if (deviceInfo != null)
      {
        int tagSize = b.a.a.a_2.bJ(1, deviceInfo.computeSize());
        size = 0 + tagSize;
      }
      size = size + b.a.a.a_2.bI(2, retCode) + b.a.a.a_2.c(3, 8, items);
      return size;
    }
    if (type == 2)
    {
      byte[] data = (byte[])objs[0];
      // Resets the list so re-parsing the same object does not accumulate StringValue items;
      // retCode and deviceInfo are left as they were.
      items.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
        if (!populateField(reader, this, fieldNumber))
          reader.skipField();
    }
    else if (type == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)objs[0];
      BatchItemsRequest2 target = (BatchItemsRequest2)objs[1];
      int fieldID = ((Integer)objs[2]).intValue();
      // objs must hold the reader, the object to fill and a boxed Integer field number, in that
      // order. Any other field number returns -1 without reading.
      switch(fieldID)
      {
      case 1:
        LinkedList wccontactlist = reader.readMessages(fieldID);
        for (int i = 0; i < wccontactlist.size(); i++)
        {
          byte[] data = (byte[])wccontactlist.get(i);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          target.deviceInfo = item;
        }
        break;
      case 2:
        target.retCode = reader.readInt();
        break;
      case 3:
        LinkedList wxcontact = reader.readMessages(fieldID);
        for (int i = 0; i < wxcontact.size(); i++)
        {
          byte[] data = (byte[])wxcontact.get(i);
          StringValue item = new StringValue();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          target.items.add(item);
        }
        break;
      default:
        return -1;
      }
    }
    else
    {
      return -1;
    }
    return 0;
  }
}
