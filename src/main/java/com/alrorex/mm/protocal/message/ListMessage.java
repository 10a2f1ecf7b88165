/*
 * ListMessage extends ProtoBase with seven fields of its own next to the inherited userInfo, which
 * takes a ContactItem as field 1 and is required. Field numbers run userInfo 1, resultCode 2,
 * index 3, items 4, count 5, extraItems 6, timestamp 7, type 8, and modes 0 and 1 walk them in
 * that order. Parsing clears both lists, feeds each positive blo value to parseField and only then
 * checks userInfo; mode 3 appends a new ResultCode2 to a list for each occurrence of fields 4 and
 * 6.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class ListMessage
  extends ProtoBase
{
  public int count;
  /**
   * Starts empty; mode 3 appends ResultCode2 objects for field 6.
   */
  public LinkedList extraItems = new LinkedList();
  public int index;
  /**
   * Starts empty; mode 3 appends ResultCode2 objects for field 4.
   */
  public LinkedList items = new LinkedList();
  public int resultCode;
  public long timestamp;
  public int type;
  
  // 0: write, 1: compute size, 2: parse bytes, 3: read one field into the given message
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    int i = 0;
    int j = 0;
    if (paramInt == 0)
    {
      b.a.a.c.a_2 localOutputWriter = (b.a.a.c.a_2)paramVarArgs[0];
      // The required check comes before any output, so nothing is written when userInfo is
      // missing.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        localOutputWriter.writeMessageHeader(1, this.userInfo.computeSize());
        this.userInfo.writeTo(localOutputWriter);
      }
      localOutputWriter.writeInt(2, this.resultCode);
      localOutputWriter.writeInt(3, this.index);
      // Both lists go through d with 8 as the middle argument, and mode 1 adds c's result for the
      // same arguments.
      localOutputWriter.d(4, 8, this.items);
      localOutputWriter.writeInt(5, this.count);
      localOutputWriter.d(6, 8, this.extraItems);
      localOutputWriter.j(7, this.timestamp);
      localOutputWriter.writeInt(8, this.type);
      return 0;
    }
    if (paramInt == 1)
    {
      // Running total: with userInfo null, paramInt stays 0 and the result is just the terms for
      // fields 2 to 8, so sizing does not enforce the required field.
      paramInt = j;
      if (this.userInfo != null) {
        paramInt = j + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      }
      i = b.a.a.a_2.bI(2, this.resultCode);
      int k = b.a.a.a_2.bI(3, this.index);
      j = b.a.a.a_2.c(4, 8, this.items);
      int m = b.a.a.a_2.bI(5, this.count);
      int n = b.a.a.a_2.c(6, 8, this.extraItems);
      return paramInt + 0 + i + k + j + m + n + b.a.a.a_2.h(7, this.timestamp) + b.a.a.a_2.bI(8, this.type);
    }
    if (paramInt == 2)
    {
      byte[] arrayOfByte = (byte[])paramVarArgs[0];
      // Clearing first keeps repeated parses into one instance from piling up items; scalar fields
      // are not reset and keep earlier values unless the input carries them.
      this.items.clear();
      this.extraItems.clear();
      b.a.a.a.a_2 localInputReader = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
      for (paramInt = localInputReader.blo(); paramInt > 0; paramInt = localInputReader.blo()) {
        if (!parseField(localInputReader, this, paramInt)) {
          localInputReader.blp();
        }
      }
      // Checked after all input is read, so a buffer lacking field 1 throws with other fields
      // already assigned.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)paramVarArgs[0];
      ListMessage localListMessage = (ListMessage)paramVarArgs[1];
      switch (((Integer)paramVarArgs[2]).intValue())
      {
      default: 
        return -1;
      case 1: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          ContactItem localContactItem = new ContactItem();
          b.a.a.a.a_2 localInputReader1 = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localContactItem.parseField(localInputReader1, localContactItem, localInputReader1.blo())) {}
          localListMessage.userInfo = localContactItem;
        }
      }
      case 2: 
        localListMessage.resultCode = localInputReader.readInt();
        return 0;
      case 3: 
        localListMessage.index = localInputReader.readInt();
        return 0;
      case 4: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          ResultCode2 localResultCode2 = new ResultCode2();
          b.a.a.a.a_2 localInputReader1 = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localResultCode2.parseField(localInputReader1, localResultCode2, localInputReader1.blo())) {}
          // Each occurrence of field 4 adds one element, so the list grows in wire order, whereas
          // userInfo in case 1 keeps only the last occurrence.
          localListMessage.items.add(localResultCode2);
        }
      }
      case 5: 
        localListMessage.count = localInputReader.readInt();
        return 0;
      case 6: 
      {
        paramInt = ((Integer)paramVarArgs[2]).intValue();
        Iterator localIterator = localInputReader.readMessages(paramInt).iterator();
        for (;;)
        {
          if (!localIterator.hasNext()) {
            return 0;
          }
          byte[] arrayOfByte = (byte[])localIterator.next();
          ResultCode2 localResultCode2 = new ResultCode2();
          b.a.a.a.a_2 localInputReader1 = new b.a.a.a.a_2(arrayOfByte, unknownTagHandler);
          for (boolean bool = true; bool; bool = localResultCode2.parseField(localInputReader1, localResultCode2, localInputReader1.blo())) {}
          localListMessage.extraItems.add(localResultCode2);
        }
      }
      case 7: 
        // Field 7 is read with blm, while the int fields use readInt.
        localListMessage.timestamp = localInputReader.blm();
        return 0;
      case 8: 
        localListMessage.type = localInputReader.readInt();
        return 0;
      }
    }
    return -1;
  }
}
