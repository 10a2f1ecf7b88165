/*
 * Encodes and decodes a message with two int fields, count as field 1 and timestamp as field 3,
 * and a list of ItemRecordMessage entries as field 2. The dispatch method chooses the job from op.
 * Writing and sizing walk the fields in field-number order. Parsing reads tags until blo returns
 * zero or less, passes each tag to readField and skips any tag that readField reports as
 * unhandled.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemBatchMessage
    extends ProtoMessage {
  public int count;
  public LinkedList items = new LinkedList();
  public int timestamp;

  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException {
    int result;
    if (op == 0) {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      writer.writeInt(1, count);
      // The whole list goes to one writer call under field 2, and op 1 sizes it with the matching
      // c(2, 8, items) call so the predicted size follows the same list.
      writer.d(2, 8, items);
      writer.writeInt(3, timestamp);
      result = 0;
    } else if (op == 1) {
      result = b.a.a.a_2.bI(1, count) + b.a.a.a_2.c(2, 8, items) + b.a.a.a_2.bI(3, timestamp);
    } else if (op == 2) {
      byte[] data = (byte[]) args[0];
      // Clearing first stops a second parse on the same instance from appending to the old
      // entries. count and timestamp are not reset, so they keep their old values if the bytes
      // leave them out.
      items.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int field = reader.blo(); field > 0; field = reader.blo()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
      result = 0;
    } else if (op == 3) {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
      ItemBatchMessage message = (ItemBatchMessage) args[1];
      int field = (Integer) args[2];
      switch (field) {
        case 1:
          message.count = reader.readInt();
          result = 0;
          break;
        case 2:
          {
            // readMessages gives one byte array per occurrence of field 2. Each array becomes a
            // fresh ItemRecordMessage, built by calling readField with successive tags until it
            // returns false. Each finished item is then appended, so the entries keep wire order.
            LinkedList chunks = reader.readMessages(field);
            int size = chunks.size();
            for (int index = 0; index < size; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              ItemRecordMessage item = new ItemRecordMessage();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.items.add(item);
            }
            result = 0;
            break;
          }
        case 3:
          message.timestamp = reader.readInt();
          result = 0;
          break;
        default:
          // -1 marks a field number outside 1 to 3.
          result = -1;
          break;
      }
    } else {
      result = -1;
    }
    return result;
  }
}
