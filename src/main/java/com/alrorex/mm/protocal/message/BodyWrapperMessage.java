/*
 * BodyWrapperMessage wraps one StringValue as field 1 and does all of its encoding through
 * dispatch, whose integer mode picks writing, sizing, whole-buffer parsing or single-field
 * reading. The body is required: modes 0 and 2 throw b.a.a.b_2 when it is null, while mode 1
 * simply counts nothing for it.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.Iterator;

public final class BodyWrapperMessage
  extends ProtoMessage
{
  /**
   * Field 1 on the wire; a null value makes writing and parsing throw.
   */
  public StringValue body;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      b.a.a.c.a_2 localOutputWriter = (b.a.a.c.a_2)paramVarArgs[0];
      if (this.body == null) {
        // Thrown before any output, so a missing body leaves the writer untouched.
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.body != null)
      {
        localOutputWriter.writeMessageHeader(1, this.body.computeSize());
        this.body.writeTo(localOutputWriter);
      }
      return 0;
    }
    if (paramInt == 1)
    {
      paramInt = 0;
      if (this.body != null) {
        paramInt = 0 + b.a.a.a_2.bJ(1, this.body.computeSize());
      }
      return paramInt;
    }
    if (paramInt == 2)
    {
      byte[] arrayOfByte = (byte[])paramVarArgs[0];
      b.a.a.a.a_2 localInputReader = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
      // Each positive value from blo goes to parseField; when parseField rejects it, blp is called
      // before the next blo.
      for (paramInt = localInputReader.blo(); paramInt > 0; paramInt = localInputReader.blo()) {
        if (!parseField(localInputReader, this, paramInt)) {
          localInputReader.blp();
        }
      }
      if (this.body == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)paramVarArgs[0];
      BodyWrapperMessage localBodyWrapperMessage = (BodyWrapperMessage)paramVarArgs[1];
      switch (((Integer)paramVarArgs[2]).intValue())
      {
      default: 
        // Any field number but 1, e.g. 2, returns -1 without reading anything.
        return -1;
      case 1: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        // readMessages gets the field number from paramVarArgs[2] and yields one byte array per
        // occurrence; each becomes a fresh StringValue with its own reader sharing
        // unknownTagHandler, and because every pass overwrites body, the last occurrence wins.
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          StringValue localStringValue = new StringValue();
          b.a.a.a.a_2 localInputReader1 = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
          // Starts at true so parseField runs at least once, and stops only when it returns false.
          for (boolean bool = true; bool; bool = localStringValue.parseField(localInputReader1, localStringValue, localInputReader1.blo())) {}
          localBodyWrapperMessage.body = localStringValue;
        }
      }
      }
    }
    return -1;
  }
}
