/*
 * Encodes, sizes and decodes a status record. It holds the inherited deviceInfo as a nested
 * ChatMessageItem at field 1, a title and a remark string at fields 2 and 5, and five ints at
 * fields 3, 4, 6, 7 and 8. The strings and the nested message are skipped when null, while each
 * int is written on every call, zero included. None of the paths checks for required fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionStatusInfo extends ProtoBaseInfo
{
  public String remark;
  public String title;
  public int startTime;
  public int endTime;
  public int flagA;
  public int flagB;
  public int statusCode;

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
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(writer);
      }
      if (this.title != null)
        writer.L(2, this.title);
      // Ints have no null state, so each one is written even when it is 0.
      writer.bP(3, this.startTime);
      writer.bP(4, this.endTime);
      if (this.remark != null)
        writer.L(5, this.remark);
      writer.bP(6, this.flagA);
      writer.bP(7, this.flagB);
      writer.bP(8, this.statusCode);
    }
    else if (paramInt == 1)
    {
      int size;
      if (this.deviceInfo != null)
        size = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
      else
        size = 0;
      // Built in two steps that follow the write order: title, then startTime and endTime, then
      // remark and the last three ints. For example, with deviceInfo, title and remark null, the
      // result is the five int terms alone.
      int partial = (this.title != null ? size + b.a.a.b.b.a_2.M(2, this.title) : size)
              + b.a.a.a_2.bI(3, this.startTime) + b.a.a.a_2.bI(4, this.endTime);
      result = (this.remark != null ? partial + b.a.a.b.b.a_2.M(5, this.remark) : partial)
              + b.a.a.a_2.bI(6, this.flagA) + b.a.a.a_2.bI(7, this.flagB) + b.a.a.a_2.bI(8, this.statusCode);
    }
    else if (paramInt == 2)
    {
      byte[] data = (byte[])paramArrayOfObject[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Tags are read until one is not positive, and those rejected by parseField go to blp; no
      // required-field check follows.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
    }
    else if (paramInt == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)paramArrayOfObject[0];
      // The message being filled comes from the second argument, which need not be this instance.
      SessionStatusInfo message = (SessionStatusInfo)paramArrayOfObject[1];
      int fieldNumber = (Integer)paramArrayOfObject[2];
      switch (fieldNumber)
      {
      case 1:
        {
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
        message.title = reader.bli();
        break;
      case 3:
        // Each int keeps its current value unless its own field number is read.
        message.startTime = reader.blg();
        break;
      case 4:
        message.endTime = reader.blg();
        break;
      case 5:
        message.remark = reader.bli();
        break;
      case 6:
        message.flagA = reader.blg();
        break;
      case 7:
        message.flagB = reader.blg();
        break;
      case 8:
        message.statusCode = reader.blg();
        break;
      // Numbers other than 1 to 8 give -1 and leave the message unchanged.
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
