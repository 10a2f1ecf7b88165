/*
 * Encodes and decodes a sync request with eight numbered fields, three of which are nested
 * messages, through the op-coded dispatch method. Field 1 fills the inherited deviceInfo with a
 * ChatMessageItem, field 4 fills deviceInfo3 and field 5 fills addressInfo. Fields 4 and 5 are
 * required: op 0 will not write without them, and op 2 will not finish parsing without them. Ops 0
 * and 1 visit the fields in the same order, so op 1's total matches the bytes op 0 writes.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class FullSyncRequest
  extends ProtoBaseInfo
{
  public int type;
  public String token;
  public ItemDetail deviceInfo3;
  public ChatSessionList addressInfo;
  public long           sequence;
  public int            flags;
  public long           createTime;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int opcode, Object... args)
    throws IOException
  {
    int len = 0;
    if (opcode == 0) {
      b.a.a.c.a_2 buf = (b.a.a.c.a_2)args[0];
      // This check runs before anything is written, so a missing required message leaves buf
      // untouched.
      if ((deviceInfo3 == null) || (addressInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      // deviceInfo is not declared in this class and stays optional, unlike fields 4 and 5.
      if (deviceInfo != null)
      {
        // For each nested message, computeSize is called before writeTo, and the size is written
        // with the field number; op 1 adds the same figure for this field.
        buf.bM(1, deviceInfo.computeSize());
        deviceInfo.writeTo(buf);
      }
      if (token != null) {
        buf.L(2, token);
      }
      buf.bP(3, type);
      if (deviceInfo3 != null)
      {
        buf.bM(4, deviceInfo3.computeSize());
        deviceInfo3.writeTo(buf);
      }
      if (addressInfo != null)
      {
        buf.bM(5, addressInfo.computeSize());
        addressInfo.writeTo(buf);
      }
      buf.j(6, sequence);
      buf.bP(7, flags);
      buf.j(8, createTime);
      
      return 0;
    }
    // There is no required-field check here, so an incomplete request can still be sized. The null
    // checks must stay the same as in op 0.
    if (opcode == 1) {
      if (deviceInfo != null) {
        len += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
      }
      if (token != null) {
        len += b.a.a.b.b.a_2.M(2, token);
      }
      len += b.a.a.a_2.bI(3, type);
      if (deviceInfo3 != null) {
        len += b.a.a.a_2.bJ(4, deviceInfo3.computeSize());
      }
      if (addressInfo != null) {
        len += b.a.a.a_2.bJ(5, addressInfo.computeSize());
      }
      len += b.a.a.a_2.h(6, sequence);
      len += b.a.a.a_2.bI(7, flags);
      len += b.a.a.a_2.h(8, createTime);
      return len;
    }
    if (opcode == 2) {
      byte[] bytes = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownFields);
      for (int opcodeFromPacket = reader.blo(); opcodeFromPacket > 0; opcodeFromPacket = reader.blo())
      {
        if (!readField(reader, this, opcodeFromPacket)) {
          reader.blp();
        }
      }
      // This check runs only after every tag has been read, so a message without field 4 or 5 is
      // fully parsed into this object before the exception is thrown.
      if ((deviceInfo3 == null) || (addressInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    } else if (opcode == 3)
    {
      b.a.a.a.a_2 _reader = (b.a.a.a.a_2)args[0];
      
      FullSyncRequest _obj = (FullSyncRequest)args[1];
      int read_fid = ((Integer)args[2]).intValue();
      
      switch (read_fid)
      {
      case 1:
        // Each occurrence of field 1 is parsed into a new ChatMessageItem and assigned in turn, so
        // with three occurrences only the third stays in deviceInfo.
        LinkedList _b = _reader.sW(read_fid);
        len = _b.size();
        for (int i = 0; i < len; i++)
        {
          byte[] bytes = (byte[])_b.get(i);
          ChatMessageItem proto = new ChatMessageItem();
          b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownFields);
          boolean done = false;
          while (!done) {
            int val = reader.blo();
            // Unlike op 2, this loop stops at the first tag readField returns false for, instead
            // of passing it to blp and continuing.
            done = !proto.readField(reader, proto, val);
          }
          
          _obj.deviceInfo = proto;
        }
        break;
      case 2:
        _obj.token = _reader.bli();
        break;
      case 3:
        _obj.type = _reader.blg();
        break;
      case 4:
        LinkedList data = _reader.sW(read_fid);
        len = data.size();
        for (int i = 0; i < len; i++)
        {
          byte[] bytes = (byte[])data.get(i);
          ItemDetail detail = new ItemDetail();
          b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownFields);
          boolean done = false;
          while (!done) {
            int val = reader.blo();
            done = !detail.readField(reader, detail, val);
          }
          
          _obj.deviceInfo3 = detail;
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
      case 6: 
    	  _obj.sequence = _reader.blm();
        break;
      case 7: 
    	  _obj.flags = _reader.blg();
        break;
      case 8:
    	  _obj.createTime = _reader.blm();
        break;
      // An unknown field number returns -1 to mark the tag as not handled.
      default:
        return -1;
      }
      return 0;
    }
    return -1;
  }
}
