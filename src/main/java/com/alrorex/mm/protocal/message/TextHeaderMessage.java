package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import wire.proto.codec.ComputeSizeUtil;
import wire.proto.codec.UninitializedMessageException;
import wire.proto.codec.input.InputReader;
import wire.proto.codec.output.OutputWriter;
import wire.proto.codec.util.text.StringSizeUtil;

/**
 * header (field 5) is required. deviceInfo (field 1) and text (field 2) are optional and left off
 * the wire when null. resultCode, timestamp and version are always written.
 */
public final class TextHeaderMessage
  extends DeviceBase
{
  public BodyWrapperMessage header;
  public String text;
  public long timestamp;
  public int resultCode;
  public long version;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int op(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      OutputWriter localOutputWriter = (OutputWriter)paramVarArgs[0];
      // The required check comes first, so nothing is written when header is missing.
      if (this.header == null) {
        throw new UninitializedMessageException("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        localOutputWriter.writeMessageHeader(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(localOutputWriter);
      }
      // A null text is skipped rather than written as an empty string. After parsing, text stays
      // null unless field 2 was present.
      if (this.text != null) {
        localOutputWriter.writeString(2, this.text);
      }
      localOutputWriter.writeInt(3, this.resultCode);
      localOutputWriter.writeLong(4, this.timestamp);
      if (this.header != null)
      {
        localOutputWriter.writeMessageHeader(5, this.header.computeSize());
        this.header.writeTo(localOutputWriter);
      }
      localOutputWriter.writeLong(6, this.version);
      return 0;
    }
    if (paramInt == 1)
    {
      // The running total follows write order: optional deviceInfo, optional text, the two
      // scalars, header, then version. Each optional part is added only under the same null check
      // used when writing.
      paramInt = 0;
      if (this.deviceInfo != null) {
        paramInt = 0 + ComputeSizeUtil.computeMessageSize(1, this.deviceInfo.computeSize());
      }
      int i = paramInt;
      if (this.text != null) {
        // The string size comes from StringSizeUtil rather than ComputeSizeUtil, but it must still
        // match what writeString emits.
        i = paramInt + StringSizeUtil.computeStringSize(2, this.text);
      }
      i = i + ComputeSizeUtil.computeIntSize(3, this.resultCode) + ComputeSizeUtil.computeLongSize(4, this.timestamp);
      int j = i;
      if (this.header != null) {
        j = i + ComputeSizeUtil.computeMessageSize(5, this.header.computeSize());
      }
      return j + ComputeSizeUtil.computeLongSize(6, this.version);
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
      // Checked only after all fields are read, since header need not be the first field in the
      // input.
      if (this.header == null) {
        throw new UninitializedMessageException("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      InputReader localInputReader = (InputReader)paramVarArgs[0];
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
          InputReader localInputReader1 = new InputReader(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localChatMessageItem.dispatch(localInputReader1, localChatMessageItem, localInputReader1.getNextFieldNumber())) {}
          // deviceInfo is decoded as a ChatMessageItem, and a later field 1 replaces an earlier
          // one.
          localTextHeaderMessage.deviceInfo = localChatMessageItem;
        }
      }
      case 2: 
        localTextHeaderMessage.text = localInputReader.readString();
        return 0;
      case 3: 
        localTextHeaderMessage.resultCode = localInputReader.readInt();
        return 0;
      case 4: 
        localTextHeaderMessage.timestamp = localInputReader.readLong();
        return 0;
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
          // header is decoded as a BodyWrapperMessage. If field 5 repeats, the last copy read is
          // kept.
          localTextHeaderMessage.header = localBodyWrapperMessage;
        }
      }
      case 6: 
        localTextHeaderMessage.version = localInputReader.readLong();
        return 0;
      }
    }
    return -1;
  }
}
