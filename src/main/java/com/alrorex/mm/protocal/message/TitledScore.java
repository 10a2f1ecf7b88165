/*
 * Holds an optional title and an integer score as fields 1 and 2 and moves them to and from tagged
 * bytes through dispatch. Nothing here throws for a null title: op 0 leaves out field 1 and op 1
 * does not count it.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class TitledScore
  extends ProtoMessage
{
  public String         title;
  public int            score;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int id, Object... args)
    throws IOException
  {
    int len = 0;
    if (id == 0) {
      b.a.a.c.a_2 _writer = (b.a.a.c.a_2)args[0];
      if (title != null) {
        _writer.L(1, title);
      }
      _writer.bP(2, score);
      
      return 0;
    }
    if (id == 1)
    {
      if (title != null) {
        len += b.a.a.b.b.a_2.M(1, title);
      }
      len += b.a.a.a_2.bI(2, score);
      
      return len;
    }
    if (id == 2)
    {
      byte[] bytes = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownFields);
      // Reads tags until the reader returns zero or less; tags that readField rejects go to blp,
      // and parsing continues.
      for (int val = reader.blo(); val > 0; val = reader.blo())
      {
        if (!readField(reader, this, val)) {
          reader.blp();
        }
      }
      return 0;
    }
    if (id == 3)
    {
      b.a.a.a.a_2 _reader = (b.a.a.a.a_2)args[0];
      
      TitledScore _obj = (TitledScore)args[1];
      int read_fid = ((Integer)args[2]).intValue();
      switch (read_fid)
      {
      case 1: 
    	  _obj.title = _reader.bli();
        return 0;
      case 2:
    	  _obj.score = _reader.blg();
        return 0;
      }
      // Any other field number returns -1.
      return -1;
    }
    return -1;
  }
}
