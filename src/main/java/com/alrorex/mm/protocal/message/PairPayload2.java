/*
 * Encodes and decodes a message whose userInfo header (a ContactItem, tag 1) and two ItemUpdate2
 * blocks (tags 2 and 3) are required, followed by a retryCount int at tag 4. The required check
 * runs before any write and again after a full parse, and both throw b.a.a.b_2 with the same
 * message. An incomplete object therefore never reaches the writer, and an incomplete input is
 * rejected only after all its tags were consumed. Size computation performs no such check and
 * simply skips null blocks.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PairPayload2
  extends ProtoBase
{
  public int retryCount;
  public ItemUpdate2 requestBlock;
  public ItemUpdate2 responseBlock;
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses from bytes, 3 reads one field by tag
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Checked up front so nothing is written for an incomplete message; once past this, the
      // three null tests below always pass.
      if ((userInfo == null) || (requestBlock == null) || (responseBlock == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (userInfo != null)
      {
        writer.bM(1, userInfo.computeSize());
        userInfo.writeFields(writer);
      }
      if (requestBlock != null)
      {
        writer.bM(2, requestBlock.computeSize());
        requestBlock.writeFields(writer);
      }
      if (responseBlock != null)
      {
        writer.bM(3, responseBlock.computeSize());
        responseBlock.writeFields(writer);
      }
      // retryCount is last on the wire, matching its tag-4 position in op 1's sum.
      writer.bP(4, retryCount);
    }
    else if (op == 1)
    {
      int size = 0;
      if (userInfo != null) {
        size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
      }
      if (requestBlock != null) {
        size += b.a.a.a_2.bJ(2, requestBlock.computeSize());
      }
      if (responseBlock != null) {
        size += b.a.a.a_2.bJ(3, responseBlock.computeSize());
      }
      // Example: with all three blocks set, the result is three bJ terms plus bI(4, retryCount),
      // and the bI term is counted even when retryCount is 0.
      result = size + b.a.a.a_2.bI(4, retryCount);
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
      // Runs after the loop, so required blocks may appear anywhere in the bytes; fields filled
      // before a throw remain set on this object.
      if ((userInfo == null) || (requestBlock == null) || (responseBlock == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      PairPayload2 message = (PairPayload2)args[1];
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
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.userInfo = item;
        }
        break;
      }
      case 2: 
      {
        // Tags 2 and 3 decode to the same type, so only the tag decides which field receives the
        // block, and repeated entries leave only the last.
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemUpdate2 item = new ItemUpdate2();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.requestBlock = item;
        }
        break;
      }
      case 3: 
      {
        LinkedList list = reader.sW(tag);
        int count = list.size();
        for (int index = 0; index < count; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemUpdate2 item = new ItemUpdate2();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownFields);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          message.responseBlock = item;
        }
        break;
      }
      case 4: 
        message.retryCount = reader.blg();
        break;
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
