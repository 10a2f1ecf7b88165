/*
 * DetailMessage pairs an int errorCode as field 1 with a required nested BufferMessage as field 2,
 * and dispatch encodes, sizes and decodes them by integer mode. Writing checks detail first, then
 * emits field 1 and field 2 in order; sizing adds the matching bI and bJ terms; parsing loops over
 * blo values and checks detail only after the loop.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.Iterator;

public final class DetailMessage
  extends ProtoMessage
{
  public int errorCode;
  public BufferMessage detail;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      b.a.a.c.a_2 localOutputWriter = (b.a.a.c.a_2)paramVarArgs[0];
      if (this.detail == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      // Once detail is present, errorCode is written even when it is 0.
      localOutputWriter.writeInt(1, this.errorCode);
      if (this.detail != null)
      {
        localOutputWriter.writeMessageHeader(2, this.detail.computeSize());
        this.detail.writeTo(localOutputWriter);
      }
      return 0;
    }
    if (paramInt == 1)
    {
      // Field 1 always counts and field 2 only when detail is set, so sizing a detail-less message
      // returns just the bI term instead of throwing.
      paramInt = 0 + b.a.a.a_2.bI(1, this.errorCode);
      int i = paramInt;
      if (this.detail != null) {
        i = paramInt + b.a.a.a_2.bJ(2, this.detail.computeSize());
      }
      return i;
    }
    if (paramInt == 2)
    {
      byte[] arrayOfByte = (byte[])paramVarArgs[0];
      b.a.a.a.a_2 localInputReader = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
      for (paramInt = localInputReader.blo(); paramInt > 0; paramInt = localInputReader.blo()) {
        if (!parseField(localInputReader, this, paramInt)) {
          localInputReader.blp();
        }
      }
      // Fields read before this point stay set on this instance when the check throws.
      if (this.detail == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)paramVarArgs[0];
      DetailMessage localDetailMessage = (DetailMessage)paramVarArgs[1];
      switch (((Integer)paramVarArgs[2]).intValue())
      {
      default: 
        return -1;
      case 1: 
        // For field number 1 the value comes from readInt and 0 is returned; for 3 the default
        // returns -1.
        localDetailMessage.errorCode = localInputReader.readInt();
        return 0;
      case 2: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        // The same field number is passed on to readMessages; each occurrence is parsed into a new
        // BufferMessage, and the last one stays in detail.
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          BufferMessage localBufferMessage = new BufferMessage();
          b.a.a.a.a_2 localInputReader1 = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
          // Runs parseField at least once and stops only on a false result.
          for (boolean bool = true; bool; bool = localBufferMessage.parseField(localInputReader1, localBufferMessage, localInputReader1.blo())) {}
          localDetailMessage.detail = localBufferMessage;
        }
      }
      }
    }
    return -1;
  }
}
