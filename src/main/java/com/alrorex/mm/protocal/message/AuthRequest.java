/*
 * Encodes, sizes and decodes a message of three strings and three nested messages, all through one
 * dispatch method whose first argument picks the operation. Operation 0 writes fields to a writer,
 * 1 returns the encoded size, 2 parses a byte array, and 3 stores one field given a reader, the
 * target object and a field number. Parsing hands each tag to readField, and nested ClientInfo,
 * ExtInfo and TokenInfo values are built by running readField over their own byte chunks.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class AuthRequest
  extends com.alrorex.mm.proto.ProtoMessage
{
  /**
   * Field numbers: userName 1, deviceId 2, sessionKey 3, clientInfo 4, extInfo 5, tokenInfo 6;
   * every field except extInfo is required by the write and parse checks.
   */
  public ClientInfo clientInfo;
  public String deviceId;
  public ExtInfo extInfo;
  public String sessionKey;
  public TokenInfo tokenInfo;
  public String userName;
  
  public AuthRequest() {}
  
  @Override
  protected final int dispatch(int i, Object... args)
    throws IOException
  {
    if (i == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The check runs before any call on the writer, so a missing required field throws with
      // nothing passed to it.
      if ((this.userName == null) || (this.deviceId == null) || (this.sessionKey == null) || (this.clientInfo == null) || (this.tokenInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userName != null) {
        writer.L(1, this.userName);
      }
      if (this.deviceId != null) {
        writer.L(2, this.deviceId);
      }
      if (this.sessionKey != null) {
        writer.L(3, this.sessionKey);
      }
      if (this.clientInfo != null)
      {
        // The nested computeSize result is handed to the writer before writeFields runs, and the
        // sizing branch uses the same value, so changes to a nested message must keep those two
        // methods consistent.
        writer.bM(4, this.clientInfo.computeSize());
        this.clientInfo.writeFields(writer);
      }
      if (this.extInfo != null)
      {
        writer.bM(5, this.extInfo.computeSize());
        this.extInfo.writeFields(writer);
      }
      if (this.tokenInfo != null)
      {
        writer.bM(6, this.tokenInfo.computeSize());
        this.tokenInfo.writeFields(writer);
      }
      return 0;
    }
    if (i == 1)
    {
      // Sizing runs no required-field check, so it can be called on an incomplete object; each
      // non-null field adds its own part.
      int size = 0;
      if (this.userName != null) {
        size = 0 + b.a.a.b.b.a_2.M(1, this.userName);
      }
      if (this.deviceId != null) {
        size += b.a.a.b.b.a_2.M(2, this.deviceId);
      }
      if (this.sessionKey != null) {
        size += b.a.a.b.b.a_2.M(3, this.sessionKey);
      }
      if (this.clientInfo != null) {
        size += b.a.a.a_2.bJ(4, this.clientInfo.computeSize());
      }
      if (this.extInfo != null) {
        size += b.a.a.a_2.bJ(5, this.extInfo.computeSize());
      }
      if (this.tokenInfo != null) {
        size += b.a.a.a_2.bJ(6, this.tokenInfo.computeSize());
      }
      return size;
    }
    if (i == 2)
    {
      b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[])args[0], this.tagHandler);
      // A tag of zero or below ends the loop; a tag readField does not accept is passed on to the
      // reader's blp call and parsing continues.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      if ((this.userName == null) || (this.deviceId == null) || (this.sessionKey == null) || (this.clientInfo == null) || (this.tokenInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (i == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      AuthRequest request = (AuthRequest)args[1];
      int field = ((Integer)args[2]).intValue();
      switch (field)
      {
      // Field numbers outside 1 to 6 give -1, while every field stored below gives 0.
      default: 
        return -1;
      case 1: 
        request.userName = reader.bli();
        return 0;
      case 2: 
        request.deviceId = reader.bli();
        return 0;
      case 3: 
        request.sessionKey = reader.bli();
        return 0;
      case 4: 
      {
        // Each chunk under this field number is parsed into a fresh ClientInfo and each assignment
        // replaces the last, so with two chunks the second one's values are kept.
        LinkedList chunks = reader.sW(field);
        int count = chunks.size();
        int index = 0;
        while (index < count)
        {
          byte[] bytes = (byte[])chunks.get(index);
          ClientInfo info = new ClientInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
          // The loop has no body: it keeps feeding tags to readField until readField returns
          // false.
          for (boolean hasMore = true; hasMore; hasMore = info.readField(itemReader, info, itemReader.blo())) {}
          request.clientInfo = info;
          index += 1;
        }
        return 0;
      }
      case 5: 
      {
        LinkedList chunks = reader.sW(field);
        int count = chunks.size();
        int index = 0;
        while (index < count)
        {
          byte[] bytes = (byte[])chunks.get(index);
          ExtInfo info = new ExtInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
          for (boolean hasMore = true; hasMore; hasMore = info.readField(itemReader, info, itemReader.blo())) {}
          request.extInfo = info;
          index += 1;
        }
        return 0;
      }
      case 6: 
      {
        LinkedList chunks = reader.sW(field);
        int count = chunks.size();
        int index = 0;
        while (index < count)
        {
          byte[] bytes = (byte[])chunks.get(index);
          TokenInfo info = new TokenInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
          for (boolean hasMore = true; hasMore; hasMore = info.readField(itemReader, info, itemReader.blo())) {}
          request.tokenInfo = info;
          index += 1;
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
