/*
 * Encodes and decodes a message with two required DetailMessage parts, head and tail at tags 1 and
 * 2, two optional ItemListResponse2 parts at tags 4 and 5, and four ints. A single dispatch
 * method, keyed by op code, writes tags 1 to 8 in order, sums the size of exactly those fields,
 * walks a byte array tag by tag, or stores one tag's value on a target. Both writing and parsing
 * refuse an instance that lacks head or tail. SyncPushRequest nests this type under its tag 7.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncItemInfo extends ProtoMessage
{
  /**
   * Declaration order differs from wire order; only the tag numbers used in dispatch fix the
   * encoding.
   */
  public int count;
  public int flagBits;
  public DetailMessage head;
  public DetailMessage tail;
  public int typeCode;
  public ItemListResponse2 rangeStart;
  public ItemListResponse2 rangeEnd;
  public int subType;

  // op 0: write fields, op 1: compute size, op 2: parse bytes, op 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Both required parts are checked before any output, so a missing head or tail throws
      // without writing a partial message.
      if ((this.head == null) || (this.tail == null))
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.head != null)
      {
        writer.bM(1, this.head.computeSize());
        this.head.writeTo(writer);
      }
      if (this.tail != null)
      {
        writer.bM(2, this.tail.computeSize());
        this.tail.writeTo(writer);
      }
      // The int fields have no null check and are passed to the writer on every call.
      writer.bP(3, this.count);
      if (this.rangeStart != null)
      {
        writer.bM(4, this.rangeStart.computeSize());
        this.rangeStart.writeTo(writer);
      }
      if (this.rangeEnd != null)
      {
        writer.bM(5, this.rangeEnd.computeSize());
        this.rangeEnd.writeTo(writer);
      }
      writer.bP(6, this.typeCode);
      writer.bP(7, this.subType);
      writer.bP(8, this.flagBits);
    }
    else if (op == 1)
    {
      // The size is built in the same order as op 0: head, tail, count, then the optional ranges,
      // then the three trailing ints, and a null nested part adds nothing. For example, with
      // rangeStart and rangeEnd both null, the result holds only the contributions of tags 1, 2,
      // 3, 6, 7 and 8.
      int headSize;
      if (this.head != null)
        headSize = b.a.a.a_2.bJ(1, this.head.computeSize()) + 0;
      else
        headSize = 0;
      int total = (this.tail != null ? headSize + b.a.a.a_2.bJ(2, this.tail.computeSize()) : headSize) + b.a.a.a_2.bI(3, this.count);
      if (this.rangeStart != null)
        total += b.a.a.a_2.bJ(4, this.rangeStart.computeSize());
      result = (this.rangeEnd != null ? total + b.a.a.a_2.bJ(5, this.rangeEnd.computeSize()) : total) + b.a.a.a_2.bI(6, this.typeCode) + b.a.a.a_2.bI(7, this.subType)
          + b.a.a.a_2.bI(8, this.flagBits);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
      // Checked after every tag is consumed, so head and tail may arrive in any order; values left
      // from earlier use of the object also satisfy it, because op 2 resets nothing.
      if ((this.head == null) || (this.tail == null))
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      SyncItemInfo target = (SyncItemInfo)args[1];
      int tag = (Integer)args[2];
      switch (tag)
      {
      case 1:
        {
          // Each entry replaces target.head, so with several tag 1 entries the last one wins, and
          // with none head is left as it was.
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
      // Tail is handled the same way as head. Both hold DetailMessage, so only the tag number, 1
      // or 2, decides which slot a value fills.
      case 2:
        {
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
      case 3:
        target.count = reader.blg();
        break;
      // rangeStart and rangeEnd both decode as ItemListResponse2, and the tag, 4 or 5, alone
      // chooses the slot; repeated entries again keep only the last.
      case 4:
        {
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            ItemListResponse2 item = new ItemListResponse2();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.rangeStart = item;
          }
          break;
        }
      case 5:
        {
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            ItemListResponse2 item = new ItemListResponse2();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.rangeEnd = item;
          }
          break;
        }
      case 6:
        target.typeCode = reader.blg();
        break;
      case 7:
        target.subType = reader.blg();
        break;
      case 8:
        target.flagBits = reader.blg();
        break;
      // Tags outside 1 to 8, for example 9, return -1.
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
