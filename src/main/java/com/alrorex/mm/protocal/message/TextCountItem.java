/*
 * Moves an optional text string and an integer count, fields 1 and 2, to and from tagged bytes
 * through dispatch. Neither field is required, so no op throws for missing values.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class TextCountItem extends ProtoMessage {
  public String text;
  public int count;

  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int id, Object... arg) throws IOException {
	  
    int len = 0;
    if (id == 0) {
      b.a.a.c.a_2 _writer = (b.a.a.c.a_2)arg[0];
      if (text != null) {
        _writer.L(1, text);
      }
      _writer.bP(2, count);
      
      // len has not been changed in this branch, so op 0 returns 0 like the other ops.
      return len;
    } else if (id == 1) {

      // A null text adds nothing, matching op 0, which in that case writes only the count.
      if (text != null) {
        len += b.a.a.b.b.a_2.M(1, text);
      }
      len += b.a.a.a_2.bI(2, count);
      return len;
    } else if (id == 2) {
      byte[] bytes = (byte[])arg[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownFields);
      for (int val = reader.blo(); val > 0; val = reader.blo()) {
        if (!readField(reader, this, val)) {
          reader.blp();
        }
      }
      
      return 0;
    } else if (id == 3) {
      b.a.a.a.a_2 _reader = (b.a.a.a.a_2)arg[0];
      TextCountItem _obj = (TextCountItem)arg[1];
      int read_fid = ((Integer)arg[2]).intValue();

      switch (read_fid)
      {
      case 1:
        _obj.text = _reader.bli();
        return 0;
      case 2:
        _obj.count = _reader.blg();
        return 0;
      // Any field number other than 1 or 2 returns -1 to mark the field as not stored.
      default:
        return -1;
      } 
    } else {
      return -1;
    }
  }

}
