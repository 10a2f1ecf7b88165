/*
 * Encodes, sizes and decodes a message made of five fields: the inherited userInfo as a nested
 * ContactItem at field 1, a list of SettingsMessage entries at field 2, two ints at fields 3 and
 * 4, and an optional string at field 5. The single dispatch method chooses its work from the first
 * argument. Operation 2 walks the input tag by tag through parseField, and operation 3 fills one
 * field of the message passed as its second argument. Both writing and a full decode reject a
 * message without userInfo, so an instance that decodes without an exception has it set.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchItemsResponse3 extends ProtoBase
{
  public int countA;
  public int countB;
  public String note;
  /**
   * Starts as an empty list rather than null, so sizing and writing can pass it straight through,
   * and decoding clears it first.
   */
  public LinkedList items = new LinkedList<>();

  // Operation 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads one field.
  @Override
  protected final int dispatch(int paramInt, Object... paramArrayOfObject)
        throws IOException
  {
    // Zero means the operation was handled; -1 is returned for an unknown operation or field
    // number.
    int result = 0;
    if (paramInt == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)paramArrayOfObject[0];
      // Writing fails before anything is written for this message if userInfo is missing, but
      // sizing at operation 1 does not check it.
      if (this.userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
      if (this.userInfo != null)
      {
        // The nested message's computed size is passed to bM first, and then the child writes its
        // own bytes.
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(writer);
      }
      // The 8 given here is the same one passed to c in operation 1, and the two must stay equal
      // for the size to match the output.
      writer.d(2, 8, this.items);
      // Both ints are written on every call, even when zero; only the string is skipped when null.
      writer.bP(3, this.countA);
      writer.bP(4, this.countB);
      if (this.note != null)
        writer.L(5, this.note);
    }
    else if (paramInt == 1)
    {
      // Mirrors operation 0 term by term, so a field added to one branch has to be added to the
      // other. For example, with note null the result is just these four terms.
      int size = (this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0)
              + b.a.a.a_2.c(2, 8, this.items) + b.a.a.a_2.bI(3, this.countA) + b.a.a.a_2.bI(4, this.countB);
      result = this.note != null ? size + b.a.a.b.b.a_2.M(5, this.note) : size;
    }
    else if (paramInt == 2)
    {
      byte[] data = (byte[])paramArrayOfObject[0];
      // Case 2 only ever adds, so decoding twice into the same instance would otherwise append the
      // second set of entries after the first.
      this.items.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Tags are read until one is not positive, and any tag for which parseField returns false is
      // passed to blp before the next read.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo())
        if (!parseField(reader, this, tag))
          reader.blp();
      // Checked only after the whole input is read, so input that never sets field 1 ends here
      // with the exception.
      if (this.userInfo == null)
        throw new b.a.a.b_2("Not all required fields were included");
    }
    else if (paramInt == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)paramArrayOfObject[0];
      BatchItemsResponse3 message = (BatchItemsResponse3)paramArrayOfObject[1];
      // The field number is chosen by the caller; numbers outside 1 to 5 give -1 and leave the
      // message unchanged.
      int fieldNumber = (Integer)paramArrayOfObject[2];
      switch (fieldNumber)
      {
      case 1:
        {
          // Each stored occurrence of field 1 is decoded into a fresh ContactItem and assigned in
          // turn, so when there are several, the last one wins.
          LinkedList list = reader.sW(fieldNumber);
          int count = list.size();
          for (int j = 0; j < count; j++)
          {
            byte[] bytes = (byte[])list.get(j);
            ContactItem item = new ContactItem();
            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            // This loop has an empty body: parseField is called with each next tag until it
            // returns false.
            for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo()));
            message.userInfo = item;
          }
          break;
        }
      case 2:
        {
          LinkedList list = reader.sW(fieldNumber);
          int count = list.size();
          for (int j = 0; j < count; j++)
          {
            byte[] bytes = (byte[])list.get(j);
            SettingsMessage entry = new SettingsMessage();
            b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for (boolean more = true; more; more = entry.parseField(entryReader, entry, entryReader.blo()));
            // Unlike field 1, every occurrence of field 2 is kept, appended in the order it was
            // read.
            message.items.add(entry);
          }
          break;
        }
      case 3:
        message.countA = reader.blg();
        break;
      case 4:
        message.countB = reader.blg();
        break;
      case 5:
        message.note = reader.bli();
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
