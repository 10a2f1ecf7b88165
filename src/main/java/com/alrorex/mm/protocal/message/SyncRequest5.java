/*
 * Encodes and decodes a sync request with fields 1, 3, 4, 5, 7 and 8; no field 2 or 6 is ever read
 * or written. Field 1 is the inherited userInfo, rebuilt as a ContactItem, and fields 4 and 5 are
 * the nested deviceInfo and addressInfo. Ops 0 and 2 require all three of these. Ops 0 and 1 walk
 * the fields in the same order, so the computed size matches the bytes written.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest5
  extends ProtoBase
{
  public int            type;
  public ItemDetail deviceInfo;
  public ChatSessionList addressInfo;
  public long           sequence;
  public int            flag;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int id, Object... content) throws IOException
  {
    int len = 0;
    if (id == 0) {
      b.a.a.c.a_2 buf = (b.a.a.c.a_2)content[0];
      // All three nested messages must be present. The check runs before anything is written, so a
      // failure leaves buf unchanged.
      if ((userInfo == null) || (deviceInfo == null) || (addressInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (userInfo != null)
      {
        buf.bM(1, userInfo.computeSize());
        userInfo.writeTo(buf);
      }
      buf.bP(3, type);
      if (deviceInfo != null)
      {
        buf.bM(4, deviceInfo.computeSize());
        deviceInfo.writeTo(buf);
      }
      if (addressInfo != null)
      {
        buf.bM(5, addressInfo.computeSize());
        addressInfo.writeTo(buf);
      }
      // flag (field 7) is written before sequence (field 8), and op 1 counts them in that same
      // order.
      buf.bP(7, flag);
      buf.j(8, sequence);
      
      return 0;
    }
    // There is no required check here, so an incomplete request can still be sized; each null
    // nested message adds nothing.
    if (id == 1) {
      if (userInfo != null) {
        len += b.a.a.a_2.bJ(1, userInfo.computeSize());
      }
      len += b.a.a.a_2.bI(3, type);
      if (deviceInfo != null) {
        len += b.a.a.a_2.bJ(4, deviceInfo.computeSize());
      }
      if (addressInfo != null) {
        len += b.a.a.a_2.bJ(5, addressInfo.computeSize());
      }
      len += b.a.a.a_2.bI(7, flag);
      len += b.a.a.a_2.h(8, sequence);
      return len;
    }
    if (id == 2) {
      byte[] read = (byte[])content[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(read, unknownFields);
      for (int val = reader.blo(); val > 0; val = reader.blo())
      {
        if (!readField(reader, this, val)) {
          reader.blp();
        }
      }
      // This runs after the tag loop, so any fields read before the failure stay on this object.
      if ((userInfo == null) || (deviceInfo == null) || (addressInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (id == 3)
    {
      b.a.a.a.a_2 _reader = (b.a.a.a.a_2)content[0];
      
      SyncRequest5 _obj = (SyncRequest5)content[1];
      int read_fid = ((Integer)content[2]).intValue();
      
      switch (read_fid)
      {
      case 1:
        // Each occurrence of field 1 is parsed into its own ContactItem and assigned in turn, so
        // only the last one is kept.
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
            // Stops at the first tag readField does not accept, whereas op 2 hands such tags to
            // blp and carries on.
            done = !proto.readField(reader, proto, val);
          }
          
          _obj.userInfo = proto;
        }
        break;
      case 3: 
    	  _obj.type = _reader.blg();
        break;
      case 4:
        LinkedList d = _reader.sW(read_fid);
        len = d.size();
        for (int i = 0; i < len; i++)
        {
          byte[] bytes = (byte[])d.get(i);
          ItemDetail detail = new ItemDetail();
          b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownFields);
          boolean done = false;
          while (!done) {
            int val = reader.blo();
            done = !detail.readField(reader, detail, val);
          }
          
          _obj.deviceInfo = detail;
        }
        break;
      case 5:
        LinkedList parsed = _reader.sW(read_fid);
        len = parsed.size();
        for (int i = 0; i < len; i++)
        {
          byte[] bytes = (byte[])parsed.get(i);
          ChatSessionList reader = new ChatSessionList();
          b.a.a.a.a_2 set = new b.a.a.a.a_2(bytes, unknownFields);
          boolean done = false;
          while (!done) {
            int val = set.blo();
            done = !reader.readField(set, reader, val);
          }
          
          _obj.addressInfo = reader;
        }
        break;
      case 7: 
    	  _obj.flag = _reader.blg();
        break;
      case 8:
    	  _obj.sequence = _reader.blm();
        break;
      // Field numbers 2 and 6, like any other unhandled number, end up here and return -1.
      default:
        return -1;
      }
      return 0;
    }
    return -1;
  }
}
