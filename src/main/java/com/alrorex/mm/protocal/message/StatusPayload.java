/*
 * Carries a required ContactItem userInfo at tag 1 and an optional UserSyncInfo block at tag 2,
 * converting between object and bytes through dispatch. Writing and parsing both enforce userInfo,
 * the write before any output and the parse after all tags; sizing skips the check and counts only
 * the non-null blocks. Each block is a nested message whose own computeSize is passed to bM ahead
 * of its fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StatusPayload
  extends ProtoBase
{
  /**
   * Optional: when null, tag 2 is neither written nor counted.
   */
  public UserSyncInfo extraInfo;
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses from bytes, 3 reads one field by tag
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Thrown before the writer is touched, so no partial output results.
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (userInfo != null)
      {
        writer.bM(1, userInfo.computeSize());
        userInfo.writeFields(writer);
      }
      if (extraInfo != null)
      {
        writer.bM(2, extraInfo.computeSize());
        extraInfo.writeFields(writer);
      }
    }
    else if (op == 1)
    {
      int size = 0;
      if (userInfo != null) {
        size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
      }
      if (extraInfo != null) {
        size += b.a.a.a_2.bJ(2, extraInfo.computeSize());
      }
      // Example: with userInfo set and extraInfo null, the result is just bJ(1,
      // userInfo.computeSize()).
      result = size;
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownFields);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!populateField(reader, this, tag)) {
          reader.blp();
        }
      }
      // Checked after the loop; extraInfo may still be null here.
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      StatusPayload message = (StatusPayload)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      case 1: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.userInfo = item;
        }
        break;
      }
      case 2: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          UserSyncInfo item = new UserSyncInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          // Loops over the nested tags until populateField returns false; the nested reader is
          // built with this message's unknownFields.
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.extraInfo = item;
        }
        break;
      }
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
