/*
 * Encodes and decodes a fifteen-tag message: a required ContactItem in the inherited userInfo
 * slot, two repeated lists (details at tag 4, marks at tag 9), an optional nested SyncItemInfo at
 * tag 7, and a run of int and long scalars. The op code passed to dispatch selects writing,
 * summing the encoded size, parsing a byte array, or reading one tag into a target. Op 2 empties
 * both lists before it parses, but it does not reset scalar or nested fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncPushRequest extends ProtoBase
{
  public int batchSize;
  public int channel;
  public SyncItemInfo detail;
  public int delayMs;
  /**
   * Starts as an empty list rather than null, so ops 0 and 1 pass it on without a check; tag 4
   * appends ResultCode2 entries to it.
   */
  public LinkedList details = new LinkedList<>();
  public int errorCode;
  public int kind;
  /**
   * Works like details, but holds IntFieldsMessage entries appended from tag 9.
   */
  public LinkedList marks = new LinkedList<>();
  public int opType;
  public int pageNo;
  public int priority;
  public int retryCount;
  public int scope;
  public long seqId;

  // op 0: write fields, op 1: compute size, op 2: parse bytes, op 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // userInfo is the only required field, and it is checked before anything is written.
      if (this.userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(writer);
      }
      writer.bP(2, this.opType);
      writer.bP(3, this.pageNo);
      // The whole list is handed over under tag 4 in one call, not entry by entry.
      writer.d(4, 8, this.details);
      writer.j(5, this.seqId);
      writer.bP(6, this.kind);
      if (this.detail != null)
      {
        writer.bM(7, this.detail.computeSize());
        this.detail.writeTo(writer);
      }
      writer.bP(8, this.errorCode);
      writer.d(9, 8, this.marks);
      writer.bP(10, this.retryCount);
      writer.bP(11, this.delayMs);
      writer.bP(12, this.batchSize);
      writer.bP(13, this.priority);
      writer.bP(14, this.scope);
      writer.bP(15, this.channel);
    }
    else if (op == 1)
    {
      // The sum is split around the optional detail. Here total covers tags 1 to 6, and the next
      // statement adds tag 7 only when detail is non-null, then tags 8 to 15. The lists are sized
      // with c, using the same arguments that op 0 passes to d.
      int total = (this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, this.opType) + b.a.a.a_2.bI(3, this.pageNo)
          + b.a.a.a_2.c(4, 8, this.details) + b.a.a.a_2.h(5, this.seqId) + b.a.a.a_2.bI(6, this.kind);
      result = (this.detail != null ? total + b.a.a.a_2.bJ(7, this.detail.computeSize()) : total) + b.a.a.a_2.bI(8, this.errorCode) + b.a.a.a_2.c(9, 8, this.marks)
          + b.a.a.a_2.bI(10, this.retryCount) + b.a.a.a_2.bI(11, this.delayMs) + b.a.a.a_2.bI(12, this.batchSize) + b.a.a.a_2.bI(13, this.priority)
          + b.a.a.a_2.bI(14, this.scope) + b.a.a.a_2.bI(15, this.channel);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      // Clearing is needed because tags 4 and 9 append. Without it, decoding the same bytes twice
      // would double each list, so three details would become six.
      this.details.clear();
      this.marks.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
      // Checked after the loop, so tag 1 may come at any position; a userInfo left from earlier
      // use also passes.
      if (this.userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      SyncPushRequest target = (SyncPushRequest)args[1];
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
            ContactItem item = new ContactItem();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.userInfo = item;
          }
          break;
        }
      case 2:
        target.opType = reader.blg();
        break;
      case 3:
        target.pageNo = reader.blg();
        break;
      case 4:
        {
          // Each entry becomes a new ResultCode2 appended in arrival order, so two tag 4 entries
          // give two list items, unlike the singular tags.
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            ResultCode2 item = new ResultCode2();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.details.add(item);
          }
          break;
        }
      case 5:
        target.seqId = reader.blm();
        break;
      case 6:
        target.kind = reader.blg();
        break;
      case 7:
        {
          // detail is singular: every tag 7 entry is parsed into a fresh SyncItemInfo, but only
          // the last is kept.
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            SyncItemInfo item = new SyncItemInfo();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.detail = item;
          }
          break;
        }
      case 8:
        target.errorCode = reader.blg();
        break;
      case 9:
        {
          // Entries are appended to marks in arrival order, the same way details is filled.
          LinkedList list = reader.sW(tag);
          int size = list.size();
          for (int index = 0; index < size; index++)
          {
            byte[] data = (byte[])list.get(index);
            IntFieldsMessage item = new IntFieldsMessage();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {}
            target.marks.add(item);
          }
          break;
        }
      case 10:
        target.retryCount = reader.blg();
        break;
      case 11:
        target.delayMs = reader.blg();
        break;
      case 12:
        target.batchSize = reader.blg();
        break;
      case 13:
        target.priority = reader.blg();
        break;
      case 14:
        target.scope = reader.blg();
        break;
      case 15:
        target.channel = reader.blg();
        break;
      // Tags outside 1 to 15 return -1.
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
