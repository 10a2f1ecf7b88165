package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import wire.proto.core.FieldSizes;
import wire.proto.core.MissingFieldsException;
import wire.proto.core.input.FieldReader;
import wire.proto.core.output.FieldWriter;

/**
 * header (field 1) and the inherited payload (field 3) are required on write and parse. status
 * (field 2) is always written.
 */
public final class RequestBundleMessage
    extends ProtoBase {
  public ItemBatchMessage header;
  public int status;

  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int performOperation(int op, Object... args) throws IOException {
    int result = 0;
    if (op == 0) {
      FieldWriter writer = (FieldWriter) args[0];
      // Checked before any byte is written, so a missing required field leaves nothing from this
      // message in the writer.
      if (header == null || payload == null) {
        throw new MissingFieldsException("Not all required fields were included");
      }
      if (header != null) {
        writer.writeMessageLength(1, header.computeSize());
        header.writeTo(writer);
      }
      writer.writeInt(2, status);
      if (payload != null) {
        writer.writeMessageLength(3, payload.computeSize());
        payload.writeTo(writer);
      }
    } else if (op == 1) {
      // Does not check the required fields; a missing header or payload just adds 0.
      int size = (header != null ? FieldSizes.messageSize(1, header.computeSize()) : 0) + FieldSizes.intSize(2, status);
      result = payload != null ? size + FieldSizes.messageSize(3, payload.computeSize()) : size;
    } else if (op == 2) {
      byte[] data = (byte[]) args[0];
      FieldReader reader = new FieldReader(data, inputOptions);
      for (int field = reader.readFieldNumber(); field > 0; field = reader.readFieldNumber()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
      // Checked only after the loop, since fields may arrive in any order. On failure, fields read
      // so far stay set on this instance.
      if (header == null || payload == null) {
        throw new MissingFieldsException("Not all required fields were included");
      }
    } else if (op == 3) {
      FieldReader reader = (FieldReader) args[0];
      RequestBundleMessage message = (RequestBundleMessage) args[1];
      int field = (Integer) args[2];
      switch (field) {
        case 1:
          {
            // Each chunk replaces header, so a repeated field 1 keeps only the last one.
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              ItemBatchMessage item = new ItemBatchMessage();
              FieldReader itemReader = new FieldReader(bytes, inputOptions);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.readFieldNumber())) {}
              message.header = item;
            }
            break;
          }
        case 2:
          message.status = reader.readInt();
          break;
        case 3:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              // payload is decoded as ContactItem. As with header, a repeated field 3 keeps only
              // the last chunk.
              ContactItem item = new ContactItem();
              FieldReader itemReader = new FieldReader(bytes, inputOptions);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.readFieldNumber())) {}
              message.payload = item;
            }
            break;
          }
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
