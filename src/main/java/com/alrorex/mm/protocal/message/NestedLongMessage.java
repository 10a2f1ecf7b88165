/*
 * NestedLongMessage extends ProtoBaseInfo with resultCode as field 2, timestamp as field 3 and
 * type as field 4, next to the inherited deviceInfo, which takes a ChatMessageItem as field 1.
 * Nothing is required here, so no dispatch mode throws the required-field error; writing and
 * sizing skip deviceInfo when null and always include the three scalars.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;

public final class NestedLongMessage
  extends ProtoBaseInfo
{
  public int resultCode;
  public long timestamp;
  public int type;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    int i = 0;
    if (paramInt == 0)
    {
      b.a.a.c.a_2 localOutputWriter = (b.a.a.c.a_2)paramVarArgs[0];
      // An absent deviceInfo simply omits field 1; the scalars are written even when zero.
      if (this.deviceInfo != null)
      {
        localOutputWriter.writeMessageHeader(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(localOutputWriter);
      }
      localOutputWriter.writeInt(2, this.resultCode);
      localOutputWriter.j(3, this.timestamp);
      localOutputWriter.writeInt(4, this.type);
      return 0;
    }
    if (paramInt == 1)
    {
      // i starts at 0, so e.g. with deviceInfo null the total is the bI term for field 2, the h
      // term for field 3 and the bI term for field 4.
      paramInt = i;
      if (this.deviceInfo != null) {
        paramInt = i + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      i = b.a.a.a_2.bI(2, this.resultCode);
      int j = b.a.a.a_2.h(3, this.timestamp);
      return paramInt + 0 + i + j + b.a.a.a_2.bI(4, this.type);
    }
    if (paramInt == 2)
    {
      byte[] arrayOfByte = (byte[])paramVarArgs[0];
      b.a.a.a.a_2 localInputReader = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
      // No check after the loop and no reset before it: fields missing from the input keep
      // whatever values this instance already had.
      for (paramInt = localInputReader.blo(); paramInt > 0; paramInt = localInputReader.blo()) {
        if (!parseField(localInputReader, this, paramInt)) {
          localInputReader.blp();
        }
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)paramVarArgs[0];
      NestedLongMessage localNestedLongMessage = (NestedLongMessage)paramVarArgs[1];
      switch (((Integer)paramVarArgs[2]).intValue())
      {
      default: 
        return -1;
      case 1: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        // Parses each occurrence of field 1 into a fresh ChatMessageItem; the last one replaces
        // any earlier deviceInfo.
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          ChatMessageItem localChatMessageItem = new ChatMessageItem();
          b.a.a.a.a_2 localInputReader1 = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localChatMessageItem.parseField(localInputReader1, localChatMessageItem, localInputReader1.blo())) {}
          localNestedLongMessage.deviceInfo = localChatMessageItem;
        }
      }
      case 2: 
        localNestedLongMessage.resultCode = localInputReader.readInt();
        return 0;
      case 3: 
        // Field 3 is read as a long with blm, unlike the readInt fields 2 and 4.
        localNestedLongMessage.timestamp = localInputReader.blm();
        return 0;
      case 4: 
        localNestedLongMessage.type = localInputReader.readInt();
        return 0;
      }
    }
    return -1;
  }
}
