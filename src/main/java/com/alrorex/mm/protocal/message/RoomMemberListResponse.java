/*
 * Pairs an inherited userInfo object under field 1 with a room id, a count and a repeated
 * ProfileInfo7 list under field 4, all moved through the four-operation dispatch. userInfo is
 * required: the write path and the parse path both throw b_2 when it is null, so a successfully
 * parsed instance always has one. Nested values are written as a computeSize result followed by
 * writeTo. They are parsed by building a fresh object for each byte chunk and feeding it readField
 * until that returns false. Nothing here ties count to the size of memberList.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class RoomMemberListResponse extends ProtoBase
{
  public int count;
  public LinkedList<ProfileInfo7> memberList;
  public int roomId;
  
  public RoomMemberListResponse()
  {
    // The list starts non-null, so writing, sizing and the clear in operation 2 never meet a null
    // list.
    this.memberList = new LinkedList();
  }
  
  @Override
  protected final int dispatch(int operation, Object... args) throws IOException
  {
    int i = 0;
    if (operation == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The check runs before anything is written, so a missing userInfo leaves the writer
      // untouched.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(writer);
      }
      writer.bP(2, this.roomId);
      writer.bP(3, this.count);
      // The 8 passed here is also passed to c in operation 1, so the list is written and counted
      // with the same arguments.
      writer.d(4, 8, this.memberList);
      return 0;
    }
    if (operation == 1)
    {
      int j = i;
      if (this.userInfo != null) {
        j = i + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      }
      // Example: with userInfo null this returns bI(2,roomId) + bI(3,count) + c(4,8,memberList),
      // even though operation 0 would throw for that same state.
      return j + b.a.a.a_2.bI(2, this.roomId) + b.a.a.a_2.bI(3, this.count) + b.a.a.a_2.c(4, 8, this.memberList);
    }
    if (operation == 2)
    {
      byte[] data = (byte[])args[0];
      // The list is cleared first because case 4 only appends; parsing into a reused instance
      // would otherwise keep the old members.
      this.memberList.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // This check runs after the whole loop, because field 1 may appear anywhere in the data.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (operation == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      RoomMemberListResponse target = (RoomMemberListResponse)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      default: 
        return -1;
      case 1: 
      {
        Iterator iterator = reader.sW(tag).iterator();
        while (iterator.hasNext())
        {
          byte[] data = (byte[])iterator.next();
          ContactItem localContactItem = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          // Each readField call consumes the tag that blo just returned, and the loop stops at the
          // first false.
          for (boolean more = true; more; more = localContactItem.readField(itemReader, localContactItem, itemReader.blo())) {}
          // The assignment sits inside the loop, so if sW yields several chunks, the last one is
          // kept.
          target.userInfo = localContactItem;
        }
        return 0;
      }
      case 2: 
        target.roomId = reader.blg();
        return 0;
      case 3: 
        target.count = reader.blg();
        return 0;
      case 4: 
      {
        Iterator iterator = reader.sW(tag).iterator();
        while (iterator.hasNext())
        {
          byte[] data = (byte[])iterator.next();
          ProfileInfo7 localProfileInfo7 = new ProfileInfo7();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localProfileInfo7.readField(itemReader, localProfileInfo7, itemReader.blo())) {}
          // Members keep the order in which sW yields their chunks.
          target.memberList.add(localProfileInfo7);
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
