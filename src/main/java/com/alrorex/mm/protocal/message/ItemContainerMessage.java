/*
 * Encodes and decodes a message holding the inherited deviceInfo (field 1), an int sequence (field
 * 2) and two optional ItemDetail submessages, listItem (field 3) and extraItem (field 4). Each
 * non-null submessage is written as a length header from bM followed by its own bytes. op 1 sums
 * the same pieces with bJ and bI, so the predicted size follows what op 0 emits. Parsing reads
 * tags until blo returns zero or less and skips any tag that readField leaves unhandled. No field
 * is checked as required, so any subset of fields parses.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemContainerMessage
    extends ProtoBaseInfo {
  public ItemDetail extraItem;
  public ItemDetail listItem;
  public int sequence;

  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException {
    // Starts at 0, so op 0, op 2 and every known field in op 3 report success without setting it.
    int result = 0;
    if (op == 0) {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      if (deviceInfo != null) {
        // bM writes the header before the body, so the length passed has to be the size that the
        // following writeTo produces.
        writer.bM(1, deviceInfo.computeSize());
        deviceInfo.writeTo(writer);
      }
      // sequence is written even when it is 0, unlike the submessages, which are checked for null.
      writer.writeInt(2, sequence);
      if (listItem != null) {
        writer.bM(3, listItem.computeSize());
        listItem.writeTo(writer);
      }
      if (extraItem != null) {
        writer.bM(4, extraItem.computeSize());
        extraItem.writeTo(writer);
      }
    } else if (op == 1) {
      // Mirrors op 0 field by field. An absent submessage adds nothing, and sequence always adds
      // its int size.
      int size = (deviceInfo != null ? b.a.a.a_2.bJ(1, deviceInfo.computeSize()) : 0) + b.a.a.a_2.bI(2, sequence);
      if (listItem != null) {
        size += b.a.a.a_2.bJ(3, listItem.computeSize());
      }
      result = extraItem != null ? size + b.a.a.a_2.bJ(4, extraItem.computeSize()) : size;
    } else if (op == 2) {
      byte[] data = (byte[]) args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int field = reader.blo(); field > 0; field = reader.blo()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
    } else if (op == 3) {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
      ItemContainerMessage message = (ItemContainerMessage) args[1];
      int field = (Integer) args[2];
      switch (field) {
        case 1:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              // Field 1 is decoded as ChatMessageItem and stored in the inherited deviceInfo. If
              // the field appears more than once, each chunk overwrites the one before, so only
              // the final one remains.
              ChatMessageItem item = new ChatMessageItem();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.deviceInfo = item;
            }
            break;
          }
        case 2:
          message.sequence = reader.readInt();
          break;
        case 3:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              // Fields 3 and 4 use the same decode path and differ only in the field that receives
              // the result. As with field 1, the last chunk wins.
              ItemDetail item = new ItemDetail();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.listItem = item;
            }
            break;
          }
        case 4:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              ItemDetail item = new ItemDetail();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.extraItem = item;
            }
            break;
          }
        default:
          // -1 marks a field number outside 1 to 4.
          result = -1;
          break;
      }
    } else {
      result = -1;
    }
    return result;
  }
}
