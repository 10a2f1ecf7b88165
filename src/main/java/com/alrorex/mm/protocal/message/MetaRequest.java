/*
 * Encodes a request with required nested userInfo and meta records under fields 1 and 2 and an int
 * type under field 5. This class does not use field numbers 3 and 4, so the single-field reader
 * falls to its default and returns -1 for them. The write and size branches both order the fields
 * 1, 2, 5 and must stay in step so the computed size matches the written bytes.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MetaRequest
  extends ProtoBase
{
  public int type;
  public BufferMessage meta;
  
  // mode 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    if (paramInt == 0)
    {
      b.a.a.c.a_2 parama = (b.a.a.c.a_2)paramVarArgs[0];
      // Both records are checked before anything is written, so a missing one throws without
      // partial output.
      if ((this.userInfo == null) || (this.meta == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        parama.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(parama);
      }
      if (this.meta != null)
      {
        parama.bM(2, this.meta.computeSize());
        this.meta.writeTo(parama);
      }
      // type is always emitted under field 5, even when 0.
      parama.bP(5, this.type);
      return 0;
    }
    if (paramInt == 1)
    {
      paramInt = 0;
      if (this.userInfo != null) {
        paramInt = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
      }
      int j = paramInt;
      if (this.meta != null) {
        j = paramInt + b.a.a.a_2.bJ(2, this.meta.computeSize());
      }
      // The type term is added unconditionally, matching the write branch.
      return j + b.a.a.a_2.bI(5, this.type);
    }
    if (paramInt == 2)
    {
      b.a.a.a.a_2 localReader = new b.a.a.a.a_2((byte[])paramVarArgs[0], this.tagHandler);
      for (paramInt = localReader.blo(); paramInt > 0; paramInt = localReader.blo()) {
        if (!parseField(localReader, this, paramInt)) {
          localReader.blp();
        }
      }
      // Throws after the whole buffer is read if either record is still null.
      if ((this.userInfo == null) || (this.meta == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localReader = (b.a.a.a.a_2)paramVarArgs[0];
      MetaRequest localMetaRequest = (MetaRequest)paramVarArgs[1];
      int j = ((Integer)paramVarArgs[2]).intValue();
      switch (j)
      {
      // Any field number other than 1, 2 or 5 lands here.
      default: 
        return -1;
      case 1: 
        {
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte1 = (byte[])localLinkedList.get(k);
            ContactItem localContactItem = new ContactItem();
            b.a.a.a.a_2 locala1 = new b.a.a.a.a_2(arrayOfByte1, this.tagHandler);
            boolean bool1 = true;
            while (bool1) {
              bool1 = localContactItem.parseField(locala1, localContactItem, locala1.blo());
            }
            localMetaRequest.userInfo = localContactItem;
          }
          return 0;
        }
      case 2: 
        {
          // meta is rebuilt from each entry's byte array; with several entries only the last is
          // kept.
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte2 = (byte[])localLinkedList.get(k);
            BufferMessage localBufferMessage = new BufferMessage();
            b.a.a.a.a_2 locala2 = new b.a.a.a.a_2(arrayOfByte2, this.tagHandler);
            boolean bool2 = true;
            while (bool2) {
              bool2 = localBufferMessage.parseField(locala2, localBufferMessage, locala2.blo());
            }
            localMetaRequest.meta = localBufferMessage;
          }
          return 0;
        }
      case 5: 
        localMetaRequest.type = localReader.blg();
        return 0;
      }
    }
    return -1;
  }
}
