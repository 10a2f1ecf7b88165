/*
 * Encodes, sizes and decodes a request built on the inherited deviceInfo, which is a nested
 * ChatMessageItem at field 1. It adds two optional strings at fields 2 and 3 and a nested
 * TextRecord2 at field 4. dispatch selects writing, sizing, whole-buffer decoding or single-field
 * decoding from its first argument. Only extra is required: writing refuses to start without it
 * and decoding fails at the end, while deviceInfo and the strings may be absent.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DetailedInfoRequest extends ProtoBaseInfo
{
  public TextRecord2 extra;
  public String textOne;
  public String textTwo;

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
      // extra is the only required field here; deviceInfo is optional even though it is written
      // first.
      if (this.extra == null)
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.deviceInfo != null)
      {
        // Each nested message passes its computed size to bM and then writes itself through
        // writeTo.
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(writer);
      }
      if (this.textOne != null)
        writer.L(2, this.textOne);
      if (this.textTwo != null)
        writer.L(3, this.textTwo);
      if (this.extra != null)
      {
        writer.bM(4, this.extra.computeSize());
        this.extra.writeTo(writer);
      }
    }
    else if (paramInt == 1)
    {
      int size;
      if (this.deviceInfo != null)
        size = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
      else
        size = 0;
      if (this.textOne != null)
        size += b.a.a.b.b.a_2.M(2, this.textOne);
      if (this.textTwo != null)
        size += b.a.a.b.b.a_2.M(3, this.textTwo);
      // The nested terms use bJ with each child's own computeSize, matching the bM calls in
      // operation 0. For example, with only extra set, the result is that single field-4 term.
      result = this.extra != null ? size + b.a.a.a_2.bJ(4, this.extra.computeSize()) : size;
    }
    else if (paramInt == 2)
    {
      byte[] data = (byte[])paramArrayOfObject[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Tags are read until one is not positive, and any tag for which parseField returns false is
      // handed to blp.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
      // Checked after the loop, so input without field 4 throws even if everything else decoded.
      if (this.extra == null)
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (paramInt == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)paramArrayOfObject[0];
      DetailedInfoRequest message = (DetailedInfoRequest)paramArrayOfObject[1];
      int fieldNumber = (Integer)paramArrayOfObject[2];
      switch (fieldNumber)
      {
      case 1:
        {
          // Field 1 here holds a ChatMessageItem, not the ContactItem used where the base has
          // userInfo. When the field repeats, the last occurrence wins.
          LinkedList list = reader.sW(fieldNumber);
          int count = list.size();
          for (int j = 0; j < count; j++)
          {
            byte[] bytes = (byte[])list.get(j);
            ChatMessageItem item = new ChatMessageItem();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo()));
            message.deviceInfo = item;
          }
          break;
        }
      case 2:
        message.textOne = reader.bli();
        break;
      case 3:
        message.textTwo = reader.bli();
        break;
      case 4:
        {
          // Field 4 follows the same pattern: each occurrence becomes a new TextRecord2 and
          // replaces the previous one.
          LinkedList list = reader.sW(fieldNumber);
          int count = list.size();
          for (int j = 0; j < count; j++)
          {
            byte[] bytes = (byte[])list.get(j);
            TextRecord2 record = new TextRecord2();
            b.a.a.a.a_2 recordReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (boolean more = true; more; more = record.parseField(recordReader, record, recordReader.blo()));
            message.extra = record;
          }
          break;
        }
      // Numbers other than 1 to 4 give -1 and leave the message unchanged.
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
