/*
 * Encodes and decodes a message with an optional deviceInfo header (a ChatMessageItem, tag 1), an
 * optional label string (tag 2), two required CounterPair2 blocks (tags 3 and 4) and a priority
 * int (tag 5). Unlike PairPayload2 and StatusPayload, the header here is optional and the
 * requirement falls on the two blocks instead: both must be set before writing and present once
 * parsing finishes. Op 1 mirrors op 0's order and null checks, so the computed size matches the
 * bytes written.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TransferPayload
  extends ProtoBaseInfo
{
  public String label;
  public CounterPair2 primaryBlock;
  public CounterPair2 secondaryBlock;
  public int priority;
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses from bytes, 3 reads one field by tag
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Only the two blocks are required; a missing deviceInfo or label just omits its tag.
      if ((primaryBlock == null) || (secondaryBlock == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (deviceInfo != null)
      {
        writer.bM(1, deviceInfo.computeSize());
        deviceInfo.writeFields(writer);
      }
      // Strings go through L in op 0 and are sized with M in op 1; both skip a null label.
      if (label != null) {
        writer.L(2, label);
      }
      if (primaryBlock != null)
      {
        writer.bM(3, primaryBlock.computeSize());
        primaryBlock.writeFields(writer);
      }
      if (secondaryBlock != null)
      {
        writer.bM(4, secondaryBlock.computeSize());
        secondaryBlock.writeFields(writer);
      }
      // priority is always written, including when it is 0.
      writer.bP(5, priority);
    }
    else if (op == 1)
    {
      int size = 0;
      if (deviceInfo != null) {
        size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
      }
      if (label != null) {
        size += b.a.a.b.b.a_2.M(2, label);
      }
      if (primaryBlock != null) {
        size += b.a.a.a_2.bJ(3, primaryBlock.computeSize());
      }
      if (secondaryBlock != null) {
        size += b.a.a.a_2.bJ(4, secondaryBlock.computeSize());
      }
      // Example: with only the two required blocks set, the result is bJ(3, ...) + bJ(4, ...) +
      // bI(5, priority).
      result = size + b.a.a.a_2.bI(5, priority);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownFields);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!populateField(reader, this, tag)) {
          reader.blp();
        }
      }
      // Checked after all tags are consumed, so either block may appear at any position in the
      // input.
      if ((primaryBlock == null) || (secondaryBlock == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      TransferPayload message = (TransferPayload)args[1];
      int tag = ((Integer)args[2]).intValue();
      switch (tag)
      {
      case 1: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.deviceInfo = item;
        }
        break;
      }
      case 2: 
        // bli decodes the label string; a repeated tag 2 leaves the last value.
        message.label = reader.bli();
        break;
      case 3: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          CounterPair2 item = new CounterPair2();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.primaryBlock = item;
        }
        break;
      }
      case 4: 
      {
        // Same decoding as tag 3 into a separate CounterPair2; only the tag decides whether
        // primaryBlock or secondaryBlock is set.
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          CounterPair2 item = new CounterPair2();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.secondaryBlock = item;
        }
        break;
      }
      case 5: 
        message.priority = reader.blg();
        break;
      default: 
        // Unknown tags leave the message unchanged and return -1.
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
