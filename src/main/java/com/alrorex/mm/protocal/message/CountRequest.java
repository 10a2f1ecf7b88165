/*
 * Encodes and decodes a request with an optional nested deviceInfo under field 1 and two ints,
 * count and offset, under fields 2 and 3. No field is required. Writing emits deviceInfo only when
 * it is set, and parsing does no presence check, so a fresh object parsed from an empty buffer
 * keeps count and offset at 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class CountRequest
  extends ProtoBaseInfo
{
  public int count;
  public int offset;
  
  // mode 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    int i = 0;
    if (paramInt == 0)
    {
      b.a.a.c.a_2 parama = (b.a.a.c.a_2)paramVarArgs[0];
      if (this.deviceInfo != null)
      {
        parama.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(parama);
      }
      // count and offset are written unconditionally, so a zero value still produces output; the
      // size branch counts them the same way.
      parama.bP(2, this.count);
      parama.bP(3, this.offset);
      return 0;
    }
    if (paramInt == 1)
    {
      paramInt = i;
      if (this.deviceInfo != null) {
        paramInt = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
      }
      // The sum mirrors the write order: an optional deviceInfo term, then the count and offset
      // terms. With deviceInfo null it reduces to the two int terms.
      return paramInt + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.bI(3, this.offset);
    }
    if (paramInt == 2)
    {
      b.a.a.a.a_2 localReader = new b.a.a.a.a_2((byte[])paramVarArgs[0], this.tagHandler);
      for (paramInt = localReader.blo(); paramInt > 0; paramInt = localReader.blo()) {
        if (!parseField(localReader, this, paramInt)) {
          localReader.blp();
        }
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localReader = (b.a.a.a.a_2)paramVarArgs[0];
      CountRequest localCountRequest = (CountRequest)paramVarArgs[1];
      int j = ((Integer)paramVarArgs[2]).intValue();
      switch (j)
      {
      default: 
        return -1;
      case 1: 
        {
          // Each byte array in the list becomes a new ChatMessageItem, and deviceInfo is
          // reassigned for each entry, so the last entry wins.
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte = (byte[])localLinkedList.get(k);
            ChatMessageItem localChatMessageItem = new ChatMessageItem();
            b.a.a.a.a_2 locala = new b.a.a.a.a_2(arrayOfByte, this.tagHandler);
            boolean bool = true;
            while (bool) {
              bool = localChatMessageItem.parseField(locala, localChatMessageItem, locala.blo());
            }
            localCountRequest.deviceInfo = localChatMessageItem;
          }
          return 0;
        }
      case 2: 
        localCountRequest.count = localReader.blg();
        return 0;
      case 3: 
        localCountRequest.offset = localReader.blg();
        return 0;
      }
    }
    return -1;
  }
}
