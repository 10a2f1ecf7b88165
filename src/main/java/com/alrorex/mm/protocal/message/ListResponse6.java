/*
 * Carries a nested ChatMessageItem in the inherited deviceInfo field (field 1) and a string label
 * (field 2), and encodes, sizes and parses them through the op-coded dispatch method. Both fields
 * are optional: ops 0 and 1 skip null ones, and op 2 parses without any required-field check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListResponse6
  extends ProtoBaseInfo
{
  /**
   * label is field 2 and is written and counted only when non-null.
   */
  public String label;
  
  // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      if (deviceInfo != null)
      {
        writer.writeMessageHeader(1, deviceInfo.computeSize());
        deviceInfo.writeTo(writer);
      }
      if (label != null) {
        writer.writeString(2, label);
      }
    }
    else if (op == 1)
    {
      int size;
      if (deviceInfo != null) {
        size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
      } else {
        size = 0;
      }
      // With both fields null the size is 0, matching op 0, which then writes nothing.
      result = label != null ? size + b.a.a.b.b.a_2.M(2, label) : size;
    }
    else if (op == 2)
    {
      byte[] data = (byte[]) args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
        // Any field that readField does not take is skipped, so unrecognised numbers do not stop
        // the parse.
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
      ListResponse6 message = (ListResponse6) args[1];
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
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          // deviceInfo receives a ChatMessageItem. When several field-1 entries arrive, the last
          // one parsed is kept.
          message.deviceInfo = item;
        }
        break;
      }
      case 2: 
        message.label = reader.readString();
        break;
      default: 
        // Any field number other than 1 or 2 returns -1.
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
