package com.alrorex.mm.protocal.message;

import codec.proto.core.ComputeSize;
import codec.proto.core.MissingFieldException;
import codec.proto.core.input.InputReader;
import codec.proto.core.output.OutputWriter;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Carries only the inherited userInfo as field 1, which is required. Writing and parsing both
 * throw MissingFieldException while it is null.
 */
public final class ChatSessionResponse
  extends UserBase
{
  // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException
  {
    int i = 0;
    if (op == 0)
    {
      OutputWriter writer = (OutputWriter)args[0];
      // Thrown before writing, so a missing userInfo produces no output at all.
      if (this.userInfo == null) {
        throw new MissingFieldException("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        writer.writeLength(1, this.userInfo.computeSize());
        this.userInfo.writeFields(writer);
      }
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      // With userInfo null the size is 0, even though op 0 would refuse to write such an object.
      if (this.userInfo != null) {
        size = 0 + ComputeSize.computeMessageSize(1, this.userInfo.computeSize());
      }
      return size;
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      InputReader reader = new InputReader(data, tagHandler);
      for (int j = reader.nextFieldNumber(); j > 0; j = reader.nextFieldNumber()) {
        if (!populateBuilderWithField(reader, this, j)) {
          reader.skipUnknownField();
        }
      }
      if (this.userInfo == null) {
        throw new MissingFieldException("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      InputReader localInputReader = (InputReader)args[0];
      ChatSessionResponse localChatSessionResponse = (ChatSessionResponse)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
        LinkedList list = localInputReader.readMessages(fieldNumber);
        int j = list.size();
        // A repeated field 1 keeps only the last ContactItem. The nested parse stops at the first
        // field it does not accept.
        while (i < j)
        {
          ContactItem value = new ContactItem();
          InputReader valueReader = new InputReader((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.populateBuilderWithField(valueReader, value, valueReader.nextFieldNumber())) {}
          localChatSessionResponse.userInfo = value;
          i += 1;
        }
        return 0;
      }
    }
    return -1;
  }
}
