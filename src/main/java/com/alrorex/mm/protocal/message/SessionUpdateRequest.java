/*
 * Encodes, sizes and decodes an update request. It holds the inherited userInfo as a nested
 * ContactItem at field 1, a title at field 2, two ints at fields 3 and 4, and a nested ItemDetail
 * profile at field 5. userInfo and profile are both required, checked before writing and again
 * after a full decode. title is optional, and the ints are written on every call.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionUpdateRequest extends ProtoBase
{
  public String title;
  public int statusCode;
  public ItemDetail profile;
  public int flagA;

  // Operation 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads one field.
  @Override
  protected final int dispatch(int paramInt, Object... paramArrayOfObject)
        throws IOException
  {
    // Zero means handled; -1 is returned for an unknown operation or field number.
    int result = 0;
    if (paramInt == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)paramArrayOfObject[0];
      // Both nested fields are required, and missing either one aborts the write before any field
      // is written.
      if ((this.userInfo == null) || (this.profile == null))
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(writer);
      }
      if (this.title != null)
        writer.L(2, this.title);
      // flagA is field 3 and statusCode is field 4, the opposite of their declaration order; the
      // numbers decide the layout.
      writer.bP(3, this.flagA);
      writer.bP(4, this.statusCode);
      if (this.profile != null)
      {
        // Field 5 follows the same nested pattern as field 1: the child's size first, then its own
        // writeTo.
        writer.bM(5, this.profile.computeSize());
        this.profile.writeTo(writer);
      }
    }
    else if (paramInt == 1)
    {
      // Sizing does not enforce the required fields. For example, with userInfo, title and profile
      // all null, it returns just the two int terms.
      int size;
      if (this.userInfo != null)
        size = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
      else
        size = 0;
      int partial = (this.title != null ? size + b.a.a.b.b.a_2.M(2, this.title) : size)
              + b.a.a.a_2.bI(3, this.flagA) + b.a.a.a_2.bI(4, this.statusCode);
      // The profile term applies bJ to profile.computeSize(), matching the bM call for field 5.
      result = this.profile != null ? partial + b.a.a.a_2.bJ(5, this.profile.computeSize()) : partial;
    }
    else if (paramInt == 2)
    {
      byte[] data = (byte[])paramArrayOfObject[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Tags are read until one is not positive, and any tag for which parseField returns false is
      // passed to blp.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
      // Runs after all tags are decoded, so a buffer lacking field 1 or field 5 throws here.
      if ((this.userInfo == null) || (this.profile == null))
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (paramInt == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)paramArrayOfObject[0];
      SessionUpdateRequest message = (SessionUpdateRequest)paramArrayOfObject[1];
      int fieldNumber = (Integer)paramArrayOfObject[2];
      switch (fieldNumber)
      {
      case 1:
        {
          // Each occurrence is decoded into a new ContactItem and assigned in turn, so the last
          // one wins.
          LinkedList list = reader.sW(fieldNumber);
          int count = list.size();
          for (int j = 0; j < count; j++)
          {
            byte[] bytes = (byte[])list.get(j);
            ContactItem item = new ContactItem();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo()));
            message.userInfo = item;
          }
          break;
        }
      case 2:
        message.title = reader.bli();
        break;
      case 3:
        message.flagA = reader.blg();
        break;
      case 4:
        message.statusCode = reader.blg();
        break;
      case 5:
        {
          // Each field-5 occurrence is decoded into its own ItemDetail and replaces profile, so
          // the last one is kept.
          LinkedList list = reader.sW(fieldNumber);
          int count = list.size();
          for (int j = 0; j < count; j++)
          {
            byte[] bytes = (byte[])list.get(j);
            ItemDetail detail = new ItemDetail();
            b.a.a.a.a_2 detailReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (boolean more = true; more; more = detail.parseField(detailReader, detail, detailReader.blo()));
            message.profile = detail;
          }
          break;
        }
      // Numbers other than 1 to 5 give -1 and leave the message unchanged.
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
