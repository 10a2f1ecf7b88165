/*
 * Serializes, sizes and parses a message with three fields: an optional nested ChatMessageItem in
 * field 1 (kept in the inherited deviceInfo), an int batchId in field 2 and a repeated KeyRequest
 * list in field 3. The parse branch passes each field number to populateField, along with the
 * reader and this object. These are the same three values the type 3 branch unpacks from objs. No
 * field is required here.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchEntriesRequest extends ProtoBaseInfo
{
  public int batchId;
  public LinkedList<KeyRequest> entries = new LinkedList();

  public BatchEntriesRequest()
  {
  }

  // type 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int type, Object... objs) throws IOException
  {
    if (type == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)objs[0];
      // When deviceInfo is null, field 1 is omitted; batchId and entries are handed to the writer
      // every time.
      if (deviceInfo != null)
      {
      writer.writeMessageHeader(1, deviceInfo.computeSize());
        deviceInfo.writeTo(writer);
      }
      writer.writeInt(2, batchId);
      writer.d(3, 8, entries);
      return 0;
    }
    if (type == 1)
    {
      int size = 0;
      // Uses the same null test as the write branch, so the total covers exactly what type 0
      // emits.
      if (deviceInfo != null) {
        int tagSize = b.a.a.a_2.bJ(1, deviceInfo.computeSize());
        size = 0 + tagSize;
        }
      size = size + b.a.a.a_2.bI(2, batchId) + b.a.a.a_2.c(3, 8, entries);
      return size;
    }
    if (type == 2)
    {
      byte[] data = (byte[])objs[0];
      // Clearing stops a repeat parse from appending to old entries; batchId is not reset and
      // keeps its prior value if field 2 is absent.
      entries.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
        if (!populateField(reader, this, fieldNumber))
          reader.skipField();
    }
    else if (type == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)objs[0];
      BatchEntriesRequest target = (BatchEntriesRequest)objs[1];
      int fieldID = ((Integer)objs[2]).intValue();
      switch (fieldID)
      {
      case 1:
        LinkedList wxcontact = reader.readMessages(fieldID);
        // Each chunk overwrites target.deviceInfo, so if field 1 occurs twice only the last item
        // survives.
        for (int i = 0; i < wxcontact.size(); i++) {
          byte[] data = (byte[])wxcontact.get(i);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          target.deviceInfo = item;
        }

        break;
      case 2:
        target.batchId = reader.readInt();
        break;
      case 3:
        LinkedList wxcontactlist = reader.readMessages(fieldID);
        for (int i = 0; i < wxcontactlist.size(); i++) {
          byte[] data = (byte[])wxcontactlist.get(i);
          KeyRequest item = new KeyRequest();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          target.entries.add(item);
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
