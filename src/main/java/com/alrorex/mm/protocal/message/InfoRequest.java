/*
 * Handles a request with three fields: an optional deviceInfo under field 1, a required
 * StringValue info under field 2, and an int type under field 3. Writing and the size total both
 * follow the field-number order 1, 2, 3, which differs from the order in which the fields are
 * declared. Parsing handles fields in whatever order blo yields them, and afterwards throws if
 * info is still null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class InfoRequest
  extends ProtoBaseInfo
{
  public int type;
  public StringValue info;
  
  // mode 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      b.a.a.c.a_2 parama = (b.a.a.c.a_2)paramVarArgs[0];
      // Only info is required; deviceInfo may be null and is then skipped.
      if (this.info == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        parama.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(parama);
      }
      if (this.info != null)
      {
        parama.bM(2, this.info.computeSize());
        this.info.writeTo(parama);
      }
      // type goes last, under field 3, and is written even when 0.
      parama.bP(3, this.type);
      return 0;
    }
    if (paramInt == 1)
    {
      // Starts at 0 and adds each present term. The type term is always added, so with both
      // records null the result is just the field 3 term.
      paramInt = 0;
      if (this.deviceInfo != null) {
        paramInt = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
      }
      int j = paramInt;
      if (this.info != null) {
        j = paramInt + b.a.a.a_2.bJ(2, this.info.computeSize());
      }
      return j + b.a.a.a_2.bI(3, this.type);
    }
    if (paramInt == 2)
    {
      b.a.a.a.a_2 localReader = new b.a.a.a.a_2((byte[])paramVarArgs[0], this.tagHandler);
      for (paramInt = localReader.blo(); paramInt > 0; paramInt = localReader.blo()) {
        if (!parseField(localReader, this, paramInt)) {
          localReader.blp();
        }
      }
      // Checked after the loop; an info set on this object before parsing also satisfies the
      // check.
      if (this.info == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localReader = (b.a.a.a.a_2)paramVarArgs[0];
      InfoRequest localInfoRequest = (InfoRequest)paramVarArgs[1];
      int j = ((Integer)paramVarArgs[2]).intValue();
      switch (j)
      {
      default: 
        return -1;
      case 1: 
        {
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte1 = (byte[])localLinkedList.get(k);
            ChatMessageItem localChatMessageItem = new ChatMessageItem();
            b.a.a.a.a_2 locala1 = new b.a.a.a.a_2(arrayOfByte1, this.tagHandler);
            boolean bool1 = true;
            while (bool1) {
              bool1 = localChatMessageItem.parseField(locala1, localChatMessageItem, locala1.blo());
            }
            localInfoRequest.deviceInfo = localChatMessageItem;
          }
          return 0;
        }
      case 2: 
        {
          // Each byte array becomes a new StringValue, parsed field by field until parseField
          // returns false; info keeps the last one.
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte2 = (byte[])localLinkedList.get(k);
            StringValue localStringValue = new StringValue();
            b.a.a.a.a_2 locala2 = new b.a.a.a.a_2(arrayOfByte2, this.tagHandler);
            boolean bool2 = true;
            while (bool2) {
              bool2 = localStringValue.parseField(locala2, localStringValue, locala2.blo());
            }
            localInfoRequest.info = localStringValue;
          }
          return 0;
        }
      case 3: 
        // type is a plain int read with blg.
        localInfoRequest.type = localReader.blg();
        return 0;
      }
    }
    return -1;
  }
}
