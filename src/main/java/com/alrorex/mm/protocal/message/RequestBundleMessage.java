/*
 * Encodes and decodes a request made of an ItemBatchMessage header (field 1), an int status (field
 * 2) and the inherited userInfo (field 3). Each submessage goes out as a bM length header followed
 * by its writeTo bytes. op 1 adds up the same pieces with bJ and bI. Parsing reads tags until blo
 * returns zero or less, passes each tag to readField and skips the unhandled ones. The required
 * fields are enforced only after that.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * header (field 1) and the inherited userInfo (field 3) are required on write and parse. status
 * (field 2) is always written.
 */
public final class RequestBundleMessage
    extends ProtoBase {
  /**
   * Decoded from field 1 as an ItemBatchMessage.
   */
  public ItemBatchMessage header;
  public int status;

  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException {
    // Stays 0 for op 0, op 2 and every known field in op 3.
    int result = 0;
    if (op == 0) {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      // The check comes before any write, so a rejected request leaves the writer empty. The null
      // tests that follow therefore always pass.
      if (header == null || userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (header != null) {
        writer.bM(1, header.computeSize());
        header.writeTo(writer);
      }
      // Written even when it is 0.
      writer.writeInt(2, status);
      if (userInfo != null) {
        writer.bM(3, userInfo.computeSize());
        userInfo.writeTo(writer);
      }
    } else if (op == 1) {
      // Does not check the required fields; a missing header or userInfo just adds 0.
      int size = (header != null ? b.a.a.a_2.bJ(1, header.computeSize()) : 0) + b.a.a.a_2.bI(2, status);
      result = userInfo != null ? size + b.a.a.a_2.bJ(3, userInfo.computeSize()) : size;
    } else if (op == 2) {
      byte[] data = (byte[]) args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int field = reader.blo(); field > 0; field = reader.blo()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
      // Fields read before the throw remain set on this instance.
      if (header == null || userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    } else if (op == 3) {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
      RequestBundleMessage message = (RequestBundleMessage) args[1];
      int field = (Integer) args[2];
      switch (field) {
        case 1:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              // Each chunk of field 1 becomes a new ItemBatchMessage, filled through readField
              // with successive tags until it returns false. Its items list starts empty because
              // the instance is new, and a later chunk replaces the header.
              ItemBatchMessage item = new ItemBatchMessage();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.header = item;
            }
            break;
          }
        case 2:
          // A repeated field 2 keeps the last value read.
          message.status = reader.readInt();
          break;
        case 3:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              // userInfo is decoded as ContactItem. As with header, a repeated field 3 keeps only
              // the last chunk.
              ContactItem item = new ContactItem();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.userInfo = item;
            }
            break;
          }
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
