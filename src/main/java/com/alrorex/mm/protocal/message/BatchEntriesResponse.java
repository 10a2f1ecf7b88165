/*
 * Serializes, sizes and parses a message with three fields: field 1 is a required nested
 * ContactItem (the inherited userInfo), field 2 an int batchId and field 3 a repeated
 * ContactProfile list. Writing and parsing both enforce the requirement by throwing b.a.a.b_2 when
 * userInfo is null. The size branch counts whatever is present without checking. Parsing goes
 * field by field through populateField, which takes the reader, target and field number that the
 * type 3 branch unpacks.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchEntriesResponse extends ProtoBase
{
  public int batchId;
  public LinkedList<ContactProfile> entries = new LinkedList();

  public BatchEntriesResponse()
  {
  }

  // type 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int type, Object... objs) throws IOException
  {
    if (type == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)objs[0];
      // Checked before anything is written, so a missing userInfo leaves the writer untouched
      // rather than holding a partial message.
      if ((userInfo == null))
      {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (userInfo != null)
      {
      writer.writeMessageHeader(1, userInfo.computeSize());
        userInfo.writeTo(writer);
      }
      writer.writeInt(2, batchId);
      writer.d(3, 8, entries);
      return 0;
    }
    if (type == 1)
    {
      int size = 0;
      if (userInfo != null) {
        int tagSize = b.a.a.a_2.bJ(1, userInfo.computeSize());
        size = 0 + tagSize;
        }
      size = size + b.a.a.a_2.bI(2, batchId) + b.a.a.a_2.c(3, 8, entries);
      return size;
    }
    if (type == 2)
    {
      byte[] data = (byte[])objs[0];
      // Only the list is reset; batchId keeps its earlier value if the new data lacks field 2.
      entries.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
        if (!populateField(reader, this, fieldNumber))
          reader.skipField();
      // The requirement is checked after the loop, so field 1 may appear anywhere in the data. A
      // userInfo left from an earlier parse also satisfies it, since it is not cleared.
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (type == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)objs[0];
      BatchEntriesResponse target = (BatchEntriesResponse)objs[1];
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
          target.userInfo = item;
        }

        break;
      case 2:
        target.batchId = reader.readInt();
        break;
      case 3:
        LinkedList wxcontactlist = reader.readMessages(fieldID);
        for (int i = 0; i < wxcontactlist.size(); i++) {
          byte[] data = (byte[])wxcontactlist.get(i);
          ContactProfile item = new ContactProfile();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          // Field 3 is repeated: each chunk becomes one ContactProfile appended in wire order.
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
