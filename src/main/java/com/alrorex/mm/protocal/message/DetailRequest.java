/*
 * Wraps two required nested records: userInfo under field 1 and detail, a BufferMessage, under
 * field 2. Writing checks that both are present before emitting anything, while the size branch
 * adds a term only for each non-null record. Parsing reads every field from the buffer before it
 * verifies that both records arrived. Field-level reading builds each nested record from its own
 * byte array with a separate reader.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DetailRequest
  extends ProtoBase
{
  public BufferMessage detail;
  
  // mode 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      b.a.a.c.a_2 parama = (b.a.a.c.a_2)paramVarArgs[0];
      // Throws b.a.a.b_2 up front, so a half-filled request produces no output at all.
      if ((this.userInfo == null) || (this.detail == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        parama.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(parama);
      }
      if (this.detail != null)
      {
        parama.bM(2, this.detail.computeSize());
        this.detail.writeTo(parama);
      }
      return 0;
    }
    if (paramInt == 1)
    {
      paramInt = 0;
      // With both records set, the total is the field 1 term plus the field 2 term. The null
      // guards matter only when size is requested on an incomplete object, because this branch
      // does not throw the way writing does.
      if (this.userInfo != null) {
        paramInt = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
      }
      int j = paramInt;
      if (this.detail != null) {
        j = paramInt + b.a.a.a_2.bJ(2, this.detail.computeSize());
      }
      return j;
    }
    if (paramInt == 2)
    {
      b.a.a.a.a_2 localReader = new b.a.a.a.a_2((byte[])paramVarArgs[0], this.tagHandler);
      for (paramInt = localReader.blo(); paramInt > 0; paramInt = localReader.blo()) {
        if (!parseField(localReader, this, paramInt)) {
          localReader.blp();
        }
      }
      // Checked after the loop, so the outcome does not depend on the order in which the fields
      // appear in the buffer.
      if ((this.userInfo == null) || (this.detail == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localReader = (b.a.a.a.a_2)paramVarArgs[0];
      DetailRequest localDetailRequest = (DetailRequest)paramVarArgs[1];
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
            byte[] arrayOfByte = (byte[])localLinkedList.get(k);
            ContactItem localContactItem = new ContactItem();
            b.a.a.a.a_2 locala = new b.a.a.a.a_2(arrayOfByte, this.tagHandler);
            boolean bool = true;
            while (bool) {
              bool = localContactItem.parseField(locala, localContactItem, locala.blo());
            }
            localDetailRequest.userInfo = localContactItem;
          }
          return 0;
        }
      case 2: 
        {
          // A BufferMessage is built for each entry, and detail ends up holding the one from the
          // last entry.
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte1 = (byte[])localLinkedList.get(k);
            BufferMessage localBufferMessage = new BufferMessage();
            b.a.a.a.a_2 locala1 = new b.a.a.a.a_2(arrayOfByte1, this.tagHandler);
            boolean bool1 = true;
            while (bool1) {
              bool1 = localBufferMessage.parseField(locala1, localBufferMessage, locala1.blo());
            }
            localDetailRequest.detail = localBufferMessage;
          }
          return 0;
        }
      }
    }
    return -1;
  }
}
