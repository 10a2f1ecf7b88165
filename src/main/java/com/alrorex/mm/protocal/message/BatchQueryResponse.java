/*
 * Encodes and decodes a message with these fields: a required nested ContactItem in field 1;
 * integers in fields 2, 3, 5, 7 and 9; an optional string in field 4; and repeated nested entries
 * in fields 6 and 8. All of it goes through one dispatch method keyed by an operation code. Op 0
 * writes and op 1 sizes the fields in the same order under the same null checks, so the two agree.
 * Op 2 passes each field number of a byte array to readField, and op 3 stores one field on the
 * message given in args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class BatchQueryResponse
  extends ProtoBase
{
  public LinkedList recordList = new LinkedList();
  public int endIndex;
  public String url;
  public int totalCount;
  public int count;
  public LinkedList itemList = new LinkedList();
  public int startIndex;
  public int status;
  
  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // A missing userInfo aborts before any byte reaches the writer, so no partial message is
      // emitted.
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (userInfo != null)
      {
        writer.bM(1, userInfo.computeSize());
        userInfo.writeTo(writer);
      }
      // Integer fields are written unconditionally, so a zero still produces an entry; only the
      // string and the nested message are skipped when null.
      writer.writeInt(2, endIndex);
      writer.writeInt(3, startIndex);
      if (url != null) {
        writer.writeString(4, url);
      }
      writer.writeInt(5, count);
      writer.d(6, 8, recordList);
      writer.writeInt(7, totalCount);
      writer.d(8, 8, itemList);
      writer.writeInt(9, status);
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      if (userInfo != null) {
        size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
      }
      // Each term uses the same field number as its writer call in op 0, so a field number changed
      // in one branch and not the other makes the size disagree with the written bytes.
      int total = size + b.a.a.a_2.bI(2, endIndex) + b.a.a.a_2.bI(3, startIndex);
      if (url != null) {
        total = total + b.a.a.b.b.a_2.M(4, url);
      }
      return total + b.a.a.a_2.bI(5, count) + b.a.a.a_2.c(6, 8, recordList) + b.a.a.a_2.bI(7, totalCount) + b.a.a.a_2.c(8, 8, itemList) + b.a.a.a_2.bI(9, status);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Clearing the lists stops a reused instance from piling up entries from an earlier parse;
      // scalar fields and userInfo are not reset and keep old values when the new bytes omit them.
      recordList.clear();
      itemList.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.nextFieldNumber(); tag > 0; tag = reader.nextFieldNumber()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // The required check runs only after all input is read, and a userInfo set before this parse
      // also satisfies it.
      if (userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      BatchQueryResponse message = (BatchQueryResponse)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      default: 
        return -1;
      case 1: 
      {
        LinkedList list = reader.sW(tag);
        int size = list.size();
        // Each list element is parsed into a fresh ContactItem and assigned to userInfo, so with
        // two occurrences the second one wins.
        for (int index = 0; index < size; index++)
        {
          byte[] data = (byte[])list.get(index);
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.userInfo = item;
        }
        return 0;
      }
      case 2: 
        message.endIndex = reader.readInt();
        return 0;
      case 3: 
        message.startIndex = reader.readInt();
        return 0;
      case 4: 
        message.url = reader.readString();
        return 0;
      case 5: 
        message.count = reader.readInt();
        return 0;
      case 6: 
      {
        LinkedList list = reader.sW(tag);
        int size = list.size();
        for (int index = 0; index < size; index++)
        {
          byte[] data = (byte[])list.get(index);
          AddressRange item = new AddressRange();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.recordList.add(item);
        }
        return 0;
      }
      case 7: 
        message.totalCount = reader.readInt();
        return 0;
      case 8: 
      {
        LinkedList list = reader.sW(tag);
        int size = list.size();
        for (int index = 0; index < size; index++)
        {
          byte[] data = (byte[])list.get(index);
          IntPair2 item = new IntPair2();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.itemList.add(item);
        }
        return 0;
      }
      case 9: 
        message.status = reader.readInt();
        return 0;
      }
    }
    return -1;
  }
}
