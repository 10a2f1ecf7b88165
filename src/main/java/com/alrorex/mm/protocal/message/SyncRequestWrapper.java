/*
 * Wraps a single required ContactEntry, command, as tag 1, and encodes, sizes and decodes it
 * through a dispatch method keyed by op code. Writing throws when command is null, and parsing
 * throws if command is still null after all tags are read, so a successful decode always leaves it
 * set.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequestWrapper extends ProtoMessage
{
  public ContactEntry command;

  // op 0: write fields, op 1: compute size, op 2: parse bytes, op 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (this.command == null)
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.command != null)
      {
        writer.bM(1, this.command.computeSize());
        this.command.writeTo(writer);
      }
    }
    else if (op == 1)
    {
      // The size is only tag 1's contribution. A null command gives 0, a case op 0 never writes
      // because it throws first.
      result = this.command != null ? b.a.a.a_2.bJ(1, this.command.computeSize()) + 0 : 0;
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
      // Checked after every tag is consumed; a command left from earlier use of the object also
      // passes, since op 2 resets nothing.
      if (this.command == null)
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      SyncRequestWrapper target = (SyncRequestWrapper)args[1];
      int tag = (Integer)args[2];
      switch (tag)
      {
      case 1:
        {
          // Each entry replaces target.command, so when several tag 1 entries are present the last
          // one wins.
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            ContactEntry item = new ContactEntry();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.command = item;
          }
          break;
        }
      // Any tag other than 1 returns -1.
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
