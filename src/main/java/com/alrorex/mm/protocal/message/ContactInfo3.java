/*
 * Encodes, sizes and decodes a message with three fields: an optional deviceInfo as field 1, an
 * optional signature string as field 2 and a required address as field 3. All of this runs through
 * the one dispatch method, selected by op. Op 0, op 1 and the op 3 switch must use the same field
 * numbers, or parsed data will land in the wrong member. A missing address is rejected both when
 * writing and after parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactInfo3
extends ProtoBaseInfo
{
  /**
   * Required: op 0 and op 2 both throw "Not all required fields were included" while this is null.
   */
  public BufferMessage address;
  public String signature;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The check runs before any field reaches the writer, so a missing address throws before
      // anything has been written.
      if (this.address == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      if (this.signature != null) {
        writer.L(2, this.signature);
      }
      if (this.address != null)
      {
        writer.bM(3, this.address.computeSize());
        this.address.writeFields(writer);
      }
      return 0;
    }
    if (op == 1)
    {
      // Adds up the size of exactly the fields op 0 writes, skipping the same nulls. j and k just
      // alternate as the running total, so with only signature set the result is the M size for
      // field 2 alone.
      int j = 0;
      if (this.deviceInfo != null) {
        j = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      int k = j;
      if (this.signature != null) {
        k = j + b.a.a.b.b.a_2.M(2, this.signature);
      }
      j = k;
      if (this.address != null) {
        j = k + b.a.a.a_2.bJ(3, this.address.computeSize());
      }
      return j;
    }
    if (op == 2)
    {
      b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[])args[0], unknownTagHandler);
      // Tags are read until one is zero or negative. A tag that readField does not accept is
      // handed to the reader's blp, and the loop keeps going.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      if (this.address == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ContactInfo3 target = (ContactInfo3)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
      {
        // Each occurrence of field 1 is parsed into a fresh ChatMessageItem, but each one
        // overwrites deviceInfo. If the field appears twice, only the second is kept.
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          boolean more = true;
          // The nested parse stops at the first tag for which readField returns false.
          while (more)
          {
            int tag = itemReader.blo();
            more = item.readField(itemReader, item, tag);
          }
          target.deviceInfo = item;
          index += 1;
        }
        return 0;
      }
      case 2: 
        target.signature = reader.bli();
        return 0;
      case 3: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          BufferMessage buffer = new BufferMessage();
          b.a.a.a.a_2 bufferReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          // Same pattern for address: every occurrence is decoded, and the last one wins.
          for (boolean more = true; more; more = buffer.readField(bufferReader, buffer, bufferReader.blo())) {}
          target.address = buffer;
          index += 1;
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
