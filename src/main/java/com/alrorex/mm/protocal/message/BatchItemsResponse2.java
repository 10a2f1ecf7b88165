/*
 * Serializes, sizes and parses a message with a required nested ContactItem in field 1 (the
 * inherited userInfo), an int retCode in field 2 and a repeated DeviceInfo2 list in field 3. A
 * null userInfo makes writing and parsing throw b.a.a.b_2, but not sizing. Type 1 can therefore
 * still return a total for an object that type 0 would reject.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchItemsResponse2 extends ProtoBase
{
  public LinkedList<DeviceInfo2> items = new LinkedList();
  public int retCode;

  public BatchItemsResponse2()
  {
  }

  // type 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int type, Object... objs) throws IOException
  {
    if (type == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)objs[0];
      // The required check is folded into the write: when userInfo is null, the else branch throws
      // before retCode or items reach the writer.
      if (userInfo != null)
        {
        writer.writeMessageHeader(1, userInfo.computeSize());
        userInfo.writeTo(writer);
        }
      else {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      writer.writeInt(2, retCode);
      writer.d(3, 8, items);
      return 0;
    }
    if (type == 1)
    {
      // Example: with userInfo null, the total is just the retCode and items contributions, since
      // the field-1 term stays 0.
      int size = 0;
      if (userInfo != null) {
        size = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
        }
      size += b.a.a.a_2.bI(2, retCode);
      size += b.a.a.a_2.c(3, 8, items);
      return size;
    }
    if (type == 2)
    {
      byte[] data = (byte[])objs[0];
      items.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
        if (!populateField(reader, this, fieldNumber))
          reader.skipField();
      // Checked after every field is read, so the position of field 1 in the data does not matter.
      if ((userInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (type == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)objs[0];
      BatchItemsResponse2 target = (BatchItemsResponse2)objs[1];
      int fieldID = ((Integer)objs[2]).intValue();
      switch (fieldID)
      {
      case 1:
        LinkedList wccontactlist = reader.readMessages(fieldID);
        for (int i = 0; i < wccontactlist.size(); i++) {
          byte[] data = (byte[])wccontactlist.get(i);
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          // Each nested item is filled by calling populateField until it returns false, and then
          // it replaces userInfo; with two field-1 chunks, the second wins.
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          target.userInfo = item;
        }

        break;
      case 2:
        target.retCode = reader.readInt();
        break;
      case 3:
        LinkedList wxcontact = reader.readMessages(fieldID);
        for (int i = 0; i < wxcontact.size(); i++) {
          byte[] data = (byte[])wxcontact.get(i);
          DeviceInfo2 item = new DeviceInfo2();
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
