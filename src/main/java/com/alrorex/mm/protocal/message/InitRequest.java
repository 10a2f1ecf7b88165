/*
 * Encodes, sizes and decodes a message with one string and three nested messages, where clientId
 * (field 1) and networkInfo (field 3) are required and clientInfo (2) and reportInfo (4) may be
 * null. Writing and parsing both enforce the two required fields; sizing does not. Nested values
 * arrive as byte chunks that are each parsed into a new object through its readField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class InitRequest
  extends com.alrorex.mm.proto.ProtoMessage
{
  public ClientInfo clientInfo;
  public String clientId;
  public SyncDataRequest networkInfo;
  public PayloadPair reportInfo;
  
  public InitRequest() {}
  
  @Override
  protected final int dispatch(int i, Object... args)
    throws IOException
  {
    if (i == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Checked up front so that a missing clientId or networkInfo throws before the writer
      // receives any field.
      if ((this.clientId == null) || (this.networkInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.clientId != null) {
        writer.L(1, this.clientId);
      }
      if (this.clientInfo != null)
      {
        // ClientInfo's computeSize result goes to the writer under field 2 before its own fields
        // follow, and sizing reuses that same value.
        writer.bM(2, this.clientInfo.computeSize());
        this.clientInfo.writeFields(writer);
      }
      if (this.networkInfo != null)
      {
        writer.bM(3, this.networkInfo.computeSize());
        this.networkInfo.writeFields(writer);
      }
      if (this.reportInfo != null)
      {
        writer.bM(4, this.reportInfo.computeSize());
        this.reportInfo.writeFields(writer);
      }
      return 0;
    }
    if (i == 1)
    {
      // Starts at zero and adds only non-null fields; with clientId null the first assignment is
      // skipped and the sum still begins at zero.
      int size = 0;
      if (this.clientId != null) {
        size = 0 + b.a.a.b.b.a_2.M(1, this.clientId);
      }
      if (this.clientInfo != null) {
        size += b.a.a.a_2.bJ(2, this.clientInfo.computeSize());
      }
      if (this.networkInfo != null) {
        size += b.a.a.a_2.bJ(3, this.networkInfo.computeSize());
      }
      if (this.reportInfo != null) {
        size += b.a.a.a_2.bJ(4, this.reportInfo.computeSize());
      }
      return size;
    }
    if (i == 2)
    {
      b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[])args[0], this.tagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // The check follows the full parse loop, so missing fields surface only once every tag in
      // the buffer has been consumed.
      if ((this.clientId == null) || (this.networkInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (i == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      InitRequest request = (InitRequest)args[1];
      int field = ((Integer)args[2]).intValue();
      switch (field)
      {
      default: 
        return -1;
      case 1: 
        request.clientId = reader.bli();
        return 0;
      case 2: 
      {
        // All chunks under field 2 are parsed, yet each result replaces the previous one in
        // clientInfo; two chunks leave only the second.
        LinkedList chunks = reader.sW(field);
        int count = chunks.size();
        int index = 0;
        while (index < count)
        {
          byte[] bytes = (byte[])chunks.get(index);
          ClientInfo info = new ClientInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
          for (boolean hasMore = true; hasMore; hasMore = info.readField(itemReader, info, itemReader.blo())) {}
          request.clientInfo = info;
          index += 1;
        }
        return 0;
      }
      case 3: 
      {
        LinkedList chunks = reader.sW(field);
        int count = chunks.size();
        int index = 0;
        while (index < count)
        {
          byte[] bytes = (byte[])chunks.get(index);
          SyncDataRequest info = new SyncDataRequest();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
          for (boolean hasMore = true; hasMore; hasMore = info.readField(itemReader, info, itemReader.blo())) {}
          // networkInfo follows the same rule and ends up holding the object built from the final
          // chunk.
          request.networkInfo = info;
          index += 1;
        }
        return 0;
      }
      case 4: 
      {
        LinkedList chunks = reader.sW(field);
        int count = chunks.size();
        int index = 0;
        while (index < count)
        {
          byte[] bytes = (byte[])chunks.get(index);
          PayloadPair info = new PayloadPair();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
          for (boolean hasMore = true; hasMore; hasMore = info.readField(itemReader, info, itemReader.blo())) {}
          request.reportInfo = info;
          index += 1;
        }
        return 0;
      }
      }
    }
    return -1;
  }
}
