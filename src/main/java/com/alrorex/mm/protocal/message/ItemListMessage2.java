/*
 * Carries two lists of nested messages: field 1 holds PageRange2 entries and field 2 holds
 * TextEntry2 entries. dispatch writes, measures and parses them. The write and size branches pass
 * each whole list with matching field numbers and second arguments. Parsing clears both lists
 * before refilling them one nested buffer at a time.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListMessage2
  extends ProtoMessage
{
  /**
   * A public raw list; the parse branch appends one PageRange2 to it for each field-1 buffer.
   */
  public LinkedList itemList = new LinkedList();
  public LinkedList extraList = new LinkedList();
  
  // opCode 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int opCode, Object... args)
    throws IOException
  {
    int result;
    if (opCode == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The size branch passes the same field number and second argument to a_2.c; changing one
      // side without the other makes the size disagree with the written bytes.
      writer.d(1, 8, this.itemList);
      writer.d(2, 8, this.extraList);
      result = 0;
    }
    else if (opCode == 1)
    {
      int initialSize = 0;
      // initialSize is 0, so result is just itemListSize plus extraListSize.
      int itemListSize = b.a.a.a_2.c(1, 8, this.itemList);
      int partialSize = initialSize + itemListSize;
      int extraListSize = b.a.a.a_2.c(2, 8, this.extraList);
      result = partialSize + extraListSize;
    }
    else if (opCode == 2)
    {
      byte[] data = (byte[])args[0];
      // Clearing first keeps a second parse from appending to the first one's entries; without it,
      // parsing the same bytes twice would double both lists.
      this.itemList.clear();
      this.extraList.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      
      for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
        if (!super.populateField(reader, this, fieldNumber)) {
          reader.blp();
        }
      }
      result = 0;
    }
    else if (opCode == 3)
    {
      result = 0;
      
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ItemListMessage2 message = (ItemListMessage2)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      case 1: 
        LinkedList itemBuffers = reader.readMessages(fieldNumber);
        int itemCount = itemBuffers.size();
        for (int index = 0; index < itemCount; index++)
        {
          byte[] buffer = (byte[])itemBuffers.get(index);
          PageRange2 item = new PageRange2();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
          // reads fields until the nested message is exhausted
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.nextFieldNumber())) {}
          // Every buffer is kept rather than replaced: each builds its own PageRange2 that is
          // appended, so list order follows input order.
          message.itemList.add(item);
        }
        break;
      case 2: 
        LinkedList extraBuffers = reader.readMessages(fieldNumber);
        int extraCount = extraBuffers.size();
        for (int index = 0; index < extraCount; index++)
        {
          byte[] buffer = (byte[])extraBuffers.get(index);
          TextEntry2 entry = new TextEntry2();
          b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
          for (boolean more = true; more; more = entry.populateField(entryReader, entry, entryReader.nextFieldNumber())) {}
          message.extraList.add(entry);
        }
        break;
      
      default: 
        // An unknown field number reports -1 and leaves both lists untouched.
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
