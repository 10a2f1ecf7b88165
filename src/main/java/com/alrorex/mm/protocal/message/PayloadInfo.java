/*
 * Encodes, sizes and decodes a message with six fields: a required nested userInfo (1), an int
 * type (2), a repeated list of StringValue entries (3), an optional content string (4), an
 * optional nested address (5) and an int flag (6). Only userInfo is required. address is nested
 * like userInfo, but a null address is simply skipped. Writing and sizing follow the same order,
 * and the op 3 switch uses the same numbers. Parsing clears entries before reading, so the list
 * reflects only the input just parsed.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayloadInfo
extends ProtoBase
{
  public BufferMessage address;
  public String content;
  public int flag;
  /**
   * Never null after construction. Op 0 and op 1 hand it directly to d and c, and op 2 clears it.
   */
  public LinkedList<StringValue> entries = new LinkedList();
  public int type;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The only required member. A payload with content, entries and address but no userInfo
      // still throws here, before any output.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeFields(writer);
      }
      writer.bP(2, this.type);
      writer.d(3, 8, this.entries);
      if (this.content != null) {
        writer.L(4, this.content);
      }
      if (this.address != null)
      {
        writer.bM(5, this.address.computeSize());
        this.address.writeFields(writer);
      }
      // Written even when 0, like type in field 2.
      writer.bP(6, this.flag);
      return 0;
    }
    if (op == 1)
    {
      // k carries userInfo, type and entries. Content and address then add to the total only when
      // non-null, and flag is added unconditionally at the end. Each step matches one write in op
      // 0.
      int k = 0;
      if (this.userInfo != null) {
        k = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      }
      k = k + b.a.a.a_2.bI(2, this.type) + b.a.a.a_2.c(3, 8, this.entries);
      int j = k;
      if (this.content != null) {
        j = k + b.a.a.b.b.a_2.M(4, this.content);
      }
      k = j;
      if (this.address != null) {
        k = j + b.a.a.a_2.bJ(5, this.address.computeSize());
      }
      return k + b.a.a.a_2.bI(6, this.flag);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Without this, parsing twice into the same object would append the second input's entries
      // after the first's.
      this.entries.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        // A tag readField rejects is passed to the reader's blp rather than stopping the parse, so
        // later known fields are still read.
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // Only userInfo is checked. content and address may legitimately be absent, leaving them
      // null, or leaving their earlier values if this object was reused.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      PayloadInfo target = (PayloadInfo)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
      {
        // Each occurrence of field 1 is parsed, and the last one replaces userInfo.
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          boolean more = true;
          while (more)
          {
            int tag = itemReader.blo();
            more = item.readField(itemReader, item, tag);
          }
          target.userInfo = item;
          index += 1;
        }
        return 0;
      }
      case 2: 
        target.type = reader.blg();
        return 0;
      case 3: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          StringValue value = new StringValue();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          // Each StringValue is filled by reading tags until its readField returns false, then
          // appended to entries in input order.
          for (boolean more = true; more; more = value.readField(valueReader, value, valueReader.blo())) {}
          target.entries.add(value);
          index += 1;
        }
        return 0;
      }
      case 4: 
        target.content = reader.bli();
        return 0;
      case 5: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          BufferMessage buffer = new BufferMessage();
          b.a.a.a.a_2 bufferReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = buffer.readField(bufferReader, buffer, bufferReader.blo())) {}
          // address keeps only the final occurrence of field 5.
          target.address = buffer;
          index += 1;
        }
        return 0;
      }
      case 6: 
        target.flag = reader.blg();
        return 0;
      }
    }
    return -1;
  }
}
