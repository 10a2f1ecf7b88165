/*
 * Carries an optional deviceInfo under field 1, an int flags under field 2 and a required
 * BufferMessage detail under field 3. Only detail is enforced: a missing deviceInfo is simply left
 * out of both the written bytes and the size total. Parsing consumes the whole buffer and then
 * throws if detail is still null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class FlagsRequest
  extends ProtoBaseInfo
{
  public int flags;
  public BufferMessage detail;
  
  // mode 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    int i = 0;
    if (paramInt == 0)
    {
      b.a.a.c.a_2 parama = (b.a.a.c.a_2)paramVarArgs[0];
      // deviceInfo is not part of this check, so a request without it still writes fields 2 and 3.
      if (this.detail == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        parama.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(parama);
      }
      // flags is written even when 0, matching the unconditional flags term in the size branch.
      parama.bP(2, this.flags);
      if (this.detail != null)
      {
        parama.bM(3, this.detail.computeSize());
        this.detail.writeTo(parama);
      }
      return 0;
    }
    if (paramInt == 1)
    {
      // The running total is the deviceInfo term if set, plus flags, plus detail; for example,
      // with deviceInfo null the result is just the field 2 and field 3 terms.
      paramInt = 0;
      if (this.deviceInfo != null) {
        paramInt = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
      }
      int j = paramInt + b.a.a.a_2.bI(2, this.flags);
      i = j;
      if (this.detail != null) {
        i = j + b.a.a.a_2.bJ(3, this.detail.computeSize());
      }
      return i;
    }
    if (paramInt == 2)
    {
      b.a.a.a.a_2 localReader = new b.a.a.a.a_2((byte[])paramVarArgs[0], this.tagHandler);
      for (paramInt = localReader.blo(); paramInt > 0; paramInt = localReader.blo()) {
        if (!parseField(localReader, this, paramInt)) {
          localReader.blp();
        }
      }
      // Same requirement as on write: a buffer without field 3 throws here unless detail was
      // already set on this object before parsing.
      if (this.detail == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localReader = (b.a.a.a.a_2)paramVarArgs[0];
      FlagsRequest localFlagsRequest = (FlagsRequest)paramVarArgs[1];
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
            localFlagsRequest.deviceInfo = localChatMessageItem;
          }
          return 0;
        }
      case 2: 
        // Field 2 is a plain int read with blg.
        localFlagsRequest.flags = localReader.blg();
        return 0;
      case 3: 
        {
          // Each list entry is decoded into its own BufferMessage, and the last one is kept in
          // detail.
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
            localFlagsRequest.detail = localBufferMessage;
          }
          return 0;
        }
      }
    }
    return -1;
  }
}
