/*
 * Carries an optional inherited deviceInfo under field 1, int status, flags and total, and a
 * repeated TokenRequest4 list under field 3, using the four-operation dispatch. There is no
 * required-field check: a null deviceInfo is skipped on write, adds nothing to the size, and stays
 * null after a parse that lacks field 1. Operation 2 clears entries, then hands each tag to
 * readField, falling back to blp. Operation 3 fills one field per call and creates a new nested
 * object for each byte chunk.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class RoomSyncResponse extends ProtoBaseInfo
{
  public int flags;
  public LinkedList<TokenRequest4> entries;
  public int status;
  public int total;
  
  public RoomSyncResponse()
  {
    // entries is never null, so writing, sizing and clearing need no checks.
    this.entries = new LinkedList();
  }
  
  @Override
  protected final int dispatch(int operation, Object... args) throws IOException
  {
    int i = 0;
    if (operation == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(writer);
      }
      writer.bP(2, this.status);
      // The list sits between status and flags so that fields go out in ascending order 1 to 5;
      // operation 1 sums its terms in the same order.
      writer.d(3, 8, this.entries);
      writer.bP(4, this.flags);
      writer.bP(5, this.total);
      return 0;
    }
    int n;
    if (operation == 1)
    {
      // Trace: with deviceInfo null, j = 0 and the result is bI(2,status) + c(3,8,entries) +
      // bI(4,flags) + bI(5,total).
      int j = i;
      if (this.deviceInfo != null) {
        j = i + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      n = j + b.a.a.a_2.bI(2, this.status);
      n += b.a.a.a_2.c(3, 8, this.entries);
      n += b.a.a.a_2.bI(4, this.flags);
      i = b.a.a.a_2.bI(5, this.total);
      return n + i;
    }
    if (operation == 2)
    {
      byte[] data = (byte[])args[0];
      // Cleared because case 3 only appends; reusing the object would otherwise keep stale
      // entries.
      this.entries.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      return 0;
    }
    if (operation == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      RoomSyncResponse target = (RoomSyncResponse)args[1];
      n = ((Integer)args[2]).intValue();
      switch (n)
      {
      default: 
        return -1;
      case 1: 
      {
        Iterator iterator = reader.sW(n).iterator();
        while (iterator.hasNext())
        {
          byte[] data = (byte[])iterator.next();
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
          // Assigned inside the loop, so with several chunks the last one is kept.
          target.deviceInfo = item;
        }
        return 0;
      }
      case 2: 
        target.status = reader.blg();
        return 0;
      case 3: 
      {
        Iterator iterator = reader.sW(n).iterator();
        while (iterator.hasNext())
        {
          byte[] data = (byte[])iterator.next();
          TokenRequest4 localTokenRequest4 = new TokenRequest4();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localTokenRequest4.readField(itemReader, localTokenRequest4, itemReader.blo())) {}
          // Entries keep the order of the chunks returned by sW.
          target.entries.add(localTokenRequest4);
        }
        return 0;
      }
      case 4: 
        target.flags = reader.blg();
        return 0;
      case 5: 
        target.total = reader.blg();
        return 0;
      }
    }
    return -1;
  }
}
