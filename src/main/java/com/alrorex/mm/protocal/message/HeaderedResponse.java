/*
 * Serializes, sizes and parses a message with two required nested records: a ContactItem in field
 * 1 (the inherited userInfo) and a ProfileInfoRecord in field 2 (header). It also carries an int
 * status in field 3 and optional strings label in field 4 and title in field 5. Write and parse
 * both throw b.a.a.b_2 if either nested record is null. Parsing clears nothing, so every field
 * absent from new data keeps its previous value.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class HeaderedResponse extends ProtoBase
{
  public ProfileInfoRecord header;
  public int status;
  public String title;
  public String label;

  public HeaderedResponse()
  {
  }

  // type 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int type, Object... objs) throws IOException
  {
    if (type == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)objs[0];
      // Both required records are checked before any field is written, so a failure emits nothing.
      if ((userInfo == null) || (header == null))
      {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (userInfo != null)
      {
      writer.writeMessageHeader(1, userInfo.computeSize());
        userInfo.writeTo(writer);
      }
      if (header != null) {
      writer.writeMessageHeader(2, header.computeSize());
        header.writeTo(writer);
      }
      writer.writeInt(3, status);
      // Strings go out in field-number order, label (4) before title (5), which differs from their
      // declaration order. A null string is omitted rather than written empty.
      if (label != null) {
        writer.writeString(4, label);
        }
      if (title != null) {
        writer.writeString(5, title);
        }
      return 0;
    }
    if (type == 1)
    {
      int size = 0;
      if (userInfo != null) {
        int tagSize = b.a.a.a_2.bJ(1, userInfo.computeSize());
        size = 0 + tagSize;
      }
      if (header != null) {
        int rawSize = b.a.a.a_2.bJ(2, header.computeSize());
        size = size + rawSize;
      }
      // status is counted even when 0, matching the unconditional writeInt in the write branch.
      size = size + b.a.a.a_2.bI(3, status);
      if (label != null) {
        size = size + b.a.a.b.b.a_2.M(4, label);
      }
      if (title != null) {
        size = size + b.a.a.b.b.a_2.M(5, title);
      }
      return size;
    }
    if (type == 2)
    {
      byte[] data = (byte[])objs[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo())
        if (!populateField(reader, this, fieldNumber))
          reader.skipField();
      // Both records must be present after the loop; ones kept from an earlier parse also pass,
      // since nothing is reset.
      if ((userInfo == null) || (header == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (type == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)objs[0];
      HeaderedResponse target = (HeaderedResponse)objs[1];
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
        LinkedList wxprofilelist = reader.readMessages(fieldID);
        for (int i = 0; i < wxprofilelist.size(); i++) {
          byte[] data = (byte[])wxprofilelist.get(i);
          ProfileInfoRecord item = new ProfileInfoRecord();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, tagHandler);
          for (boolean get = true; get; get = item.populateField(itemReader, item, itemReader.blo())) {}
          // The last field-2 chunk wins; earlier header items are discarded.
          target.header = item;
        }
        break;
      case 3:
        target.status = reader.readInt();
        break;
      case 4:
        target.label = reader.readString();
        break;
      case 5:
        target.title = reader.readString();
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
