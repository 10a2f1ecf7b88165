/*
 * Serializes and parses a message with four fields, all handled by one dispatch method that
 * selects its work by mode: a nested userInfo record under field 1, an int count under field 2,
 * and nested header and footer records under fields 3 and 4. The write branch and the size branch
 * visit the same fields with the same numbers, so the computed size stays in step with what is
 * written. Parsing walks the buffer field by field and then requires userInfo, header and footer
 * to be present. count has no presence check and keeps its default of 0 when absent.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class CountHeaderRequest
  extends ProtoBase
{
  public FeedList footer;
  public int count;
  /**
   * Required, like footer and the inherited userInfo; count is not checked because an int always
   * holds a value.
   */
  public ItemListResponse11 header;
  
  // mode 0 writes the fields, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int paramInt, Object... paramVarArgs)
    throws IOException
  {
    int i = 0;
    if (paramInt == 0)
    {
      b.a.a.c.a_2 parama = (b.a.a.c.a_2)paramVarArgs[0];
      // The check runs before anything reaches the writer, so a missing required record throws
      // b.a.a.b_2 with no partial output.
      if ((this.userInfo == null) || (this.header == null) || (this.footer == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        parama.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(parama);
      }
      parama.bP(2, this.count);
      if (this.header != null)
      {
        parama.bM(3, this.header.computeSize());
        this.header.writeTo(parama);
      }
      if (this.footer != null)
      {
        parama.bM(4, this.footer.computeSize());
        this.footer.writeTo(parama);
      }
      return 0;
    }
    if (paramInt == 1)
    {
      // paramInt is reused as the running total; with userInfo null it stays 0 and the sum starts
      // from the count term.
      paramInt = 0;
      if (this.userInfo != null) {
        paramInt = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
      }
      int j = paramInt + b.a.a.a_2.bI(2, this.count);
      i = j;
      if (this.header != null) {
        i = j + b.a.a.a_2.bJ(3, this.header.computeSize());
      }
      j = i;
      if (this.footer != null) {
        j = i + b.a.a.a_2.bJ(4, this.footer.computeSize());
      }
      return j;
    }
    if (paramInt == 2)
    {
      b.a.a.a.a_2 localReader = new b.a.a.a.a_2((byte[])paramVarArgs[0], this.tagHandler);
      // The loop runs while blo returns a positive value, passing each value to parseField with
      // this object as target; blp is called whenever parseField returns false.
      for (paramInt = localReader.blo(); paramInt > 0; paramInt = localReader.blo()) {
        if (!parseField(localReader, this, paramInt)) {
          localReader.blp();
        }
      }
      // Presence is checked only after the whole buffer is read, so a buffer that lacks header,
      // for example, throws here rather than partway through.
      if ((this.userInfo == null) || (this.header == null) || (this.footer == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (paramInt == 3)
    {
      b.a.a.a.a_2 localReader = (b.a.a.a.a_2)paramVarArgs[0];
      CountHeaderRequest localCountHeaderRequest = (CountHeaderRequest)paramVarArgs[1];
      int j = ((Integer)paramVarArgs[2]).intValue();
      // Field numbers other than 1 to 4 fall to the default and return -1.
      switch (j)
      {
      default: 
        return -1;
      case 1: 
        {
          // sW yields a list of byte arrays, and each is parsed into a fresh ContactItem by
          // calling parseField until it returns false; userInfo is reassigned on every pass, so
          // with two entries the second wins and with none it keeps its previous value.
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte1 = (byte[])localLinkedList.get(k);
            ContactItem localContactItem = new ContactItem();
            // Nested readers take this object's tagHandler, not the target's.
            b.a.a.a.a_2 locala1 = new b.a.a.a.a_2(arrayOfByte1, this.tagHandler);
            boolean bool1 = true;
            while (bool1) {
              bool1 = localContactItem.parseField(locala1, localContactItem, locala1.blo());
            }
            localCountHeaderRequest.userInfo = localContactItem;
          }
          return 0;
        }
      case 2: 
        // count is read directly with blg, with no nested reader.
        localCountHeaderRequest.count = localReader.blg();
        return 0;
      case 3: 
        {
          // Uses the same per-entry pattern as field 1, producing an ItemListResponse11 for
          // header; the last entry is kept.
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte2 = (byte[])localLinkedList.get(k);
            ItemListResponse11 localItemListResponse11 = new ItemListResponse11();
            b.a.a.a.a_2 locala2 = new b.a.a.a.a_2(arrayOfByte2, this.tagHandler);
            boolean bool2 = true;
            while (bool2) {
              bool2 = localItemListResponse11.parseField(locala2, localItemListResponse11, locala2.blo());
            }
            localCountHeaderRequest.header = localItemListResponse11;
          }
          return 0;
        }
      case 4: 
        {
          LinkedList localLinkedList = localReader.sW(j);
          int m = localLinkedList.size();
          for (int k = 0; k < m; k++)
          {
            byte[] arrayOfByte3 = (byte[])localLinkedList.get(k);
            FeedList localFeedList = new FeedList();
            b.a.a.a.a_2 locala3 = new b.a.a.a.a_2(arrayOfByte3, this.tagHandler);
            boolean bool3 = true;
            while (bool3) {
              bool3 = localFeedList.parseField(locala3, localFeedList, locala3.blo());
            }
            localCountHeaderRequest.footer = localFeedList;
          }
          return 0;
        }
      }
    }
    return -1;
  }
}
