/*
 * Serializes, sizes and parses a message with a required nested ContactItem in field 1 (the
 * inherited userInfo), an int batchId in field 2 and a repeated RecordEntry list in field 3.
 * Writing throws b.a.a.b_2 up front when userInfo is null. Parsing throws after reading all fields
 * if none arrived. Sizing skips the check and mirrors the write branch's conditions field for
 * field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RecordsResponse extends ProtoBase
{
  public int batchId;
  public LinkedList<RecordEntry> records = new LinkedList();

  public RecordsResponse()
  {
  }

  // type 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int type, Object... objs) throws IOException
  {
    if (type == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)objs[0];
      if ((userInfo == null))
      {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      // Always true after the check above, so field 1 is written on every successful call.
      if (userInfo != null)
      {
      writer.writeMessageHeader(1, userInfo.computeSize());
        userInfo.writeTo(writer);
      }
      writer.writeInt(2, batchId);
      writer.d(3, 8, records);
      return 0;
    }
    if (type == 1)
    {
      int size = 0;
      if (userInfo != null) {
        int tagSize = b.a.a.a_2.bJ(1, userInfo.computeSize());
        size = 0 + tagSize;
        }
      size = size + b.a.a.a_2.bI(2, batchId) + b.a.a.a_2.c(3, 8, records);
      return size;
    }
    if (type == 2)
    {
      byte[] data = (byte[])objs[0];
      // Only records is cleared; batchId and userInfo carry over from any earlier parse when the
      // new data lacks them.
      records.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
        if (!populateField(reader, this, fieldNumber))
          reader.skipField();
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (type == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)objs[0];
      RecordsResponse target = (RecordsResponse)objs[1];
      int fieldID = ((Integer)objs[2]).intValue();
      switch (fieldID)
      {
      case 1:
        LinkedList wccontactlist = reader.readMessages(fieldID);
        for (int i = 0; i < wccontactlist.size(); i++) {
          byte[] data = (byte[])wccontactlist.get(i);
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          // Field 1 is singular: each chunk replaces userInfo, so only the last one is kept.
          target.userInfo = item;
        }

        break;
      case 2:
        target.batchId = reader.readInt();
        break;
      case 3:
        LinkedList wxprofilelist = reader.readMessages(fieldID);
        for (int i = 0; i < wxprofilelist.size(); i++) {
          byte[] data = (byte[])wxprofilelist.get(i);
          RecordEntry item = new RecordEntry();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          // Example: three field-3 chunks append three RecordEntry objects, in the order read.
          target.records.add(item);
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
