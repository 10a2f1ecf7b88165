package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Message whose field 2, name, is required. timestamp is written as a long under field 1.
 */
public final class TimedPayload
  extends ProtoMessage
{
  public String name;
  public GeoPointNote detail;
  public int count;
  public long timestamp;
  
  // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int handle(int op, Object... args)
    throws IOException
  {
    int result;
    if (op == 0)
    {
      wire.codec.core.output.FieldWriter writer = (wire.codec.core.output.FieldWriter) args[0];
      // Only name is required. timestamp and count are always written, zero included, and detail
      // is optional.
      if (name == null) {
        throw new wire.codec.core.MissingFieldException("Not all required fields were included");
      }
      writer.writeLong(1, timestamp);
      if (name != null) {
        writer.writeString(2, name);
      }
      writer.writeInt(3, count);
      if (detail != null)
      {
        writer.writeMessageHeader(4, detail.computeSize());
        detail.writeTo(writer);
      }
      result = 0;
    }
    else if (op == 1)
    {
      // Mirrors op 0 field for field: long size of 1, string size of 2 when name is set, int size
      // of 3, and message size of 4 when detail is set.
      int size = wire.codec.core.FieldSize.longSize(1, timestamp) + 0;
      result = (name != null ? size + wire.codec.core.util.text.StringSize.compute(2, name) : size) + wire.codec.core.FieldSize.intSize(3, count);
      if (detail != null) {
        result += wire.codec.core.FieldSize.messageSize(4, detail.computeSize());
      }
    }
    else if (op == 2)
    {
      byte[] data = (byte[]) args[0];
      wire.codec.core.input.FieldReader reader = new wire.codec.core.input.FieldReader(data, readerOptions);
      for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
      // Thrown after parsing, so fields already read stay assigned.
      if (name == null) {
        throw new wire.codec.core.MissingFieldException("Not all required fields were included");
      }
      result = 0;
    }
    else if (op == 3)
    {
      wire.codec.core.input.FieldReader reader = (wire.codec.core.input.FieldReader) args[0];
      TimedPayload message = (TimedPayload) args[1];
      int fieldNumber = (Integer) args[2];
      switch (fieldNumber)
      {
      case 1: 
        message.timestamp = reader.readLong();
        result = 0;
        break;
      case 2: 
        message.name = reader.readString();
        result = 0;
        break;
      case 3: 
        message.count = reader.readInt();
        result = 0;
        break;
      case 4: 
      {
        // Each copy of field 4 is parsed in full, and the last copy wins.
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          GeoPointNote item = new GeoPointNote();
          wire.codec.core.input.FieldReader itemReader = new wire.codec.core.input.FieldReader(data, readerOptions);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.detail = item;
        }
        result = 0;
        break;
      }
      default: 
        result = -1;
        break;
      }
    }
    else
    {
      result = -1;
    }
    return result;
  }
}
