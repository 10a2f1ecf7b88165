/*
 * Encodes, sizes and decodes a two-field message: the inherited userInfo as a nested ContactItem
 * at field 1 and a text string at field 2. dispatch picks its work by the first argument. Both
 * fields are required, so writing and a full decode each throw when either one is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatMessageBlock extends ProtoBase
{
  public String text;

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
      // Both fields are checked before any writer call, so a failed write emits nothing for this
      // message.
      if ((this.userInfo == null) || (this.text == null))
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(writer);
      }
      if (this.text != null)
        writer.L(2, this.text);
    }
    else if (paramInt == 1)
    {
      // Uses the same two terms as the write path, with a null field adding nothing. For example,
      // when both are null the result is 0 rather than an exception.
      int size;
      if (this.userInfo != null)
        size = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
      else
        size = 0;
      result = this.text != null ? size + b.a.a.b.b.a_2.M(2, this.text) : size;
    }
    else if (paramInt == 2)
    {
      byte[] data = (byte[])paramArrayOfObject[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Reads tags until one is not positive; any tag for which parseField returns false goes to
      // blp.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
      // Validated only after every tag is read, so a missing text or userInfo is caught even when
      // the bytes themselves decode.
      if ((this.userInfo == null) || (this.text == null))
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (paramInt == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)paramArrayOfObject[0];
      ChatMessageBlock message = (ChatMessageBlock)paramArrayOfObject[1];
      int fieldNumber = (Integer)paramArrayOfObject[2];
      switch (fieldNumber)
      {
      case 1:
        {
          // Every occurrence is decoded into a new ContactItem and assigned in turn, so the last
          // one is kept.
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
        message.text = reader.bli();
        break;
      // Any field number other than 1 or 2 returns -1 and changes nothing.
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
