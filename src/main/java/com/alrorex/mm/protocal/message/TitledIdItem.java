/*
 * Carries two required strings, serialKey and title, as fields 1 and 2, and an integer priority as
 * field 3, converted to and from tagged bytes through dispatch. Op 0 throws before writing if
 * either string is null, and op 2 throws after parsing. Op 1 sizes whatever is present without
 * checking.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class TitledIdItem
  extends ProtoMessage
{
  public String         serialKey;
  public String         title;
  public int            priority;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int id, Object... args)
    throws IOException
  {
    int len = 0;
    if (id == 0) {
      b.a.a.c.a_2 buf = (b.a.a.c.a_2)args[0];
      // Both strings must be set; a null in either one stops the write before any field is
      // written.
      if ((serialKey == null) || (title == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (serialKey != null) {
        buf.L(1, serialKey);
      }
      if (title != null) {
        buf.L(2, title);
      }
      buf.bP(3, priority);
      
      return 0;
    }
    if (id == 1)
    {
      if (serialKey != null) {
        len += b.a.a.b.b.a_2.M(1, serialKey);
      }
      if (title != null) {
        len += b.a.a.b.b.a_2.M(2, title);
      }
      len += b.a.a.a_2.bI(3, priority);
      
      return len;
    }
    if (id == 2)
    {
      byte[] bytes = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownFields);
      for (int val = reader.blo(); val > 0; val = reader.blo())
      {
        if (!readField(reader, this, val)) {
          reader.blp();
        }
      }
      // Fields read before this check stay on the object even when it throws, for example a title
      // that arrived without a serialKey.
      if ((serialKey == null) || (title == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (id == 3)
    {
      b.a.a.a.a_2 _reader = (b.a.a.a.a_2)args[0];
      
      TitledIdItem _obj = (TitledIdItem)args[1];
      int read_fid = ((Integer)args[2]).intValue();
      switch (read_fid)
      {
      case 1:
        _obj.serialKey = _reader.bli();
        return 0;
      case 2:
    	  _obj.title = _reader.bli();
        return 0;
      case 3: 
    	  _obj.priority = _reader.blg();
        return 0;
      }
      // Returns -1 for any field number outside 1 to 3.
      return -1;
    }
    return -1;
  }
}
