/*
 * TextHeaderMessage extends ProtoBaseInfo with a string, two longs, an int and a required
 * BodyWrapperMessage, next to the inherited deviceInfo that takes a ChatMessageItem as field 1. On
 * the wire the order is deviceInfo 1, text 2, resultCode 3, timestamp 4, header 5, version 6,
 * which differs from the declaration order here. Writing checks header before any output, skips
 * null objects and strings, and always emits the numeric fields; parsing checks header only after
 * consuming all input.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;

public final class TextHeaderMessage
  extends ProtoBaseInfo
{
  /**
   * Field 5 and the only required field.
   */
  public BodyWrapperMessage header;
  /**
   * Field 2; a null text is left out of both the output and the size.
   */
  public String text;
  public long timestamp;
  public int resultCode;
  public long version;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      b.a.a.c.a_2 localOutputWriter = (b.a.a.c.a_2)paramVarArgs[0];
      if (this.header == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        localOutputWriter.writeMessageHeader(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(localOutputWriter);
      }
      if (this.text != null) {
        localOutputWriter.writeString(2, this.text);
      }
      // resultCode and timestamp are written between text and header, in field-number order.
      localOutputWriter.writeInt(3, this.resultCode);
      localOutputWriter.j(4, this.timestamp);
      if (this.header != null)
      {
        localOutputWriter.writeMessageHeader(5, this.header.computeSize());
        this.header.writeTo(localOutputWriter);
      }
      localOutputWriter.j(6, this.version);
      return 0;
    }
    if (paramInt == 1)
    {
      // Running total through paramInt, then i and j; e.g. with only header set, the size is the
      // bI and h terms for fields 3 and 4, the bJ term for field 5 and the h term for field 6.
      paramInt = 0;
      if (this.deviceInfo != null) {
        paramInt = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      int i = paramInt;
      if (this.text != null) {
        // The string term comes from M in b.a.a.b.b.a_2, a different class from the other size
        // terms.
        i = paramInt + b.a.a.b.b.a_2.M(2, this.text);
      }
      i = i + b.a.a.a_2.bI(3, this.resultCode) + b.a.a.a_2.h(4, this.timestamp);
      int j = i;
      if (this.header != null) {
        j = i + b.a.a.a_2.bJ(5, this.header.computeSize());
      }
      return j + b.a.a.a_2.h(6, this.version);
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
      // Thrown after the loop, so text, numbers and deviceInfo read from the input remain on this
      // instance.
      if (this.header == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)paramVarArgs[0];
      TextHeaderMessage localTextHeaderMessage = (TextHeaderMessage)paramVarArgs[1];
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
          ChatMessageItem localChatMessageItem = new ChatMessageItem();
          b.a.a.a.a_2 localInputReader1 = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localChatMessageItem.parseField(localInputReader1, localChatMessageItem, localInputReader1.blo())) {}
          localTextHeaderMessage.deviceInfo = localChatMessageItem;
        }
      }
      case 2: 
        // Field 2 is read with readString and replaces any earlier text.
        localTextHeaderMessage.text = localInputReader.readString();
        return 0;
      case 3: 
        localTextHeaderMessage.resultCode = localInputReader.readInt();
        return 0;
      case 4: 
        localTextHeaderMessage.timestamp = localInputReader.blm();
        return 0;
      case 5: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        // Each occurrence of field 5 becomes a fresh BodyWrapperMessage; the last one parsed
        // becomes header.
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          BodyWrapperMessage localBodyWrapperMessage = new BodyWrapperMessage();
          b.a.a.a.a_2 localInputReader1 = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localBodyWrapperMessage.parseField(localInputReader1, localBodyWrapperMessage, localInputReader1.blo())) {}
          localTextHeaderMessage.header = localBodyWrapperMessage;
        }
      }
      case 6: 
        localTextHeaderMessage.version = localInputReader.blm();
        return 0;
      }
    }
    return -1;
  }
}
