/*
 * Encodes and decodes a six-tag message: an optional ChatMessageItem kept in the inherited
 * deviceInfo slot, then opType, seqId, flags, timestamp and version. The op code given to dispatch
 * selects writing, size calculation, parsing of a byte array, or reading one tag into a target
 * instance. No field is required, so neither writing nor parsing has a null check that throws, and
 * a null deviceInfo is left out of both output and size.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncBatchRequest2 extends ProtoBaseInfo
{
  public int flags;
  public int opType;
  public long seqId;
  public long timestamp;
  public int version;

  // op 0: write fields, op 1: compute size, op 2: parse bytes, op 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // When deviceInfo is null, nothing is emitted for tag 1, and op 1 adds 0 for it, which keeps
      // the two branches in step.
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(writer);
      }
      writer.bP(2, this.opType);
      writer.j(3, this.seqId);
      writer.bP(4, this.flags);
      writer.j(5, this.timestamp);
      writer.bP(6, this.version);
    }
    else if (op == 1)
    {
      // The long fields seqId and timestamp go through h, while the int fields go through bI,
      // mirroring the j and bP calls in op 0 tag for tag.
      result = (this.deviceInfo != null ? b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, this.opType) + b.a.a.a_2.h(3, this.seqId)
          + b.a.a.a_2.bI(4, this.flags) + b.a.a.a_2.h(5, this.timestamp) + b.a.a.a_2.bI(6, this.version);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Nothing is reset before this loop, so any field absent from the data keeps whatever value
      // the object already held.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      SyncBatchRequest2 target = (SyncBatchRequest2)args[1];
      int tag = (Integer)args[2];
      switch (tag)
      {
      case 1:
        {
          // Every entry is parsed, but deviceInfo is singular, so when tag 1 carries two entries
          // only the last one is kept.
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            ChatMessageItem item = new ChatMessageItem();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.deviceInfo = item;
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
      case 5:
        target.timestamp = reader.blm();
        break;
      case 6:
        target.version = reader.blg();
        break;
      // Tags outside 1 to 6 return -1.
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
