/*
 * Serializes and parses the same layout as StreamSegmentAck. Field 1 is the optional
 * ChatMessageItem deviceInfo and field 2 the required ItemDetail header; fields 3 to 7 are
 * segmentIndex, segmentCount, the float durationScale, bitrate and frameRate. One dispatch method
 * covers writing, size computation, whole-buffer parsing and single-field reads. Write and size
 * both follow field order and skip deviceInfo when null. header is enforced twice, before writing
 * and after parsing, with the same exception message.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StreamSegmentInfo
  extends ProtoBaseInfo
{
  public int bitrate;
  public float durationScale;
  public int frameRate;
  public ItemDetail header;
  public int segmentCount;
  public int segmentIndex;
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses a whole buffer, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // This throw happens before field 1 is written, so a null header leaves the writer with no
      // partial output from this message.
      if (this.header == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      if (this.header != null)
      {
        writer.bM(2, this.header.computeSize());
        this.header.writeFields(writer);
      }
      // The ints go out even when they are 0; no field from 3 to 7 is optional.
      writer.bP(3, this.segmentIndex);
      writer.bP(4, this.segmentCount);
      writer.c(5, this.durationScale);
      writer.bP(6, this.bitrate);
      writer.bP(7, this.frameRate);
    }
    else if (op == 1)
    {
      int size;
      if (this.deviceInfo != null) {
        size = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
      } else {
        size = 0;
      }
      // deviceInfo adds 0 when null. header is counted when present, and it is always present for
      // a message that can be written.
      int total = (this.header != null ? size + b.a.a.a_2.bJ(2, this.header.computeSize()) : size) + b.a.a.a_2.bI(3, this.segmentIndex) + b.a.a.a_2.bI(4, this.segmentCount);
      float durationScale = this.durationScale;
      // durationScale costs te(5) plus 4, whatever its value; a zero scale and a nonzero one give
      // the same total.
      result = total + (b.a.a.b.b.a_2.te(5) + 4) + b.a.a.a_2.bI(6, this.bitrate) + b.a.a.a_2.bI(7, this.frameRate);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Reads tags until blo() returns 0 or less. Tags that populateField rejects go to blp().
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!populateField(reader, this, tag)) {
          reader.blp();
        }
      }
      // Fields read before this check stay assigned when an absent header makes it throw.
      if (this.header == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      StreamSegmentInfo target = (StreamSegmentInfo)args[1];
      int fieldNumber = (Integer)args[2];
      switch (fieldNumber)
      {
      case 1: 
      {
        // Repeated field 1 entries each yield a new ChatMessageItem assigned to deviceInfo, and
        // the last one survives.
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.deviceInfo = item;
        }
        break;
      }
      case 2: 
      {
        // header works the same way: with two entries, the second ItemDetail is kept.
        LinkedList list = reader.sW(fieldNumber);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.header = item;
        }
        break;
      }
      case 3: 
        target.segmentIndex = reader.blg();
        break;
      case 4: 
        target.segmentCount = reader.blg();
        break;
      case 5: 
        target.durationScale = reader.bll();
        break;
      case 6: 
        target.bitrate = reader.blg();
        break;
      case 7: 
        target.frameRate = reader.blg();
        break;
      // Unknown field numbers give -1, while handled ones leave result at 0.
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
