/*
 * NestedIdMessage extends ProtoBase with an int resultCode as field 2 and a long timestamp as
 * field 3, next to the inherited userInfo, which takes a ContactItem as field 1 and is required.
 * dispatch writes, sizes and parses these in field order, throwing b.a.a.b_2 from modes 0 and 2
 * when userInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;

public final class NestedIdMessage
  extends ProtoBase
{
  public int resultCode;
  public long timestamp;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      b.a.a.c.a_2 localOutputWriter = (b.a.a.c.a_2)paramVarArgs[0];
      // Checked before output, so a missing userInfo writes nothing; resultCode and timestamp
      // follow unconditionally once it passes.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        localOutputWriter.writeMessageHeader(1, this.userInfo.computeSize());
        this.userInfo.writeTo(localOutputWriter);
      }
      localOutputWriter.writeInt(2, this.resultCode);
      localOutputWriter.j(3, this.timestamp);
      return 0;
    }
    if (paramInt == 1)
    {
      // Sizing does not throw: with userInfo null the result is only the bI and h terms for fields
      // 2 and 3.
      paramInt = 0;
      if (this.userInfo != null) {
        paramInt = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      }
      return paramInt + b.a.a.a_2.bI(2, this.resultCode) + b.a.a.a_2.h(3, this.timestamp);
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
      // Placed after the loop, so resultCode and timestamp may already be set from the input when
      // this throws.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)paramVarArgs[0];
      NestedIdMessage localNestedIdMessage = (NestedIdMessage)paramVarArgs[1];
      switch (((Integer)paramVarArgs[2]).intValue())
      {
      default: 
        return -1;
      case 1: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        // Every occurrence of field 1 is parsed into a new ContactItem and assigned in turn, so
        // the last one read stays in userInfo.
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          ContactItem localContactItem = new ContactItem();
          b.a.a.a.a_2 localInputReader1 = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localContactItem.parseField(localInputReader1, localContactItem, localInputReader1.blo())) {}
          localNestedIdMessage.userInfo = localContactItem;
        }
      }
      case 2: 
        localNestedIdMessage.resultCode = localInputReader.readInt();
        return 0;
      case 3: 
        localNestedIdMessage.timestamp = localInputReader.blm();
        return 0;
      }
    }
    return -1;
  }
}
