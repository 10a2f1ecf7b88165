/*
 * Encodes and decodes a message carrying one required nested ContactItem in field 1, held in the
 * inherited userInfo. Writing and parsing both throw when it is missing, while the size branch
 * simply yields 0 when it is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class SingleRequiredPayload
  extends ProtoBase
{
  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The throw happens before the writer is touched, so nothing partial is emitted.
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (userInfo != null)
      {
        writer.bM(1, userInfo.computeSize());
        userInfo.writeTo(writer);
      }
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      if (userInfo != null) {
        size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
      }
      return size;
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.nextFieldNumber(); tag > 0; tag = reader.nextFieldNumber()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // This is checked only after the loop consumes every tag, and a userInfo left from an
      // earlier parse satisfies it.
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      SingleRequiredPayload message = (SingleRequiredPayload)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      default: 
        // Unhandled tags return -1.
        return -1;
      case 1: 
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] data = (byte[])list.get(index);
          // A fresh ContactItem is built for each list element and assigned in turn, so the final
          // element ends up in userInfo.
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.userInfo = item;
        }
        return 0;
      }
    }
    return -1;
  }
}
