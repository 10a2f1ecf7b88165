/*
 * Encodes, sizes and decodes a message made of the inherited deviceInfo, a nested ChatMessageItem
 * at field 1, followed by five optional strings at fields 2 through 6. None of the three working
 * paths checks for required fields. An instance with every field null therefore makes no writer
 * calls and sizes to 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MultiFieldInfo extends ProtoBaseInfo
{
  public String codeF;
  public String fieldA;
  public String fieldB;
  public String fieldC;
  public String fieldD;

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
      // Every field is optional, so unlike the request classes there is no required-field check
      // before writing.
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(writer);
      }
      if (this.fieldA != null)
        writer.L(2, this.fieldA);
      if (this.fieldB != null)
        writer.L(3, this.fieldB);
      if (this.fieldC != null)
        writer.L(4, this.fieldC);
      if (this.fieldD != null)
        writer.L(5, this.fieldD);
      // codeF is declared first but written last, as field 6; the field number, not the
      // declaration order, fixes its place.
      if (this.codeF != null)
        writer.L(6, this.codeF);
    }
    else if (paramInt == 1)
    {
      // Adds one term per non-null field, in the same order as operation 0. For example, with only
      // fieldB and codeF set, the result is the field-3 term plus the field-6 term.
      int size;
      if (this.deviceInfo != null)
        size = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
      else
        size = 0;
      if (this.fieldA != null)
        size += b.a.a.b.b.a_2.M(2, this.fieldA);
      if (this.fieldB != null)
        size += b.a.a.b.b.a_2.M(3, this.fieldB);
      if (this.fieldC != null)
        size += b.a.a.b.b.a_2.M(4, this.fieldC);
      if (this.fieldD != null)
        size += b.a.a.b.b.a_2.M(5, this.fieldD);
      result = this.codeF != null ? size + b.a.a.b.b.a_2.M(6, this.codeF) : size;
    }
    else if (paramInt == 2)
    {
      byte[] data = (byte[])paramArrayOfObject[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Tags are read until one is not positive. No check follows the loop, so input missing any
      // field still decodes.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
    }
    else if (paramInt == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)paramArrayOfObject[0];
      MultiFieldInfo message = (MultiFieldInfo)paramArrayOfObject[1];
      int fieldNumber = (Integer)paramArrayOfObject[2];
      switch (fieldNumber)
      {
      case 1:
        {
          // Each occurrence becomes a new ChatMessageItem that replaces deviceInfo, so the last
          // one is kept.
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
        message.fieldA = reader.bli();
        break;
      case 3:
        message.fieldB = reader.bli();
        break;
      case 4:
        message.fieldC = reader.bli();
        break;
      case 5:
        message.fieldD = reader.bli();
        break;
      case 6:
        message.codeF = reader.bli();
        break;
      // Numbers other than 1 to 6 give -1 and leave the message unchanged.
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
