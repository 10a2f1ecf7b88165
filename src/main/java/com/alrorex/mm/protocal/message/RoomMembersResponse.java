/*
 * Pairs a required inherited userInfo object under field 1 with an int status and a repeated
 * AccountInfo5 list under field 3, moved through the four-operation dispatch. Operations 0 and 2
 * both throw b_2 when userInfo is null, so nothing is written without it and a parsed instance
 * always has it. Operation 3 turns each nested byte chunk into a fresh object by calling readField
 * until it returns false. Field 1 keeps the last chunk, while field 3 appends every chunk to
 * members.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class RoomMembersResponse extends ProtoBase
{
  public LinkedList<AccountInfo5> members;
  public int status;
  
  public RoomMembersResponse()
  {
    // members is never null, so operations 0, 1 and 2 use it without checks.
    this.members = new LinkedList();
  }
  
  @Override
  protected final int dispatch(int operation, Object... args) throws IOException
  {
    int i = 0;
    if (operation == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The throw comes before any write, so the writer sees either all of the fields or none.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(writer);
      }
      writer.bP(2, this.status);
      writer.d(3, 8, this.members);
      return 0;
    }
    int j;
    if (operation == 1)
    {
      // Trace: i starts at 0; with userInfo set, j = bJ(1, userInfo size), then i adds
      // bI(2,status), and j is reused for c(3,8,members) before the two are summed.
      j = i;
      if (this.userInfo != null) {
        j = i + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      }
      i = j + b.a.a.a_2.bI(2, this.status);
      j = b.a.a.a_2.c(3, 8, this.members);
      return i + j;
    }
    if (operation == 2)
    {
      byte[] data = (byte[])args[0];
      // Cleared because case 3 appends; a second parse into the same object would otherwise mix
      // old and new members.
      this.members.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // Checked only after every tag is read, since field 1 may come at any point.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (operation == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      RoomMembersResponse target = (RoomMembersResponse)args[1];
      j = ((Integer)args[2]).intValue();
      switch (j)
      {
      default: 
        return -1;
      case 1: 
      {
        Iterator iterator = reader.sW(j).iterator();
        while (iterator.hasNext())
        {
          byte[] data = (byte[])iterator.next();
          ContactItem localContactItem = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localContactItem.readField(itemReader, localContactItem, itemReader.blo())) {}
          // If sW yields more than one chunk, each replaces the one before, so the last is kept.
          target.userInfo = localContactItem;
        }
        return 0;
      }
      case 2: 
        target.status = reader.blg();
        return 0;
      case 3: 
      {
        Iterator iterator = reader.sW(j).iterator();
        while (iterator.hasNext())
        {
          byte[] data = (byte[])iterator.next();
          AccountInfo5 localAccountInfo5 = new AccountInfo5();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localAccountInfo5.readField(itemReader, localAccountInfo5, itemReader.blo())) {}
          target.members.add(localAccountInfo5);
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
