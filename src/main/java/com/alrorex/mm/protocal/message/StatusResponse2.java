/*
 * Encodes and decodes a response holding the inherited userInfo (field 1), a nested ReportRequest
 * (field 2) and an int count (field 3) through the op-coded dispatch method. Op 0 writes the
 * fields in number order, op 1 sums their encoded sizes under the same null tests, op 2 parses a
 * byte array field by field, and op 3 stores one field into a given instance. No field is
 * required, so parsing accepts bytes that lack any of them.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StatusResponse2
  extends ProtoBase
{
  public ReportRequest statusInfo;
  /**
   * count is always written and sized, even when it is 0, because neither op 0 nor op 1 tests it.
   */
  public int count;
  
  // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      if (userInfo != null)
      {
        writer.writeMessageHeader(1, userInfo.computeSize());
        userInfo.writeTo(writer);
      }
      if (statusInfo != null)
      {
        writer.writeMessageHeader(2, statusInfo.computeSize());
        statusInfo.writeTo(writer);
      }
      writer.writeInt(3, count);
    }
    else if (op == 1)
    {
      int size;
      if (userInfo != null) {
        size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
      } else {
        size = 0;
      }
      // For example, with userInfo and statusInfo both null, the result is just the field 3 term
      // for count.
      result = (statusInfo != null ? size + b.a.a.a_2.bJ(2, statusInfo.computeSize()) : size) + b.a.a.a_2.bI(3, count);
    }
    else if (op == 2)
    {
      byte[] data = (byte[]) args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
        // Any field that readField does not take is skipped, so unrecognised numbers do not stop
        // parsing.
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
      StatusResponse2 message = (StatusResponse2) args[1];
      int fieldNumber = (Integer) args[2];
      switch (fieldNumber)
      {
      case 1: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          BaseInfo item = new BaseInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          // The nested parse keeps going until item.readField returns false.
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.userInfo = item;
        }
        break;
      }
      case 2: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          ReportRequest item = new ReportRequest();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          // statusInfo keeps the last field-2 entry when several arrive.
          message.statusInfo = item;
        }
        break;
      }
      case 3: 
        message.count = reader.readInt();
        break;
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
