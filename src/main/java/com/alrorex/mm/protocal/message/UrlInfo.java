/*
 * Encodes, sizes and decodes a two-field message: a nested userInfo as field 1 and a URL string as
 * field 2. Both are required, checked before writing and again after parsing. Sizing counts only
 * the non-null fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class UrlInfo
extends ProtoBase
{
  public String URL;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Both must be set. A null in either throws before the writer receives anything.
      if ((this.userInfo == null) || (this.URL == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      // After the check above, this guard and the URL guard below always pass when reached.
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeFields(writer);
      }
      if (this.URL != null) {
        writer.L(2, this.URL);
      }
      return 0;
    }
    if (op == 1)
    {
      // The result is the bJ size of userInfo plus the M size of URL. It relies on
      // userInfo.computeSize() matching what its writeFields produces.
      int j = 0;
      if (this.userInfo != null) {
        j = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      }
      int k = j;
      if (this.URL != null) {
        k = j + b.a.a.b.b.a_2.M(2, this.URL);
      }
      return k;
    }
    if (op == 2)
    {
      b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[])args[0], unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // Checked after all tags are consumed. Input lacking field 1 or field 2 throws here, even
      // though the parsed members stay on the object.
      if ((this.userInfo == null) || (this.URL == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      UrlInfo target = (UrlInfo)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
      {
        // Every occurrence of field 1 is decoded into a new ContactItem, and only the last one is
        // kept in userInfo.
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          boolean more = true;
          while (more)
          {
            int tag = itemReader.blo();
            more = item.readField(itemReader, item, tag);
          }
          target.userInfo = item;
          index += 1;
        }
        return 0;
      }
      // A repeated field 2 replaces URL, so the final value wins.
      case 2: 
        target.URL = reader.bli();
        return 0;
      }
    }
    return -1;
  }
}
