package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import wire.proto.codec.ComputeSizeUtil;
import wire.proto.codec.input.InputReader;
import wire.proto.codec.output.OutputWriter;

/**
 * deviceInfo comes from DeviceBase and is field 1. It is optional, so a message may carry only the
 * three scalar fields.
 */
public final class NestedLongMessage
  extends DeviceBase
{
  public int resultCode;
  public long timestamp;
  public int type;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int op(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    int i = 0;
    if (paramInt == 0)
    {
      OutputWriter localOutputWriter = (OutputWriter)paramVarArgs[0];
      // A null deviceInfo is left out of the output entirely, not written as an empty message.
      if (this.deviceInfo != null)
      {
        localOutputWriter.writeMessageHeader(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(localOutputWriter);
      }
      localOutputWriter.writeInt(2, this.resultCode);
      localOutputWriter.writeLong(3, this.timestamp);
      localOutputWriter.writeInt(4, this.type);
      return 0;
    }
    if (paramInt == 1)
    {
      // The running total starts at zero and gains the field 1 size only when deviceInfo is set,
      // as the write branch does. With deviceInfo null, the result is just the sizes of fields 2,
      // 3 and 4.
      paramInt = i;
      if (this.deviceInfo != null) {
        paramInt = i + ComputeSizeUtil.computeMessageSize(1, this.deviceInfo.computeSize());
      }
      i = ComputeSizeUtil.computeIntSize(2, this.resultCode);
      int j = ComputeSizeUtil.computeLongSize(3, this.timestamp);
      return paramInt + 0 + i + j + ComputeSizeUtil.computeIntSize(4, this.type);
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
      return 0;
    }
    if (paramInt == 3)
    {
      InputReader localInputReader = (InputReader)paramVarArgs[0];
      NestedLongMessage localNestedLongMessage = (NestedLongMessage)paramVarArgs[1];
      switch (((Integer)paramVarArgs[2]).intValue())
      {
      default: 
        return -1;
      case 1: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        // Each embedded copy of field 1 is decoded into a fresh ChatMessageItem. If several
        // arrive, the last one read replaces the earlier ones.
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          ChatMessageItem localChatMessageItem = new ChatMessageItem();
          InputReader localInputReader1 = new InputReader(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localChatMessageItem.dispatch(localInputReader1, localChatMessageItem, localInputReader1.getNextFieldNumber())) {}
          localNestedLongMessage.deviceInfo = localChatMessageItem;
        }
      }
      case 2: 
        localNestedLongMessage.resultCode = localInputReader.readInt();
        return 0;
      case 3: 
        // Read as a long to match writeLong on field 3.
        localNestedLongMessage.timestamp = localInputReader.readLong();
        return 0;
      case 4: 
        localNestedLongMessage.type = localInputReader.readInt();
        return 0;
      }
    }
    return -1;
  }
}
