/*
 * Serializes and parses a request of fifteen numbered fields: a ContactItem in userInfo, eight
 * ItemDetail sections as fields 5 to 12, four ints, a float and an optional string description.
 * The nine message fields are required; they are checked before writing and again after parsing,
 * and both checks throw the same exception. Write order and size terms follow field numbers 1 to
 * 15 with identical null conditions, because each nested section is written right after its
 * computeSize() value. The per-field branch builds nested objects from every occurrence of a field
 * and keeps the last one.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SnsTimelineRequest
  extends ProtoBase
{
  /**
   * Fields are declared out of wire order. The numbers come from dispatch: headInfo 5, bodyInfo 6,
   * tailInfo 7, photoInfo 8, videoInfo 9, audioInfo 10, thumbInfo 11, summaryInfo 12, and all
   * eight are required.
   */
  public ItemDetail audioInfo;
  public ItemDetail bodyInfo;
  public int endTime;
  /**
   * description, field 15, is the one reference field allowed to be null at write time; it is then
   * left out.
   */
  public String description;
  public ItemDetail headInfo;
  public int pageIndex;
  public int pageSize;
  public float ratio;
  public int startTime;
  public ItemDetail summaryInfo;
  public ItemDetail tailInfo;
  public ItemDetail thumbInfo;
  public ItemDetail videoInfo;
  public ItemDetail photoInfo;
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses a whole buffer, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Any one of the nine required references being null aborts the write before field 1 goes
      // out. description is not in this list, and the ints and float have no null state.
      if ((this.userInfo == null) || (this.headInfo == null) || (this.bodyInfo == null) || (this.tailInfo == null) || (this.photoInfo == null) || (this.videoInfo == null) || (this.audioInfo == null) || (this.thumbInfo == null) || (this.summaryInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeFields(writer);
      }
      // pageSize, pageIndex and ratio sit between userInfo and the ItemDetail sections, so wire
      // order follows field numbers rather than declaration order.
      writer.bP(2, this.pageSize);
      writer.bP(3, this.pageIndex);
      writer.c(4, this.ratio);
      if (this.headInfo != null)
      {
        writer.bM(5, this.headInfo.computeSize());
        this.headInfo.writeFields(writer);
      }
      if (this.bodyInfo != null)
      {
        writer.bM(6, this.bodyInfo.computeSize());
        this.bodyInfo.writeFields(writer);
      }
      if (this.tailInfo != null)
      {
        writer.bM(7, this.tailInfo.computeSize());
        this.tailInfo.writeFields(writer);
      }
      if (this.photoInfo != null)
      {
        writer.bM(8, this.photoInfo.computeSize());
        this.photoInfo.writeFields(writer);
      }
      if (this.videoInfo != null)
      {
        writer.bM(9, this.videoInfo.computeSize());
        this.videoInfo.writeFields(writer);
      }
      if (this.audioInfo != null)
      {
        writer.bM(10, this.audioInfo.computeSize());
        this.audioInfo.writeFields(writer);
      }
      if (this.thumbInfo != null)
      {
        writer.bM(11, this.thumbInfo.computeSize());
        this.thumbInfo.writeFields(writer);
      }
      if (this.summaryInfo != null)
      {
        writer.bM(12, this.summaryInfo.computeSize());
        this.summaryInfo.writeFields(writer);
      }
      // The two time ints are written unconditionally after the sections, so 0 is written as 0.
      writer.bP(13, this.startTime);
      writer.bP(14, this.endTime);
      if (this.description != null) {
        writer.L(15, this.description);
      }
    }
    else if (op == 1)
    {
      // Size is the sum of per-field terms in write order. Each section adds bJ(n,
      // section.computeSize()), so a change in any nested ItemDetail's content changes this total.
      int size = (this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, this.pageSize) + b.a.a.a_2.bI(3, this.pageIndex);
      float ratio = this.ratio;
      // The float ratio adds te(4) plus a constant 4, whatever its value.
      int total = size + (b.a.a.b.b.a_2.te(4) + 4);
      if (this.headInfo != null) {
        total += b.a.a.a_2.bJ(5, this.headInfo.computeSize());
      }
      if (this.bodyInfo != null) {
        total += b.a.a.a_2.bJ(6, this.bodyInfo.computeSize());
      }
      if (this.tailInfo != null) {
        total += b.a.a.a_2.bJ(7, this.tailInfo.computeSize());
      }
      if (this.photoInfo != null) {
        total += b.a.a.a_2.bJ(8, this.photoInfo.computeSize());
      }
      if (this.videoInfo != null) {
        total += b.a.a.a_2.bJ(9, this.videoInfo.computeSize());
      }
      if (this.audioInfo != null) {
        total += b.a.a.a_2.bJ(10, this.audioInfo.computeSize());
      }
      if (this.thumbInfo != null) {
        total += b.a.a.a_2.bJ(11, this.thumbInfo.computeSize());
      }
      // Fields 13 and 14 are always counted. The optional description adds M(15, description) only
      // when non-null, mirroring the write.
      int withTimes = (this.summaryInfo != null ? total + b.a.a.a_2.bJ(12, this.summaryInfo.computeSize()) : total) + b.a.a.a_2.bI(13, this.startTime) + b.a.a.a_2.bI(14, this.endTime);
      result = this.description != null ? withTimes + b.a.a.b.b.a_2.M(15, this.description) : withTimes;
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // The top-level parse reads tags until one is 0 or less and passes unaccepted tags to blp().
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!populateField(reader, this, tag)) {
          reader.blp();
        }
      }
      // This check runs after parsing, so a buffer that omits any of the nine sections fails as a
      // whole. Fields already set on this object stay set.
      if ((this.userInfo == null) || (this.headInfo == null) || (this.bodyInfo == null) || (this.tailInfo == null) || (this.photoInfo == null) || (this.videoInfo == null) || (this.audioInfo == null) || (this.thumbInfo == null) || (this.summaryInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      SnsTimelineRequest target = (SnsTimelineRequest)args[1];
      int fieldNumber = (Integer)args[2];
      // The field number supplied by the caller selects one branch. Message branches collect every
      // occurrence with sW() and parse each into a fresh object.
      switch (fieldNumber)
      {
      case 1: 
      {
        // userInfo takes a ContactItem, not an ItemDetail. With repeated occurrences, the last one
        // parsed is kept.
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.userInfo = item;
        }
        break;
      }
      case 2: 
        target.pageSize = reader.blg();
        break;
      case 3: 
        target.pageIndex = reader.blg();
        break;
      case 4: 
        target.ratio = reader.bll();
        break;
      case 5: 
      {
        // For a list of three entries, headInfo is assigned three times and ends as the third. An
        // empty list leaves it as before.
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          // The inner loop calls populateField on each blo() result until it returns false, with
          // no check that the tag is positive.
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.headInfo = item;
        }
        break;
      }
      case 6: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.bodyInfo = item;
        }
        break;
      }
      case 7: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.tailInfo = item;
        }
        break;
      }
      case 8: 
      {
        // photoInfo follows the same last-one-wins rule as the other sections.
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.photoInfo = item;
        }
        break;
      }
      case 9: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.videoInfo = item;
        }
        break;
      }
      case 10: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.audioInfo = item;
        }
        break;
      }
      case 11: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          // thumbInfo and summaryInfo, fields 11 and 12, are parsed the same way, each kept from
          // its final occurrence.
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.thumbInfo = item;
        }
        break;
      }
      case 12: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.summaryInfo = item;
        }
        break;
      }
      case 13: 
        target.startTime = reader.blg();
        break;
      case 14: 
        target.endTime = reader.blg();
        break;
      case 15: 
        // Field 15 is read with bli(), the same call used for the string fields of LocationInfo.
        target.description = reader.bli();
        break;
      // Unknown field numbers return -1, while handled ones leave result at 0.
      default: 
        result = -1;
        break;
      }
    }
    else
    {
      // An op code outside 0 to 3 also returns -1.
      result = -1;
    }
    return result;
  }
}
