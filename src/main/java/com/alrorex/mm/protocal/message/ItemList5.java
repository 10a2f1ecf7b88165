/*
 * Encodes, sizes and decodes a message with a required nested userInfo as field 1, an int count as
 * field 2 and a repeated list of NameInfo items as field 3. Writing and sizing pass the whole list
 * to d and c under the same field number and argument, so the two must change together. Parsing
 * clears the list first, appends one NameInfo per occurrence of field 3, and then requires that
 * userInfo was present.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemList5
extends ProtoBase
{
  public int count;
  /**
   * Starts empty and non-null. Op 0 and op 1 pass it straight to d and c without a null check, so
   * it must not be set to null.
   */
  public LinkedList<NameInfo> items = new LinkedList();
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Throws before writing if userInfo is null. Items and count alone are not a valid message.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeFields(writer);
      }
      // count is written as its own field and is not derived from items.size(). Keeping the two
      // consistent is up to the caller.
      writer.bP(2, this.count);
      writer.d(3, 8, this.items);
      return 0;
    }
    if (op == 1)
    {
      int j = 0;
      if (this.userInfo != null) {
        j = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      }
      return j + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.c(3, 8, this.items);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Cleared so that parsing into an object already in use replaces its items. Without this,
      // parsing bytes with two items into an object that holds two would leave four.
      this.items.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ItemList5 target = (ItemList5)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
      {
        // Every occurrence of field 1 is decoded, but userInfo keeps only the last one.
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
        target.count = reader.blg();
        return 0;
      case 3: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          NameInfo nameInfo = new NameInfo();
          b.a.a.a.a_2 nameReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          // The empty for loop reads a tag and calls readField in its update step, and stops on
          // the first false.
          for (boolean more = true; more; more = nameInfo.readField(nameReader, nameInfo, nameReader.blo())) {}
          // Appended in the order the occurrences appear, so the list keeps their order from the
          // input.
          target.items.add(nameInfo);
          index += 1;
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
