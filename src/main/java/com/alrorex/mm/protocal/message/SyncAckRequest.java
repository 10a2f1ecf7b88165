/*
 * Encodes and decodes a message made of a required ContactItem in the inherited userInfo slot plus
 * opType, seqId and flags, all through one dispatch method chosen by op code. Op 0 writes tags 1
 * to 4 in order, op 1 sums the size of the same fields, op 2 walks the tags of a byte array and
 * hands each to parseField, and op 3 stores one tag's value on a target instance. Both writing and
 * parsing throw when userInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncAckRequest extends ProtoBase
{
  public int flags;
  public int opType;
  public long seqId;

  // op 0: write fields, op 1: compute size, op 2: parse bytes, op 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The check runs before anything is written, so a missing userInfo throws with the writer
      // still untouched.
      if (this.userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(writer);
      }
      writer.bP(2, this.opType);
      writer.j(3, this.seqId);
      writer.bP(4, this.flags);
    }
    else if (op == 1)
    {
      // Tag 1 counts only when userInfo is set, as in op 0; a new field has to be added to both
      // branches under the same tag.
      result = (this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, this.opType) + b.a.a.a_2.h(3, this.seqId)
          + b.a.a.a_2.bI(4, this.flags);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
      // Checked only after the loop ends, so tag 1 may appear anywhere in the data; a userInfo
      // left from earlier use also passes, since op 2 resets no field here.
      if (this.userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      SyncAckRequest target = (SyncAckRequest)args[1];
      int tag = (Integer)args[2];
      switch (tag)
      {
      case 1:
        {
          // Every tag 1 entry is parsed, but each one overwrites target.userInfo, so with two
          // entries only the second survives and an empty list leaves it unchanged.
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            ContactItem item = new ContactItem();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            // The body is empty because all the work is in the update clause: parseField is called
            // on the nested reader until it returns false.
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.userInfo = item;
          }
          break;
        }
      case 2:
        target.opType = reader.blg();
        break;
      case 3:
        target.seqId = reader.blm();
        break;
      case 4:
        target.flags = reader.blg();
        break;
      // Any tag outside 1 to 4, for example 9, returns -1.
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
