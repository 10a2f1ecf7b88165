/*
 * Carries two int fields, numbered 1 and 2, through the same four-operation dispatch: write, total
 * size, parse a byte array, and store one numbered field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ContactStatusRequest extends com.alrorex.mm.proto.ProtoMessage
{
  public int contactId;
  public int contactType;
  
  @Override
  protected final int dispatch(int operation, Object... args) throws IOException
  {
    if (operation == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Both ints are written with no condition, so the size in operation 1 always has exactly
      // these two terms.
      writer.bP(1, this.contactId);
      writer.bP(2, this.contactType);
      return 0;
    }
    if (operation == 1) {
      return b.a.a.a_2.bI(1, this.contactId) + 0 + b.a.a.a_2.bI(2, this.contactType);
    }
    if (operation == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      return 0;
    }
    if (operation == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ContactStatusRequest target = (ContactStatusRequest)args[1];
      switch (((Integer)args[2]).intValue())
      {
      // Field numbers other than 1 and 2 give -1 and change nothing.
      default: 
        return -1;
      case 1: 
        target.contactId = reader.blg();
        return 0;
      case 2: 
        target.contactType = reader.blg();
        return 0;
      }
    }
    return -1;
  }
}
