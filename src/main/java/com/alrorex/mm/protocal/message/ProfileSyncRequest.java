/*
 * Moves the inherited userInfo to and from a tagged binary form through the op-coded dispatch
 * method, as a nested ContactItem. Op 1 adds its size only when it is present. Op 2 parses tag by
 * tag before checking it, and op 3 rebuilds it from raw bytes.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Carries only the inherited userInfo as field 1. That field is required both when writing and
 * when parsing.
 */
public final class ProfileSyncRequest
  extends ProtoBase
{
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int id, Object... content) throws IOException {
	  
    int len = 0;
    if (id == 0) {
      b.a.a.c.a_2 _writer = (b.a.a.c.a_2)content[0];
      if (userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
      // The check above has already thrown for a null userInfo, so this branch is always taken at
      // this point.
      if (userInfo != null)
      {
        _writer.bM(1, userInfo.computeSize());
        userInfo.writeTo(_writer);
      }
      
      return 0;
    } else if (id == 1) {
    	
      // A null userInfo gives a size of 0 here, because the required check exists only in ops 0
      // and 2.
      if (userInfo != null) {
        len += b.a.a.a_2.bJ(1, userInfo.computeSize());
      }
      
      return len;
    } else if (id == 2) {
      byte[] _bA = (byte[])content[0];
      b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_bA, unknownFields);
      for (int val = _reader.blo(); val > 0; val = _reader.blo()) {
        if (!readField(_reader, this, val)) {
          _reader.blp();
        }
      }
      if (userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
      
      return 0;
    } else if (id == 3) {
    	
      b.a.a.a.a_2 _reader = (b.a.a.a.a_2)content[0];
      
      ProfileSyncRequest _obj = (ProfileSyncRequest)content[1];
      int read_fid = ((Integer)content[2]).intValue();
      
      switch (read_fid)
      {
      case 1:
        // Each occurrence of field 1 becomes a new ContactItem parsed from its own bytes; when
        // there are several, only the last remains in userInfo.
        LinkedList _b = _reader.sW(read_fid);
        len = _b.size();
        for (int i = 0; i < len; i++)
        {
          byte[] bytes = (byte[])_b.get(i);
          ContactItem proto = new ContactItem();
          b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownFields);
          boolean done = false;
          while (!done) {
            int val = reader.blo();
            done = !proto.readField(reader, proto, val);
          }
          
          _obj.userInfo = proto;
        }
        break;
      default:
        return -1;
      }
      return 0;
    } else {
      return -1;
    }
  }

}
