/*
 * Encodes and decodes a message with these fields: an optional nested DeviceInfo in field 1;
 * optional strings userName and title in fields 2 and 4; integers sourceType, pageSize and
 * pageIndex in fields 3, 5 and 6; and repeated RangeItem entries in field 7. Op 0 writes and op 1
 * sizes the fields in the same order under the same null checks. Op 2 parses a byte array by
 * handing each field number to readField, and op 3 stores one field on the message in args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ItemListRequest7
  extends ProtoBaseInfo
{
  public String title;
  public int pageSize;
  public int sourceType;
  public String userName;
  public LinkedList itemList = new LinkedList();
  public int pageIndex;
  
  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // deviceInfo is optional: when null it is left out of both the output and the size, and no
      // error is raised.
      if (deviceInfo != null)
      {
        writer.bM(1, deviceInfo.computeSize());
        deviceInfo.writeTo(writer);
      }
      if (userName != null) {
        writer.writeString(2, userName);
      }
      writer.writeInt(3, sourceType);
      if (title != null) {
        writer.writeString(4, title);
      }
      writer.writeInt(5, pageSize);
      writer.writeInt(6, pageIndex);
      writer.d(7, 8, itemList);
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      if (deviceInfo != null) {
        size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
      }
      // total and size alternate as running sums, and each optional string counts only when
      // non-null; for example, a null userName leaves total equal to the field 1 amount alone.
      int total = size;
      if (userName != null) {
        total = size + b.a.a.b.b.a_2.M(2, userName);
      }
      size = total + b.a.a.a_2.bI(3, sourceType);
      total = size;
      if (title != null) {
        total = size + b.a.a.b.b.a_2.M(4, title);
      }
      return total + b.a.a.a_2.bI(5, pageSize) + b.a.a.a_2.bI(6, pageIndex) + b.a.a.a_2.c(7, 8, itemList);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Only itemList is cleared; strings, integers and deviceInfo keep earlier values when the
      // new bytes lack them.
      itemList.clear();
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
      ItemListRequest7 message = (ItemListRequest7)args[1];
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
          // The empty loop passes each next field number to item.readField and stops at the first
          // false result, which ends that element's parse.
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.deviceInfo = item;
        }
        return 0;
      }
      case 2: 
        message.userName = reader.readString();
        return 0;
      case 3: 
        message.sourceType = reader.readInt();
        return 0;
      case 4: 
        message.title = reader.readString();
        return 0;
      case 5: 
        message.pageSize = reader.readInt();
        return 0;
      case 6: 
        message.pageIndex = reader.readInt();
        return 0;
      case 7: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] data = (byte[])list.get(index);
          RangeItem item = new RangeItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.itemList.add(item);
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
