/*
 * Encodes, sizes and decodes an image record. It has an optional nested deviceInfo as field 1, the
 * strings URL and md5 as fields 2 and 3, and the ints Width and Height as fields 4 and 5. URL and
 * md5 are both required: writing fails before output if either is null, and parsing fails
 * afterwards if either never arrived. Width and Height have no absent state and are written every
 * time op 0 passes that check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ImageInfo3
extends ProtoBaseInfo
{
  public int Height;
  public String URL;
  public int Width;
  public String md5;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Either null string alone is enough to throw. For example, URL set with md5 null fails
      // here, before deviceInfo is written.
      if ((this.URL == null) || (this.md5 == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      if (this.URL != null) {
        writer.L(2, this.URL);
      }
      if (this.md5 != null) {
        writer.L(3, this.md5);
      }
      // Written even when 0, so an image with unknown dimensions is still sent as 0 by 0.
      writer.bP(4, this.Width);
      writer.bP(5, this.Height);
      return 0;
    }
    if (op == 1)
    {
      int j = 0;
      if (this.deviceInfo != null) {
        j = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      int k = j;
      if (this.URL != null) {
        k = j + b.a.a.b.b.a_2.M(2, this.URL);
      }
      j = k;
      if (this.md5 != null) {
        j = k + b.a.a.b.b.a_2.M(3, this.md5);
      }
      // The two int fields are added unconditionally, matching op 0. Only deviceInfo, URL and md5
      // depend on null checks.
      return j + b.a.a.a_2.bI(4, this.Width) + b.a.a.a_2.bI(5, this.Height);
    }
    if (op == 2)
    {
      b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[])args[0], unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // The required check runs after all tags are consumed, so URL and md5 may arrive in any
      // order.
      if ((this.URL == null) || (this.md5 == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ImageInfo3 target = (ImageInfo3)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
      {
        // Each occurrence of field 1 becomes a new ChatMessageItem, and only the last is left in
        // deviceInfo.
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          boolean more = true;
          while (more)
          {
            int tag = itemReader.blo();
            more = item.readField(itemReader, item, tag);
          }
          target.deviceInfo = item;
          index += 1;
        }
        return 0;
      }
      case 2: 
        target.URL = reader.bli();
        return 0;
      case 3: 
        target.md5 = reader.bli();
        return 0;
      case 4: 
        // Width and Height are read with blg, pairing with the bP writes of fields 4 and 5.
        target.Width = reader.blg();
        return 0;
      case 5: 
        target.Height = reader.blg();
        return 0;
      }
    }
    return -1;
  }
}
