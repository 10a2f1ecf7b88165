/*
 * Serializes, sizes and parses a message with an optional nested ChatMessageItem in field 1 (the
 * inherited deviceInfo), an optional string token in field 2 and an int version in field 3. No
 * field is required and the parse branch clears nothing, so a reused object keeps values for
 * fields the new data omits.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TokenRequest3 extends ProtoBaseInfo
{
  public String token;
  public int version;

  public TokenRequest3()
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
      // A null token is left out of the output entirely; version is written even when 0.
      if (token != null)
        writer.writeString(2, token);
      writer.writeInt(3, version);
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
      // Mirrors the token test in the write branch, so the size total matches the bytes written.
      if (token != null)
      {
        size += b.a.a.b.b.a_2.M(2, token);
      }
      size += b.a.a.a_2.bI(3, version);
      return size;
    }
    if (type == 2)
    {
      byte[] data = (byte[])objs[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
        if (!populateField(reader, this, fieldNumber))
          reader.skipField();
    }
    else if (type == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)objs[0];
      TokenRequest3 target = (TokenRequest3)objs[1];
      int fieldID = ((Integer)objs[2]).intValue();
      switch (fieldID)
      {
      case 1:
        LinkedList wccontactlist = reader.readMessages(fieldID);
        for (int i = 0; i < wccontactlist.size(); i++)
        {
          byte[] data = (byte[])wccontactlist.get(i);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          // Fills the new item one field at a time while populateField returns true. The finished
          // item then replaces deviceInfo, so a later field-1 chunk overrides an earlier one.
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          target.deviceInfo = item;
        }

        break;
      case 2:
        target.token = reader.readString();
        break;
      case 3:
        target.version = reader.readInt();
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
