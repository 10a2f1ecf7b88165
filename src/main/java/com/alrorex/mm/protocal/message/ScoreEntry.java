/*
 * Carries a username plus four integers (score and three rank values) as fields 1 to 5, converted
 * to and from tagged bytes through dispatch. Ops 0 and 1 handle the fields in number order, so the
 * size from op 1 matches what op 0 writes. The username is required: op 0 throws before writing,
 * and op 2 throws after reading every tag, when it is null.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class ScoreEntry
  extends ProtoMessage
{
  public String         username;
  public int            score;
  public int            rankLow;
  public int            rankMid;
  public int            rankHigh;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int action, Object... args)
    throws IOException
  {
    int len = 0;
    if (action == 0)
    {
      b.a.a.c.a_2 _writer = (b.a.a.c.a_2)args[0];
      if (username == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (username != null) {
        _writer.L(1, username);
      }
      // The four int fields are written unconditionally, so a score of zero still appears in the
      // output.
      _writer.bP(2, score);
      _writer.bP(3, rankLow);
      _writer.bP(4, rankMid);
      _writer.bP(5, rankHigh);
      
      return 0;
    }
    if (action == 1)
    {
      if (username != null) {
        len += b.a.a.b.b.a_2.M(1, username);
      }
      len += b.a.a.a_2.bI(2, score);
      len += b.a.a.a_2.bI(3, rankLow);
      len += b.a.a.a_2.bI(4, rankMid);
      len += b.a.a.a_2.bI(5, rankHigh);
      return len;
    }
    if (action == 2)
    {
      byte[] bytes = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownFields);
      for (int val = reader.blo(); val > 0; val = reader.blo())
      {
        if (!readField(reader, this, val)) {
          reader.blp();
        }
      }
      if (username == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (action == 3)
    {
      b.a.a.a.a_2 _reader = (b.a.a.a.a_2)args[0];
      
      ScoreEntry _obj = (ScoreEntry)args[1];
      int read_fid = ((Integer)args[2]).intValue();
      // Each case breaks to the shared return 0 after the switch; only an unrecognised field
      // number returns -1.
      switch (read_fid)
      {
      case 1: 
    	  _obj.username = _reader.bli();
        break;
      case 2:
    	  _obj.score = _reader.blg();
        break;
      case 3:
    	  _obj.rankLow = _reader.blg();
        break;
      case 4: 
    	  _obj.rankMid = _reader.blg();
        break;
      case 5:
    	  _obj.rankHigh = _reader.blg();
        break;
      default:
        return -1;
      }
      return 0;
    }
    return -1;
  }
}
