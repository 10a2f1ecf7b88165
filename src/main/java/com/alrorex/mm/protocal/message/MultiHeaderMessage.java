/*
 * MultiHeaderMessage extends ProtoBaseInfo with four BodyWrapperMessage slots and a long version
 * next to the inherited deviceInfo, which takes a ChatMessageItem as field 1. Wire numbers are
 * deviceInfo 1, header 2, entryA 3, entryB 4, entryC 5, version 6; only header is required.
 * Writing checks header first, then emits each present nested message as a writeMessageHeader plus
 * writeTo pair and finishes with version; sizing adds the matching bJ and h terms; parsing feeds
 * blo values to parseField and checks header at the end. Mode 3 parses nested bytes into fresh
 * objects, keeping the last occurrence of each field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;

public final class MultiHeaderMessage
  extends ProtoBaseInfo
{
  /**
   * Field 3, optional; skipped on write and in sizing when null.
   */
  public BodyWrapperMessage entryA;
  /**
   * Field 4, optional; skipped on write and in sizing when null.
   */
  public BodyWrapperMessage entryB;
  /**
   * Field 5, optional; skipped on write and in sizing when null.
   */
  public BodyWrapperMessage entryC;
  /**
   * Field 2 and the one required field: modes 0 and 2 throw when it is null.
   */
  public BodyWrapperMessage header;
  /**
   * Field 6, written with j and read with blm; written even when 0.
   */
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
      // deviceInfo is optional here, unlike header, so a null value just omits field 1.
      if (this.deviceInfo != null)
      {
        localOutputWriter.writeMessageHeader(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(localOutputWriter);
      }
      if (this.header != null)
      {
        localOutputWriter.writeMessageHeader(2, this.header.computeSize());
        this.header.writeTo(localOutputWriter);
      }
      if (this.entryA != null)
      {
        localOutputWriter.writeMessageHeader(3, this.entryA.computeSize());
        this.entryA.writeTo(localOutputWriter);
      }
      if (this.entryB != null)
      {
        localOutputWriter.writeMessageHeader(4, this.entryB.computeSize());
        this.entryB.writeTo(localOutputWriter);
      }
      if (this.entryC != null)
      {
        localOutputWriter.writeMessageHeader(5, this.entryC.computeSize());
        this.entryC.writeTo(localOutputWriter);
      }
      localOutputWriter.j(6, this.version);
      return 0;
    }
    if (paramInt == 1)
    {
      // paramInt and j take turns as the running total, each step adding a term only for a
      // non-null field; e.g. with only header set, the result is the bJ term for field 2 plus the
      // h term for version.
      paramInt = 0;
      if (this.deviceInfo != null) {
        paramInt = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      int j = paramInt;
      if (this.header != null) {
        j = paramInt + b.a.a.a_2.bJ(2, this.header.computeSize());
      }
      paramInt = j;
      if (this.entryA != null) {
        paramInt = j + b.a.a.a_2.bJ(3, this.entryA.computeSize());
      }
      j = paramInt;
      if (this.entryB != null) {
        j = paramInt + b.a.a.a_2.bJ(4, this.entryB.computeSize());
      }
      paramInt = j;
      if (this.entryC != null) {
        paramInt = j + b.a.a.a_2.bJ(5, this.entryC.computeSize());
      }
      return paramInt + b.a.a.a_2.h(6, this.version);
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
      // A missing header throws only after the whole buffer is read, so deviceInfo, entries and
      // version may already be assigned.
      if (this.header == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)paramVarArgs[0];
      MultiHeaderMessage localMultiHeaderMessage = (MultiHeaderMessage)paramVarArgs[1];
      switch (((Integer)paramVarArgs[2]).intValue())
      {
      default: 
        // Unknown field numbers, e.g. 7, return -1 and read nothing.
        return -1;
      case 1: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        // Case 1 builds a ChatMessageItem, the type deviceInfo takes, unlike cases 2 to 5, which
        // build BodyWrapperMessage.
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
          localMultiHeaderMessage.deviceInfo = localChatMessageItem;
        }
      }
      case 2: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        // Each occurrence is parsed with a new reader sharing unknownTagHandler; every pass
        // overwrites header, so with two occurrences the second one is kept.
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
          localMultiHeaderMessage.header = localBodyWrapperMessage;
        }
      }
      case 3: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        // Cases 3, 4 and 5 repeat the pattern of case 2, differing only in the target slot.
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
          localMultiHeaderMessage.entryA = localBodyWrapperMessage;
        }
      }
      case 4: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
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
          localMultiHeaderMessage.entryB = localBodyWrapperMessage;
        }
      }
      case 5: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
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
          localMultiHeaderMessage.entryC = localBodyWrapperMessage;
        }
      }
      case 6: 
        localMultiHeaderMessage.version = localInputReader.blm();
        return 0;
      }
    }
    return -1;
  }
}
