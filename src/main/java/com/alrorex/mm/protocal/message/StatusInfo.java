/*
 * Encodes, sizes and decodes a status record. Field 1 is an optional nested deviceInfo, fields 2,
 * 3, 4 and 6 are the ints status, width, height and level, field 5 is an optional text string and
 * field 7 is a repeated StringValue list. No field is required, so an object with every reference
 * null and every int 0 still writes and parses without throwing. Parsing clears the list before
 * reading, and appends to it as occurrences of field 7 arrive.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StatusInfo
extends ProtoBaseInfo
{
  public int height;
  /**
   * Must stay non-null: op 0 and op 1 pass it to d and c without a check, and op 2 calls clear on
   * it.
   */
  public LinkedList<StringValue> list = new LinkedList();
  public int level;
  public int status;
  public String text;
  public int width;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Only deviceInfo and text are guarded by null checks. Every other field is written on each
      // op 0 call.
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      writer.bP(2, this.status);
      writer.bP(3, this.width);
      writer.bP(4, this.height);
      if (this.text != null) {
        writer.L(5, this.text);
      }
      writer.bP(6, this.level);
      writer.d(7, 8, this.list);
      return 0;
    }
    if (op == 1)
    {
      int j = 0;
      if (this.deviceInfo != null) {
        j = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      // The three ints are added unconditionally, in the same order op 0 writes fields 2, 3 and 4.
      j = j + b.a.a.a_2.bI(2, this.status) + b.a.a.a_2.bI(3, this.width) + b.a.a.a_2.bI(4, this.height);
      int k = j;
      if (this.text != null) {
        k = j + b.a.a.b.b.a_2.M(5, this.text);
      }
      // Level and the whole list are added after the optional text, matching the write order of
      // fields 5, 6 and 7.
      return k + b.a.a.a_2.bI(6, this.level) + b.a.a.a_2.c(7, 8, this.list);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Cleared first so a reparse replaces the list. Other members are not reset, so a field
      // missing from the input keeps its previous value.
      this.list.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // No presence check follows the loop, so any input that reads without an exception is
      // accepted.
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      StatusInfo target = (StatusInfo)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
      {
        LinkedList items = reader.sW(fieldNumber);
        int size = items.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])items.get(index);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          // The update step reads a tag and hands it to readField until that returns false. The
          // last occurrence of field 1 ends up in deviceInfo.
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
          target.deviceInfo = item;
          index += 1;
        }
        return 0;
      }
      case 2: 
        target.status = reader.blg();
        return 0;
      case 3: 
        target.width = reader.blg();
        return 0;
      case 4: 
        target.height = reader.blg();
        return 0;
      case 5: 
        target.text = reader.bli();
        return 0;
      case 6: 
        target.level = reader.blg();
        return 0;
      case 7: 
      {
        LinkedList items = reader.sW(fieldNumber);
        int size = items.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])items.get(index);
          StringValue value = new StringValue();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = value.readField(valueReader, value, valueReader.blo())) {}
          // Appended in input order, so repeated field 7 entries accumulate rather than replace
          // each other.
          target.list.add(value);
          index += 1;
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
