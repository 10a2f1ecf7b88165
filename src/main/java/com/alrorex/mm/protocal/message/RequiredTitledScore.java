/*
 * Holds a title and an integer score as fields 1 and 2 and converts them to and from tagged bytes
 * through dispatch. The title is required: op 0 throws before writing and op 2 throws after
 * parsing when it is null. The score is always written and counted, including when it is 0.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class RequiredTitledScore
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
      if (title == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (title != null) {
        _writer.L(1, title);
      }
      _writer.bP(2, score);
      
      return 0;
    }
    // Counts the title only when it is set, as op 0 does, so a message without a title can still
    // be sized without an exception.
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
      for (int val = reader.blo(); val > 0; val = reader.blo())
      {
        if (!readField(reader, this, val)) {
          reader.blp();
        }
      }
      // Parsing finishes first, so score may already be set on this object when the exception for
      // a missing title is thrown.
      if (title == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (id == 3)
    {
      b.a.a.a.a_2 _reader = (b.a.a.a.a_2)args[0];
      
      RequiredTitledScore _obj = (RequiredTitledScore)args[1];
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
      return -1;
    }
    return -1;
  }
}
