/*
 * Holds a username and an integer timestamp, converted to and from tagged bytes through dispatch.
 * The timestamp is field 1 and the username is field 2, and ops 0 and 1 handle them in that order.
 * The username is required: op 0 throws before writing anything, and op 2 throws after reading
 * every tag, if it is still null.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class TimestampedUser
  extends ProtoMessage
{
  public String username;
  public int    timestamp;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int id, Object... args)
    throws IOException
  {
    int len = 0;
    if (id == 0) {
      b.a.a.c.a_2 _writer = (b.a.a.c.a_2)args[0];
      if (username == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      // The timestamp is written even when 0; int fields here have no presence check.
      _writer.bP(1, timestamp);
      if (username != null) {
        _writer.L(2, username);
      }
      return 0;
    }
    if (id == 1)
    {
      len += b.a.a.a_2.bI(1, timestamp);
      if (username != null) {
        len += b.a.a.b.b.a_2.M(2, username);
      }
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
      if (username == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (id == 3)
    {
      b.a.a.a.a_2 _reader = (b.a.a.a.a_2)args[0];
      
      TimestampedUser _obj = (TimestampedUser)args[1];
      int read_fid = ((Integer)args[2]).intValue();
      switch (read_fid)
      {
      case 1:
    	  _obj.timestamp = _reader.blg();
        return 0;
      case 2:
        _obj.username = _reader.bli();
        return 0;
      }
      // Reached for any field number other than 1 or 2, which is reported as not stored.
      return -1;
    }
    return -1;
  }
}
