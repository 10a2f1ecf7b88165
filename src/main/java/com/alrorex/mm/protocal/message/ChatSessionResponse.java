/*
 * Encodes and decodes a response whose only field is the inherited userInfo, sent as nested
 * message 1 and required in both directions. Dispatch picks the action from op: 0 writes, 1 sizes,
 * 2 parses a byte array, and 3 stores one field into the instance in args.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatSessionResponse
  extends ProtoBase
{
  // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException
  {
    int i = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Writing throws before any output when userInfo is null.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeFields(writer);
      }
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      if (this.userInfo != null) {
        // With userInfo null the size is 0, even though writing that state would throw.
        size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      }
      return size;
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int j = reader.nextFieldNumber(); j > 0; j = reader.nextFieldNumber()) {
        if (!parseField(reader, this, j)) {
          reader.blp();
        }
      }
      // Fields parseField returns false for go to reader.blp(); userInfo must be present once all
      // input has been read.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)args[0];
      ChatSessionResponse localChatSessionResponse = (ChatSessionResponse)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
        // Each listed entry replaces userInfo, so the last one wins.
        LinkedList list = localInputReader.readMessages(fieldNumber);
        int j = list.size();
        while (i < j)
        {
          ContactItem value = new ContactItem();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localChatSessionResponse.userInfo = value;
          i += 1;
        }
        return 0;
      }
    }
    return -1;
  }
}
