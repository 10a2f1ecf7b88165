package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import wire.proto.codec.ComputeSizeUtil;
import wire.proto.codec.UninitializedMessageException;
import wire.proto.codec.input.InputReader;
import wire.proto.codec.output.OutputWriter;

/**
 * Only header (field 2) is required. deviceInfo (field 1) and entries A, B and C (fields 3 to 5)
 * are optional and omitted when null. version (field 6) is always written. header and the three
 * entries are all BodyWrapperMessage.
 */
public final class MultiHeaderMessage
  extends DeviceBase
{
  public BodyWrapperMessage entryA;
  public BodyWrapperMessage entryB;
  public BodyWrapperMessage entryC;
  public BodyWrapperMessage header;
  public long version;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int op(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      OutputWriter localOutputWriter = (OutputWriter)paramVarArgs[0];
      // Checked before writing, so a missing header leaves the writer unchanged.
      if (this.header == null) {
        throw new UninitializedMessageException("Not all required fields were included");
      }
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
      // entryA, entryB and entryC are independent. Any of them may be null, and each null one is
      // simply skipped.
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
      localOutputWriter.writeLong(6, this.version);
      return 0;
    }
    if (paramInt == 1)
    {
      // paramInt and j take turns as the running total. Each step adds one optional field only
      // when it is non-null, in the same order as the write branch. With only header set, the
      // total is the header's embedded size plus the version size.
      paramInt = 0;
      if (this.deviceInfo != null) {
        paramInt = 0 + ComputeSizeUtil.computeMessageSize(1, this.deviceInfo.computeSize());
      }
      int j = paramInt;
      if (this.header != null) {
        j = paramInt + ComputeSizeUtil.computeMessageSize(2, this.header.computeSize());
      }
      paramInt = j;
      if (this.entryA != null) {
        paramInt = j + ComputeSizeUtil.computeMessageSize(3, this.entryA.computeSize());
      }
      j = paramInt;
      if (this.entryB != null) {
        j = paramInt + ComputeSizeUtil.computeMessageSize(4, this.entryB.computeSize());
      }
      paramInt = j;
      if (this.entryC != null) {
        paramInt = j + ComputeSizeUtil.computeMessageSize(5, this.entryC.computeSize());
      }
      return paramInt + ComputeSizeUtil.computeLongSize(6, this.version);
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
      // The header check runs after the loop, since field 2 may arrive after other fields or be
      // missing.
      if (this.header == null) {
        throw new UninitializedMessageException("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      InputReader localInputReader = (InputReader)paramVarArgs[0];
      MultiHeaderMessage localMultiHeaderMessage = (MultiHeaderMessage)paramVarArgs[1];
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
          InputReader localInputReader1 = new InputReader(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localChatMessageItem.dispatch(localInputReader1, localChatMessageItem, localInputReader1.getNextFieldNumber())) {}
          // Field 1 decodes as a ChatMessageItem, and a later copy replaces an earlier one.
          localMultiHeaderMessage.deviceInfo = localChatMessageItem;
        }
      }
      case 2: 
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
          InputReader localInputReader1 = new InputReader(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localBodyWrapperMessage.dispatch(localInputReader1, localBodyWrapperMessage, localInputReader1.getNextFieldNumber())) {}
          // Fields 2 to 5 share the same decoding into a new BodyWrapperMessage. They differ only
          // in which member receives the result.
          localMultiHeaderMessage.header = localBodyWrapperMessage;
        }
      }
      case 3: 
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
          InputReader localInputReader1 = new InputReader(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localBodyWrapperMessage.dispatch(localInputReader1, localBodyWrapperMessage, localInputReader1.getNextFieldNumber())) {}
          // The last copy of field 3 wins, as for the other singular fields.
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
          InputReader localInputReader1 = new InputReader(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localBodyWrapperMessage.dispatch(localInputReader1, localBodyWrapperMessage, localInputReader1.getNextFieldNumber())) {}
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
          InputReader localInputReader1 = new InputReader(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localBodyWrapperMessage.dispatch(localInputReader1, localBodyWrapperMessage, localInputReader1.getNextFieldNumber())) {}
          localMultiHeaderMessage.entryC = localBodyWrapperMessage;
        }
      }
      case 6: 
        // version uses readLong to match writeLong on field 6.
        localMultiHeaderMessage.version = localInputReader.readLong();
        return 0;
      }
    }
    return -1;
  }
}
