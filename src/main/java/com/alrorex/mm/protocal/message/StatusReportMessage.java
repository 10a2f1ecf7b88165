/*
 * Encodes and decodes a report with the inherited deviceInfo (field 1, decoded as
 * ChatMessageItem), an int timestamp (field 2), two optional strings primaryText and secondaryText
 * (fields 3 and 4), and an int status (field 5). No field is required. op 0 always writes the int
 * fields and writes the others only when they are non-null; op 1 sums the same pieces. Parsing
 * reads tags until blo returns zero or less and skips any tag that readField leaves unhandled.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StatusReportMessage
    extends ProtoBaseInfo {
  public int status;
  public String secondaryText;
  public String primaryText;
  public int timestamp;

  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException {
    int result = 0;
    if (op == 0) {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      if (deviceInfo != null) {
        writer.bM(1, deviceInfo.computeSize());
        deviceInfo.writeTo(writer);
      }
      // timestamp and status are written even when they are 0. Only deviceInfo and the two strings
      // depend on null checks.
      writer.writeInt(2, timestamp);
      if (primaryText != null) {
        writer.writeString(3, primaryText);
      }
      if (secondaryText != null) {
        writer.writeString(4, secondaryText);
      }
      writer.writeInt(5, status);
    } else if (op == 1) {
      int size = (deviceInfo != null ? b.a.a.a_2.bJ(1, deviceInfo.computeSize()) : 0) + b.a.a.a_2.bI(2, timestamp);
      if (primaryText != null) {
        // M gives the encoded size of a string field and pairs with writeString in op 0.
        size += b.a.a.b.b.a_2.M(3, primaryText);
      }
      // Adds secondaryText only when it is set, then adds status every time. For example, with
      // both strings null the size is the deviceInfo part plus the two int fields.
      result = (secondaryText != null ? size + b.a.a.b.b.a_2.M(4, secondaryText) : size) + b.a.a.a_2.bI(5, status);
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
      StatusReportMessage message = (StatusReportMessage) args[1];
      int field = (Integer) args[2];
      switch (field) {
        case 1:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              // Field 1 becomes a ChatMessageItem stored in the inherited deviceInfo. When there
              // are several chunks, the last one wins.
              ChatMessageItem item = new ChatMessageItem();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.deviceInfo = item;
            }
            break;
          }
        case 2:
          message.timestamp = reader.readInt();
          break;
        case 3:
          // A repeated string field keeps the last value read.
          message.primaryText = reader.readString();
          break;
        case 4:
          message.secondaryText = reader.readString();
          break;
        case 5:
          message.status = reader.readInt();
          break;
        default:
          // -1 marks a field number outside 1 to 5.
          result = -1;
          break;
      }
    } else {
      result = -1;
    }
    return result;
  }
}
