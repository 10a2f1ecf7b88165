/*
 * Encodes and decodes a response of fourteen tagged fields: an optional ChatMessageItem in the
 * inherited deviceInfo slot, an optional sessionKey string, a repeated items list of DeviceInfo,
 * required head and tail DetailMessage parts, and a series of int and long scalars. The op code
 * given to dispatch picks writing, size summing, parsing a byte array, or reading one tag into a
 * target. Tag 5 is not used anywhere in this class, so the numbering jumps from 4 to 6. Writing
 * and parsing both throw when head or tail is missing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse6 extends ProtoBaseInfo
{
  public int extraFlags;
  public DetailMessage head;
  public int itemCount;
  /**
   * Holds repeated DeviceInfo entries from tag 4. It starts empty rather than null, and op 2
   * clears it before decoding.
   */
  public LinkedList items = new LinkedList<>();
  public int mode;
  public int opType;
  public int pageSize;
  public long seqId;
  public String sessionKey;
  public int state;
  public int status;
  public DetailMessage tail;
  public long timestamp;

  // op 0: write fields, op 1: compute size, op 2: parse bytes, op 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The required fields here are head and tail, not deviceInfo. The check comes before any
      // output, so a failure leaves nothing half-written.
      if ((this.head == null) || (this.tail == null))
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(writer);
      }
      // A null sessionKey is left out of the output, and op 1 applies the same rule through M.
      if (this.sessionKey != null)
        writer.L(2, this.sessionKey);
      writer.bP(3, this.itemCount);
      writer.d(4, 8, this.items);
      if (this.head != null)
      {
        writer.bM(6, this.head.computeSize());
        this.head.writeTo(writer);
      }
      if (this.tail != null)
      {
        writer.bM(7, this.tail.computeSize());
        this.tail.writeTo(writer);
      }
      writer.bP(8, this.status);
      writer.bP(9, this.state);
      writer.bP(10, this.opType);
      writer.j(11, this.seqId);
      writer.bP(12, this.pageSize);
      writer.j(13, this.timestamp);
      writer.bP(14, this.mode);
      writer.bP(15, this.extraFlags);
    }
    else if (op == 1)
    {
      // The size follows op 0's order: optional deviceInfo and sessionKey, itemCount, items,
      // optional head and tail, then tags 8 to 15. For example, with deviceInfo and sessionKey
      // both null, headerSize is 0 and the sum starts with tag 3.
      int headerSize;
      if (this.deviceInfo != null)
        headerSize = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
      else
        headerSize = 0;
      int total = (this.sessionKey != null ? headerSize + b.a.a.b.b.a_2.M(2, this.sessionKey) : headerSize) + b.a.a.a_2.bI(3, this.itemCount) + b.a.a.a_2.c(4, 8, this.items);
      if (this.head != null)
        total += b.a.a.a_2.bJ(6, this.head.computeSize());
      result = (this.tail != null ? total + b.a.a.a_2.bJ(7, this.tail.computeSize()) : total) + b.a.a.a_2.bI(8, this.status) + b.a.a.a_2.bI(9, this.state)
          + b.a.a.a_2.bI(10, this.opType) + b.a.a.a_2.h(11, this.seqId) + b.a.a.a_2.bI(12, this.pageSize) + b.a.a.a_2.h(13, this.timestamp)
          + b.a.a.a_2.bI(14, this.mode) + b.a.a.a_2.bI(15, this.extraFlags);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Tag 4 appends, so without this clear a second decode of the same bytes would leave each
      // item listed twice.
      this.items.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
      // Checked after the loop, so head and tail may arrive in any order; values left from earlier
      // use also satisfy it.
      if ((this.head == null) || (this.tail == null))
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      SyncResponse6 target = (SyncResponse6)args[1];
      int tag = (Integer)args[2];
      switch (tag)
      {
      case 1:
        {
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            ChatMessageItem item = new ChatMessageItem();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.deviceInfo = item;
          }
          break;
        }
      case 2:
        // sessionKey is the only String field, and it is read with bli.
        target.sessionKey = reader.bli();
        break;
      case 3:
        target.itemCount = reader.blg();
        break;
      case 4:
        {
          LinkedList list = reader.sW(tag);
          int size = list.size();
          // Each entry is appended to items in arrival order, so n tag 4 entries yield n list
          // items.
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            DeviceInfo item = new DeviceInfo();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.items.add(item);
          }
          break;
        }
      case 6:
        {
          // head keeps only the last tag 6 entry; an empty list leaves it unchanged.
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            DetailMessage item = new DetailMessage();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.head = item;
          }
          break;
        }
      case 7:
        {
          // tail follows the same last-entry-wins rule, under tag 7.
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            DetailMessage item = new DetailMessage();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.tail = item;
          }
          break;
        }
      case 8:
        target.status = reader.blg();
        break;
      case 9:
        target.state = reader.blg();
        break;
      case 10:
        target.opType = reader.blg();
        break;
      case 11:
        target.seqId = reader.blm();
        break;
      case 12:
        target.pageSize = reader.blg();
        break;
      case 13:
        target.timestamp = reader.blm();
        break;
      case 14:
        target.mode = reader.blg();
        break;
      case 15:
        target.extraFlags = reader.blg();
        break;
      // Tag 5 ends up here, along with any tag above 15, and returns -1.
      default:
        result = -1;
        break;
      }
    }
    else
    {
      result = -1;
    }
    return result;
  }
}
