/*
 * A message holding a list of MediaDescriptor entries under field number 1. dispatch switches on
 * optype: 0 and 1 pass the items with field number 1 to helper calls, 2 parses a byte array, and 3
 * handles one field.
 */
package com.alrorex.mm.model;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListMessage extends ProtoMessage {
  public LinkedList items;
  
  public ItemListMessage() {
    this.items = new LinkedList();
  }

  @Override
  protected final int dispatch(int optype, Object... buff)
    throws IOException
  {
    if (optype == 0)
    {
      ((b.a.a.c.a_2)buff[0]).d(1, 8, this.items);
      return 0;
    }
    int i;
    if (optype == 1)
    {
      i = 0 + b.a.a.a_2.c(1, 8, this.items);
      return i;
    }
    b.a.a.a.a_2 item;
    if (optype == 2)
    {
      // Clearing first makes parsing replace earlier items instead of appending; a field is
      // skipped when readField returns false.
      this.items.clear();
      item = new b.a.a.a.a_2((byte[])buff[0], this.tagHandler);
      for (int field = item.nextFieldNumber(); field > 0; field = item.nextFieldNumber())
      {
        if (!this.readField(item, this, field))
          item.skipField();
      }
      return 0;
    }
    if (optype == 3)
    {
      b.a.a.a.a_2 read = (b.a.a.a.a_2)buff[0];
      ItemListMessage msg = (ItemListMessage)buff[1];
      // Field 1 arrives as a list of byte arrays, each decoded into a new MediaDescriptor appended
      // to the message in buff[1]; other field numbers return -1.
      i = ((Integer)buff[2]).intValue();
      switch (i)
      {
      default:
        return -1;
      case 1:
        LinkedList list = read.sW(i);
        int id = list.size();
        for(i = 0; i < id; i++)
        {
          byte[] bytes = (byte[])list.get(i);
          MediaDescriptor media = new MediaDescriptor();
          b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.tagHandler);
          // Keeps reading until readField returns false, with no separate end check or skip step.
          for (boolean bool = true; bool; bool = media.readField(reader, media, reader.nextFieldNumber()));
          msg.items.add(media);
        }
        break;
      }
      return 0;
    }
    return -1;
  }
}
