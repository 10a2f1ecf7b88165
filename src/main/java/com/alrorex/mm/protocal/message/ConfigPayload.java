/*
 * Serializes and parses a message with an optional deviceInfo header (a ChatMessageItem, tag 1),
 * an int status (tag 2) and two optional ItemDetail blocks (tags 3 and 4), all through the single
 * dispatch method selected by op. Writing and size computation walk the fields in the same tag
 * order with the same null checks, so the size from op 1 matches what op 0 writes. No field is
 * checked as required, so any subset of the blocks may be null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ConfigPayload
  extends ProtoBaseInfo
{
  public ItemDetail configBlock;
  public ItemDetail extraBlock;
  public int status;
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses from bytes, 3 reads one field by tag
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    // Stays 0 for every handled op or tag; only an unknown op, or an unknown tag in op 3, returns
    // -1.
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (deviceInfo != null)
      {
        // The nested size from computeSize is handed to bM before writeFields, so computeSize must
        // reflect exactly what writeFields emits.
        writer.bM(1, deviceInfo.computeSize());
        deviceInfo.writeFields(writer);
      }
      // status is written even when it is 0, unlike the nested blocks, which are skipped when
      // null.
      writer.bP(2, status);
      if (configBlock != null)
      {
        writer.bM(3, configBlock.computeSize());
        configBlock.writeFields(writer);
      }
      if (extraBlock != null)
      {
        writer.bM(4, extraBlock.computeSize());
        extraBlock.writeFields(writer);
      }
    }
    else if (op == 1)
    {
      int size = 0;
      if (deviceInfo != null) {
        size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
      }
      // Always counted, matching the unconditional bP call in op 0.
      size += b.a.a.a_2.bI(2, status);
      if (configBlock != null) {
        size += b.a.a.a_2.bJ(3, configBlock.computeSize());
      }
      if (extraBlock != null) {
        size += b.a.a.a_2.bJ(4, extraBlock.computeSize());
      }
      result = size;
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownFields);
      // Reads tags until blo returns 0 or less, and calls blp whenever populateField returns
      // false; fields whose tags are absent from data keep the values this object already held.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!populateField(reader, this, tag)) {
          reader.blp();
        }
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ConfigPayload message = (ConfigPayload)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      case 1: 
      {
        // sW yields a list of byte arrays for this tag; each is parsed into a new object, and
        // since each assignment replaces the last, only the final entry survives.
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          // Feeds the nested reader's tags to the item until populateField returns false; the
          // nested reader is built with this message's unknownFields.
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.deviceInfo = item;
        }
        break;
      }
      case 2: 
        message.status = reader.blg();
        break;
      case 3: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.configBlock = item;
        }
        break;
      }
      case 4: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.extraBlock = item;
        }
        break;
      }
      default: 
        // Unhandled tag: the result is -1 and no field is touched.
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
