/*
 * Serializes and parses a message holding a ContactItem in userInfo, an ItemDetail payload and
 * three ints, with one dispatch method that switches on an operation code. Writing and size
 * computation visit field numbers 1 to 5 in the same order with the same null conditions, because
 * each nested message is written right after its computeSize() value. Parsing walks the buffer tag
 * by tag and fills fields through populateField. It then rejects the result if either message
 * field is still null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemQuery
  extends ProtoBase
{
  /**
   * Plain int fields default to 0 and are always written and counted, so an unset value still goes
   * out as 0.
   */
  public int count;
  public int total;
  public int kind;
  public ItemDetail payload;
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses a whole buffer, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // userInfo and payload are required. The check runs before any byte is written, so a failing
      // call leaves the writer untouched.
      if ((this.userInfo == null) || (this.payload == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeFields(writer);
      }
      if (this.payload != null)
      {
        writer.bM(2, this.payload.computeSize());
        this.payload.writeFields(writer);
      }
      writer.bP(3, this.kind);
      writer.bP(4, this.count);
      writer.bP(5, this.total);
    }
    else if (op == 1)
    {
      int size;
      if (this.userInfo != null) {
        size = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
      } else {
        size = 0;
      }
      result = (this.payload != null ? size + b.a.a.a_2.bJ(2, this.payload.computeSize()) : size) + b.a.a.a_2.bI(3, this.kind) + b.a.a.a_2.bI(4, this.count) + b.a.a.a_2.bI(5, this.total);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // The loop ends once blo() returns 0 or less. Tags that populateField refuses are handed to
      // blp() instead of stopping the parse.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!populateField(reader, this, tag)) {
          reader.blp();
        }
      }
      // Required fields are checked only after the whole buffer is consumed, so a message without
      // field 1 or 2 throws even if every other field was read and assigned.
      if ((this.userInfo == null) || (this.payload == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ItemQuery target = (ItemQuery)args[1];
      int fieldNumber = (Integer)args[2];
      switch (fieldNumber)
      {
      case 1: 
      {
        // Every occurrence of field 1 is parsed into a new ContactItem and assigned in turn, so
        // with two entries the second wins. With an empty list, userInfo keeps its previous value.
        LinkedList list = reader.sW(fieldNumber);
        int itemCount = list.size();
        for (int index = 0; index < itemCount; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ContactItem item = new ContactItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          // Unlike the top-level loop, this one passes each blo() result straight to populateField
          // and stops only when it returns false.
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.userInfo = item;
        }
        break;
      }
      case 2: 
      {
        LinkedList list = reader.sW(fieldNumber);
        int itemCount = list.size();
        for (int index = 0; index < itemCount; index++)
        {
          byte[] bytes = (byte[])list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.blo())) {}
          target.payload = item;
        }
        break;
      }
      case 3: 
        target.kind = reader.blg();
        break;
      case 4: 
        target.count = reader.blg();
        break;
      case 5: 
        target.total = reader.blg();
        break;
      // An unknown field number yields -1 instead of 0.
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
