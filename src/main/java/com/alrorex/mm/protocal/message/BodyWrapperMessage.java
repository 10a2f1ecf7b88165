package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.Iterator;
import wire.proto.codec.ComputeSizeUtil;
import wire.proto.codec.UninitializedMessageException;
import wire.proto.codec.input.InputReader;
import wire.proto.codec.output.OutputWriter;

/**
 * Wraps a single required StringValue as field 1. After a successful write or parse, body is set.
 */
public final class BodyWrapperMessage
  extends ProtoMessage
{
  public StringValue body;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int op(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      OutputWriter localOutputWriter = (OutputWriter)paramVarArgs[0];
      // Writing without body throws before any bytes are emitted.
      if (this.body == null) {
        throw new UninitializedMessageException("Not all required fields were included");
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
        // With body set, the size is the length of field 1 as an embedded message. With body null,
        // the size is zero.
        paramInt = 0 + ComputeSizeUtil.computeMessageSize(1, this.body.computeSize());
      }
      return paramInt;
    }
    if (paramInt == 2)
    {
      byte[] arrayOfByte = (byte[])paramVarArgs[0];
      InputReader localInputReader = new InputReader(arrayOfByte, unknownTagHandler);
      for (paramInt = localInputReader.getNextFieldNumber(); paramInt > 0; paramInt = localInputReader.getNextFieldNumber()) {
        if (!dispatch(localInputReader, this, paramInt)) {
          localInputReader.skipUnknownField();
        }
      }
      // After parsing, input without field 1 throws instead of yielding an empty wrapper.
      if (this.body == null) {
        throw new UninitializedMessageException("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      InputReader localInputReader = (InputReader)paramVarArgs[0];
      BodyWrapperMessage localBodyWrapperMessage = (BodyWrapperMessage)paramVarArgs[1];
      switch (((Integer)paramVarArgs[2]).intValue())
      {
      default: 
        return -1;
      case 1: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          StringValue localStringValue = new StringValue();
          InputReader localInputReader1 = new InputReader(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localStringValue.dispatch(localInputReader1, localStringValue, localInputReader1.getNextFieldNumber())) {}
          // If field 1 repeats, the last StringValue read is kept.
          localBodyWrapperMessage.body = localStringValue;
        }
      }
      }
    }
    return -1;
  }
}
