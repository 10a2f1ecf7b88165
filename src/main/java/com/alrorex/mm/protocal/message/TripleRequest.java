/*
 * Encodes and decodes a request made of three required nested records: userInfo under field 1,
 * payload (a MessageRecord2) under field 2 and options (a CommandRequest) under field 3. Writing
 * validates all three before emitting any of them, then passes each record's computed size to bM
 * before writing its contents. The size branch sums one term per non-null record. Parsing reads
 * the whole buffer before demanding that all three are present, and single-field reading decodes
 * each record from its own byte array using this object's tagHandler.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TripleRequest
  extends ProtoBase
{
  public MessageRecord2 payload;
  public CommandRequest options;
  
  // mode 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    int i = 0;
    if (paramInt == 0)
    {
      b.a.a.c.a_2 parama = (b.a.a.c.a_2)paramVarArgs[0];
      // All three are checked together before any output, so a missing record stops the write
      // before field 1 is emitted.
      if ((this.userInfo == null) || (this.payload == null) || (this.options == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        // Each record's computeSize result is passed to bM ahead of writeTo, in field order 1, 2,
        // 3.
        parama.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(parama);
      }
      if (this.payload != null)
      {
        parama.bM(2, this.payload.computeSize());
        this.payload.writeTo(parama);
      }
      if (this.options != null)
      {
        parama.bM(3, this.options.computeSize());
        this.options.writeTo(parama);
      }
      return 0;
    }
    if (paramInt == 1)
    {
      // i is reset and used as the running total; for example, with userInfo null and the other
      // two set, it skips the field 1 term and sums the field 2 and field 3 terms.
      i = 0;
      if (this.userInfo != null) {
        i = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
      }
      int j = i;
      if (this.payload != null) {
        j = i + b.a.a.a_2.bJ(2, this.payload.computeSize());
      }
      i = j;
      if (this.options != null) {
        i = j + b.a.a.a_2.bJ(3, this.options.computeSize());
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
      // A buffer that lacks any of the three fields throws here, after every field it does contain
      // has been read.
      if ((this.userInfo == null) || (this.payload == null) || (this.options == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localReader = (b.a.a.a.a_2)paramVarArgs[0];
      TripleRequest localTripleRequest = (TripleRequest)paramVarArgs[1];
      int j = ((Integer)paramVarArgs[2]).intValue();
      switch (j)
      {
      default: 
        // Field numbers other than 1, 2 or 3 return -1.
        return -1;
      case 1: 
        {
          // sW returns a list of byte arrays, and each becomes a fresh ContactItem; userInfo keeps
          // the last one.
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
            localTripleRequest.userInfo = localContactItem;
          }
          return 0;
        }
      case 2: 
        {
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte2 = (byte[])localLinkedList.get(k);
            MessageRecord2 localMessageRecord2 = new MessageRecord2();
            b.a.a.a.a_2 locala2 = new b.a.a.a.a_2(arrayOfByte2, this.tagHandler);
            boolean bool2 = true;
            while (bool2) {
              bool2 = localMessageRecord2.parseField(locala2, localMessageRecord2, locala2.blo());
            }
            localTripleRequest.payload = localMessageRecord2;
          }
          return 0;
        }
      case 3: 
        {
          // options uses the same per-entry decoding: a CommandRequest is parsed until parseField
          // returns false, and the last entry is kept.
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte3 = (byte[])localLinkedList.get(k);
            CommandRequest localCommandRequest = new CommandRequest();
            b.a.a.a.a_2 locala3 = new b.a.a.a.a_2(arrayOfByte3, this.tagHandler);
            boolean bool3 = true;
            while (bool3) {
              bool3 = localCommandRequest.parseField(locala3, localCommandRequest, locala3.blo());
            }
            localTripleRequest.options = localCommandRequest;
          }
          return 0;
        }
      }
    }
    return -1;
  }
}
