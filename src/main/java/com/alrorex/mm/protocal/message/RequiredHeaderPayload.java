/*
 * Message with a single required ContactItem userInfo at tag 1 and no fields of its own,
 * serialized and parsed through dispatch. Writing throws before emitting anything when userInfo is
 * null, and parsing throws after all tags are read if none arrived.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RequiredHeaderPayload
  extends ProtoBase
{
  // op 0 writes the fields, 1 computes the serialized size, 2 parses from bytes, 3 reads one field by tag
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (userInfo != null)
      {
        writer.bM(1, userInfo.computeSize());
        userInfo.writeFields(writer);
      }
    }
    else if (op == 1)
    {
      // Returns 0 when userInfo is null rather than throwing, so sizing works on an incomplete
      // object even though op 0 would reject it.
      result = userInfo != null ? b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0 : 0;
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownFields);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!populateField(reader, this, tag)) {
          reader.blp();
        }
      }
      // A parse of input that carries no tag 1 ends here with the exception.
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      RequiredHeaderPayload message = (RequiredHeaderPayload)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      case 1: 
      {
        // When tag 1 repeats, each entry is parsed and the last replaces the earlier ones.
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.userInfo = item;
        }
        break;
      }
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
