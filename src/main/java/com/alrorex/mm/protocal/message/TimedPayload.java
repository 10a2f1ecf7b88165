/*
 * Serializes a record made of a timestamp (field 1), a required name (field 2), an int count
 * (field 3) and an optional GeoPointNote (field 4) through an op-coded dispatch method built on
 * ProtoMessage. Op 0 refuses to write, and op 2 rejects the parsed result, when name is null. The
 * timestamp and count are always written and counted. Every branch sets result itself, to 0 on
 * success, the size in op 1, or -1 for an unknown op or field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class TimedPayload
  extends ProtoMessage
{
  public String name;
  public GeoPointNote detail;
  public int count;
  /**
   * timestamp is a long, so it goes through writer.j, h and blm rather than the int calls used for
   * count.
   */
  public long timestamp;
  
  // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      // name is the only required field. Checking it before writing keeps a null name from
      // producing partial output.
      if (name == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      writer.j(1, timestamp);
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
      // Field 1 is counted unconditionally, matching op 0, which always writes the timestamp.
      int size = b.a.a.a_2.h(1, timestamp) + 0;
      result = (name != null ? size + b.a.a.b.b.a_2.M(2, name) : size) + b.a.a.a_2.bI(3, count);
      // detail adds its term only when non-null, mirroring the null test in op 0.
      if (detail != null) {
        result += b.a.a.a_2.bJ(4, detail.computeSize());
      }
    }
    else if (op == 2)
    {
      byte[] data = (byte[]) args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
      // Checked after the loop so that name may appear anywhere in the bytes. A message without
      // field 2 throws even if its other fields parsed.
      if (name == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      result = 0;
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
      TimedPayload message = (TimedPayload) args[1];
      int fieldNumber = (Integer) args[2];
      switch (fieldNumber)
      {
      case 1: 
        message.timestamp = reader.blm();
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
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          GeoPointNote item = new GeoPointNote();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          // detail keeps the last field-4 entry when several arrive.
          message.detail = item;
        }
        result = 0;
        break;
      }
      default: 
        // Field numbers other than 1 to 4, such as 5, return -1.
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
