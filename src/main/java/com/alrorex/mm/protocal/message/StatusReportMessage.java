package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import wire.proto.core.FieldSizes;
import wire.proto.core.field.text.TextSizes;
import wire.proto.core.input.FieldReader;
import wire.proto.core.output.FieldWriter;

/**
 * timestamp (2) and status (5) are always written, even when 0. The inherited deviceInfo (1) and
 * the two strings (3 and 4) are written only when non-null.
 */
public final class StatusReportMessage
    extends ProtoBaseInfo {
  public int status;
  public String secondaryText;
  public String primaryText;
  public int timestamp;

  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int performOperation(int op, Object... args) throws IOException {
    int result = 0;
    if (op == 0) {
      FieldWriter writer = (FieldWriter) args[0];
      if (deviceInfo != null) {
        writer.writeMessageLength(1, deviceInfo.computeSize());
        deviceInfo.writeTo(writer);
      }
      writer.writeInt(2, timestamp);
      if (primaryText != null) {
        writer.writeString(3, primaryText);
      }
      if (secondaryText != null) {
        writer.writeString(4, secondaryText);
      }
      // Written after the optional strings whatever their state. Op 1 adds its size outside the
      // secondaryText branch for the same reason, so both ops stay in step.
      writer.writeInt(5, status);
    } else if (op == 1) {
      int size = (deviceInfo != null ? FieldSizes.messageSize(1, deviceInfo.computeSize()) : 0) + FieldSizes.intSize(2, timestamp);
      if (primaryText != null) {
        size += TextSizes.stringSize(3, primaryText);
      }
      result = (secondaryText != null ? size + TextSizes.stringSize(4, secondaryText) : size) + FieldSizes.intSize(5, status);
    } else if (op == 2) {
      byte[] data = (byte[]) args[0];
      FieldReader reader = new FieldReader(data, inputOptions);
      // Fields are not reset before parsing, so one absent from the data keeps its earlier value.
      for (int field = reader.readFieldNumber(); field > 0; field = reader.readFieldNumber()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
    } else if (op == 3) {
      FieldReader reader = (FieldReader) args[0];
      StatusReportMessage message = (StatusReportMessage) args[1];
      int field = (Integer) args[2];
      switch (field) {
        case 1:
          {
            // Field 1 is decoded as ChatMessageItem into the inherited deviceInfo. Each chunk
            // replaces the last, so a repeated field keeps only the final one.
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              ChatMessageItem item = new ChatMessageItem();
              FieldReader itemReader = new FieldReader(bytes, inputOptions);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.readFieldNumber())) {}
              message.deviceInfo = item;
            }
            break;
          }
        case 2:
          message.timestamp = reader.readInt();
          break;
        case 3:
          message.primaryText = reader.readString();
          break;
        case 4:
          message.secondaryText = reader.readString();
          break;
        case 5:
          message.status = reader.readInt();
          break;
        default:
          result = -1;
          break;
      }
    } else {
      result = -1;
    }
    return result;
  }
}
