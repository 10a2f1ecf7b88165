/*
 * Holds a paged list, with totalCount and offset ints plus a list of VersionInfo entries behind an
 * optional deviceInfo header, and converts it to and from the wire form through dispatch. Unlike
 * single-block fields, items accumulates every entry decoded for tag 4. Op 2 empties the list
 * first, so reparsing the same object does not double it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListPayload
  extends ProtoBaseInfo
{
  public int offset;
  public int totalCount;
  /**
   * Initialized non-null so op 0 and op 1 can pass it without a null check; op 3 adds VersionInfo
   * objects to it.
   */
  public LinkedList items = new LinkedList<>();
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses from bytes, 3 reads one field by tag
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (deviceInfo != null)
      {
        writer.bM(1, deviceInfo.computeSize());
        deviceInfo.writeFields(writer);
      }
      // Both ints are written unconditionally, totalCount under tag 2 and offset under tag 3,
      // although the fields are declared in the opposite order.
      writer.bP(2, totalCount);
      writer.bP(3, offset);
      writer.d(4, 8, items);
    }
    else if (op == 1)
    {
      int size = 0;
      if (deviceInfo != null) {
        size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
      }
      // Sums the optional header, both ints and the list; c gets the same 4, 8 and items that d
      // gets in op 0, so the two stay in step.
      result = size + b.a.a.a_2.bI(2, totalCount) + b.a.a.a_2.bI(3, offset) + b.a.a.a_2.c(4, 8, items);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Only items is reset; offset, totalCount and deviceInfo keep their prior values if the new
      // bytes lack their tags.
      items.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownFields);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!populateField(reader, this, tag)) {
          reader.blp();
        }
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ItemListPayload message = (ItemListPayload)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      case 1: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.deviceInfo = item;
        }
        break;
      }
      case 2: 
        message.totalCount = reader.blg();
        break;
      case 3: 
        message.offset = reader.blg();
        break;
      case 4: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          VersionInfo item = new VersionInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          // Appends rather than replaces, so two tag-4 entries yield two items in input order.
          message.items.add(item);
        }
        break;
      }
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
