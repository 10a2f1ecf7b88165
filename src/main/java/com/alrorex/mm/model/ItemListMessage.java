package com.alrorex.mm.model;

import codec.proto.base.ComputeSize;
import codec.proto.base.input.InputReader;
import codec.proto.base.output.OutputWriter;
import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListMessage extends ProtoMessage {
  public LinkedList items;
  
  public ItemListMessage() {
    this.items = new LinkedList();
  }

  @Override
  protected final int operate(int optype, Object... buff)
    throws IOException
  {
    if (optype == 0)
    {
      ((OutputWriter)buff[0]).writeList(1, 8, this.items);
      return 0;
    }
    int i;
    if (optype == 1)
    {
      i = 0 + ComputeSize.computeListSize(1, 8, this.items);
      return i;
    }
    InputReader item;
    if (optype == 2)
    {
      // Clears first so that parsing twice does not append to the old items.
      this.items.clear();
      item = new InputReader((byte[])buff[0], this.tagHandler);
      for (int field = item.nextFieldNumber(); field > 0; field = item.nextFieldNumber())
      {
        if (!this.readField(item, this, field))
          item.skipField();
      }
      return 0;
    }
    if (optype == 3)
    {
      InputReader read = (InputReader)buff[0];
      ItemListMessage msg = (ItemListMessage)buff[1];
      i = ((Integer)buff[2]).intValue();
      switch (i)
      {
      default:
        return -1;
      case 1:
        // Each list element is the raw bytes of one MediaDescriptor.
        LinkedList list = read.readList(i);
        int id = list.size();
        for(i = 0; i < id; i++)
        {
          byte[] bytes = (byte[])list.get(i);
          MediaDescriptor media = new MediaDescriptor();
          InputReader reader = new InputReader(bytes, this.tagHandler);
          // Reads fields into media until readField returns false; nothing is skipped here.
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
