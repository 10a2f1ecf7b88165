/*
 * IntFieldsMessage holds four int fields numbered 1 to 4 in declaration order with no required
 * field, so none of its dispatch modes throws the required-field error. Writing emits all four
 * values, sizing sums the four bI terms, and parsing assigns each recognised field number from
 * readInt.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class IntFieldsMessage extends ProtoMessage
{
  public int errorCode;
  public int sequence;
  public int flags;
  public int status;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      b.a.a.c.a_2 localOutputWriter = (b.a.a.c.a_2)paramVarArgs[0];
      // Every value is written even when 0, in field-number order 1 to 4.
      localOutputWriter.writeInt(1, this.errorCode);
      localOutputWriter.writeInt(2, this.sequence);
      localOutputWriter.writeInt(3, this.flags);
      localOutputWriter.writeInt(4, this.status);
      return 0;
    }
    if (paramInt == 1)
    {
      paramInt = 0 + b.a.a.a_2.bI(1, this.errorCode) + b.a.a.a_2.bI(2, this.sequence) + b.a.a.a_2.bI(3, this.flags) + b.a.a.a_2.bI(4, this.status);
      return paramInt;
    }
    if (paramInt == 2)
    {
      byte[] arrayOfByte = (byte[])paramVarArgs[0];
      b.a.a.a.a_2 localInputReader = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
      int i;
      // Parsing does not reset the fields first, so any field absent from the input keeps its
      // current value, 0 on a fresh instance.
      for (i = localInputReader.blo(); i > 0; i = localInputReader.blo()) {
        if (!parseField(localInputReader, this, i)) {
          localInputReader.blp();
        }
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)paramVarArgs[0];
      IntFieldsMessage localIntFieldsMessage = (IntFieldsMessage)paramVarArgs[1];
      switch (((Integer)paramVarArgs[2]).intValue())
      {
      default: 
        // A field number outside 1 to 4, e.g. 5, returns -1 without reading anything.
        return -1;
      case 1: 
        localIntFieldsMessage.errorCode = localInputReader.readInt();
        return 0;
      case 2: 
        localIntFieldsMessage.sequence = localInputReader.readInt();
        return 0;
      case 3: 
        localIntFieldsMessage.flags = localInputReader.readInt();
        return 0;
      case 4: 
        localIntFieldsMessage.status = localInputReader.readInt();
        return 0;
      }
    }
    return -1;
  }
}
