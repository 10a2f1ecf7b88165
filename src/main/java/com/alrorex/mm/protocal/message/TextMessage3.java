/*
 * Serializes a message made of an optional nested deviceInfo under field 1 and an optional string
 * text under field 2. Neither field has a presence check, so writing skips whichever is null and
 * parsing leaves absent fields as they were.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TextMessage3
  extends ProtoBaseInfo
{
  public String text;
  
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
      // A null text is omitted entirely rather than written as empty, and the size branch skips it
      // the same way.
      if (this.text != null) {
        parama.L(2, this.text);
      }
      return 0;
    }
    if (paramInt == 1)
    {
      int j = 0;
      if (this.deviceInfo != null) {
        j = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
      }
      i = j;
      if (this.text != null) {
        // The string's size comes from M in a different class than the nested-record sizes; it
        // pairs with L on the write side.
        i = j + b.a.a.b.b.a_2.M(2, this.text);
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
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localReader = (b.a.a.a.a_2)paramVarArgs[0];
      TextMessage3 localTextMessage31 = (TextMessage3)paramVarArgs[1];
      int j = ((Integer)paramVarArgs[2]).intValue();
      switch (j)
      {
      default: 
        return -1;
      case 1: 
        {
          // deviceInfo is reassigned for each entry, so the last entry in the list wins.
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
            localTextMessage31.deviceInfo = localChatMessageItem;
          }
          return 0;
        }
      case 2: 
        // text is read directly with bli, with no nested reader.
        localTextMessage31.text = localReader.bli();
        return 0;
      }
    }
    return -1;
  }
}
