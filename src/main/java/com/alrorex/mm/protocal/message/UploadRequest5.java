/*
 * Serialises an upload request of four fields through the four-way dispatch shared by the message
 * classes: the inherited deviceInfo (1), a required StringValue header (2), an int kind (3) and an
 * optional BufferMessage body (4). Only header is required. deviceInfo and body are emitted and
 * sized only when non-null, while kind always is. Nested messages are framed with their
 * computeSize() before writeTo, so the size branch must keep the same conditions as the write
 * branch.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class UploadRequest5 extends ProtoBaseInfo {
  public StringValue header;
  public int kind;
  public BufferMessage body;

  @Override
  protected final int dispatch(int id, Object... args) throws IOException {
    if (id == 0) { // Write data to buffer
      b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
      // Checking header first means a missing header throws before deviceInfo or any other field
      // reaches the buffer.
      if (this.header == null) throw new b.a.a.b_2("Not all required fields were included");
      if (this.deviceInfo != null) {
        buffer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(buffer);
      }
      if (this.header != null) {
        buffer.bM(2, this.header.computeSize());
        this.header.writeTo(buffer);
      }
      buffer.bP(3, this.kind);
      if (this.body != null) {
        buffer.bM(4, this.body.computeSize());
        this.body.writeTo(buffer);
      }
      return 0;
    }
    if (id == 1) { // Determine buffer size
      int size = 0;
      // Sizes are summed in field order 1 to 4 with the same null tests as the write branch. For
      // example, with deviceInfo and body both null, the total covers only fields 2 and 3.
      if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      if (this.header != null) size += b.a.a.a_2.bJ(2, this.header.computeSize());
      size += b.a.a.a_2.bI(3, this.kind);
      if (this.body != null) size += b.a.a.a_2.bJ(4, this.body.computeSize());
      return size;
    }
    if (id == 2) { // Extract data from buffer
      byte[] data = (byte[]) args[0];
      b.a.a.a.a_2 parser = new b.a.a.a.a_2(data, unknownTagHandler);
      int fieldInfo = parser.blo();
      while (fieldInfo > 0) {
        if (!readField(parser, this, fieldInfo)) {
          parser.blp();
        }
        fieldInfo = parser.blo();
      }
      // Validation after the loop means a missing header is reported only once all other fields
      // have been read into this object.
      if (this.header == null) throw new b.a.a.b_2("Not all required fields were included");
      return 0;
    }
    if (id == 3) { // Parse data
      b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
      UploadRequest5 obj = (UploadRequest5) args[1];
      int fieldId = (Integer) args[2];
      switch (fieldId) {
        case 1: {
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            // Field 1 is read as a ChatMessageItem, the same type LocationRequest builds for its
            // deviceInfo.
            ChatMessageItem item = new ChatMessageItem();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.deviceInfo = item;
          }
          break;
        }
        case 2: {
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            StringValue item = new StringValue();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.header = item;
          }
          break;
        }
        case 3:
          obj.kind = parser.blg();
          break;
        case 4: {
          // When field 4 is repeated, body takes the last entry in the list, because the loop
          // reassigns it for each one.
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            BufferMessage item = new BufferMessage();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.body = item;
          }
          break;
        }
        default:
          // -1 marks a field number outside 1 to 4.
          return -1;
      }
      return 0;
    }
    return -1;
  }
}
