package com.alrorex.mm.protocal.message;

import com.alrorex.mm.protobuf.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;
import protowire.runtime.codec.ComputeSize;
import protowire.runtime.codec.input.InputReader;
import protowire.runtime.codec.output.OutputWriter;
import protowire.runtime.codec.size.field.FieldSize;

/**
 * Message without has-flags. Strings and mediaInfo are present exactly when non-null. Type and
 * tags are always written.
 */
public final class ShareCardMessage
  extends ProtoMessage
{
  public String desc;
  public String title;
  public String iconUrl;
  public String packageName;
  public String appId;
  public LinkedList tags = new LinkedList();
  public String extra;
  public int type;
  public MessageBody2 mediaInfo;
  
  // opCode 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int op(int opCode, Object... args)
    throws IOException
  {
    int result;
    if (opCode == 0)
    {
      OutputWriter writer = (OutputWriter)args[0];
      if (this.title != null) {
        writer.writeString(1, this.title);
      }
      if (this.desc != null) {
        writer.writeString(2, this.desc);
      }
      if (this.packageName != null) {
        writer.writeString(3, this.packageName);
      }
      if (this.iconUrl != null) {
        writer.writeString(4, this.iconUrl);
      }
      if (this.appId != null) {
        writer.writeString(5, this.appId);
      }
      if (this.extra != null) {
        writer.writeString(6, this.extra);
      }
      // These calls are unconditional, so type 8 is emitted even when it is 0.
      writer.writeList(7, 1, this.tags);
      writer.writeInt(8, this.type);
      if (this.mediaInfo != null)
      {
        writer.writeMessageLength(9, this.mediaInfo.computeSize());
        this.mediaInfo.writeFields(writer);
      }
      result = 0;
    }
    else if (opCode == 1)
    {
      // This must count the same fields as op 0, including the unconditional tags and type.
      // Otherwise any length prefix built from it is wrong.
      int size = 0;
      if (this.title != null) {
        size = 0 + FieldSize.computeStringSize(1, this.title);
      }
      if (this.desc != null) {
        size += FieldSize.computeStringSize(2, this.desc);
      }
      if (this.packageName != null) {
        size += FieldSize.computeStringSize(3, this.packageName);
      }
      if (this.iconUrl != null) {
        size += FieldSize.computeStringSize(4, this.iconUrl);
      }
      if (this.appId != null) {
        size += FieldSize.computeStringSize(5, this.appId);
      }
      if (this.extra != null) {
        size += FieldSize.computeStringSize(6, this.extra);
      }
      int tagsSize = ComputeSize.computeListSize(7, 1, this.tags);
      int sizeWithTags = size + tagsSize;
      int totalSize = sizeWithTags + ComputeSize.computeIntSize(8, this.type);
      if (this.mediaInfo != null) {
        totalSize += ComputeSize.computeMessageSize(9, this.mediaInfo.computeSize());
      }
      result = totalSize;
    }
    else if (opCode == 2)
    {
      byte[] data = (byte[])args[0];
      // Only tags is cleared, because case 7 appends to it. The other fields keep their old values
      // when absent from the data.
      this.tags.clear();
      InputReader reader = new InputReader(data, this.unknownTagHandler);
      
      for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
        if (!super.populateField(reader, this, fieldNumber)) {
          reader.skipUnknownField();
        }
      }
      result = 0;
    }
    else if (opCode == 3)
    {
      result = 0;
      
      InputReader reader = (InputReader)args[0];
      ShareCardMessage message = (ShareCardMessage)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      case 1: 
        message.title = reader.readString();
        break;
      case 2: 
        message.desc = reader.readString();
        break;
      case 3: 
        message.packageName = reader.readString();
        break;
      case 4: 
        message.iconUrl = reader.readString();
        break;
      case 5: 
        message.appId = reader.readString();
        break;
      case 6: 
        message.extra = reader.readString();
        break;
      case 7: 
        // Each occurrence of field 7 adds one tag, so repeated tags and their order are preserved.
        message.tags.add(reader.readString());
        break;
      case 8: 
        message.type = reader.readInt();
        break;
      case 9: 
        // Each occurrence of field 9 is parsed into a fresh MessageBody2, and the last one wins.
        LinkedList mediaBuffers = reader.readMessages(fieldNumber);
        int mediaCount = mediaBuffers.size();
        for (int index = 0; index < mediaCount; index++)
        {
          byte[] buffer = (byte[])mediaBuffers.get(index);
          MessageBody2 body = new MessageBody2();
          InputReader bodyReader = new InputReader(buffer, this.unknownTagHandler);
          // reads fields until the nested message is exhausted
          for (boolean more = true; more; more = body.populateField(bodyReader, body, bodyReader.nextFieldNumber())) {}
          message.mediaInfo = body;
        }
        break;
      
      // -1 marks the field number as unhandled.
      default: 
        result = -1;
      }
    }
    else
    {
      result = -1;
    }
    return result;
  }
}
