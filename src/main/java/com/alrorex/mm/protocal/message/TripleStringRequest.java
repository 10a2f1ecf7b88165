/*
 * Encodes, sizes and decodes a request made of the inherited userInfo, a nested ContactItem at
 * field 1, plus three optional strings at fields 2, 3 and 4. userInfo is required and is checked
 * both before writing and after decoding. Each string is skipped when null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TripleStringRequest extends ProtoBase
{
  public String nameOne;
  public String nameTwo;
  public String token;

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
      // userInfo is the only required field; the write stops here before any writer call if it is
      // missing.
      if (this.userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(writer);
      }
      if (this.nameOne != null)
        writer.L(2, this.nameOne);
      if (this.nameTwo != null)
        writer.L(3, this.nameTwo);
      if (this.token != null)
        writer.L(4, this.token);
    }
    else if (paramInt == 1)
    {
      // Sizing mirrors the write order but does not enforce userInfo. For example, with userInfo
      // null and only token set, the result is the field-4 term alone.
      int size;
      if (this.userInfo != null)
        size = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
      else
        size = 0;
      if (this.nameOne != null)
        size += b.a.a.b.b.a_2.M(2, this.nameOne);
      if (this.nameTwo != null)
        size += b.a.a.b.b.a_2.M(3, this.nameTwo);
      result = this.token != null ? size + b.a.a.b.b.a_2.M(4, this.token) : size;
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
      // Checked after the whole input is read, so a buffer that never sets field 1 throws here.
      if (this.userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (paramInt == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)paramArrayOfObject[0];
      TripleStringRequest message = (TripleStringRequest)paramArrayOfObject[1];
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
        message.nameOne = reader.bli();
        break;
      case 3:
        message.nameTwo = reader.bli();
        break;
      case 4:
        message.token = reader.bli();
        break;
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
