/*
 * Serialises a request with three fields through the four-way dispatch shared with the other
 * message classes: the inherited userInfo as required field 1, an int count as field 2 and an
 * optional string text as field 3. userInfo is checked before writing and again after parsing, so
 * a message without it can be neither written nor read back without an exception.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TextSubmitRequest extends ProtoBase {
  public int count;
  public String text;

  @Override
  protected final int dispatch(int id, Object... args) throws IOException {
    if (id == 0) { // Write data to buffer
      b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
      // Throwing here, before the first field is written, keeps a failed write from leaving
      // partial output.
      if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
      if (this.userInfo != null) {
        buffer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeTo(buffer);
      }
      buffer.bP(2, this.count);
      if (this.text != null) buffer.L(3, this.text);
      return 0;
    }
    if (id == 1) { // Determine buffer size
      int size = 0;
      if (this.userInfo != null) size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      // count is always included, even when zero, matching its unconditional write.
      size += b.a.a.a_2.bI(2, this.count);
      if (this.text != null) size += b.a.a.b.b.a_2.M(3, this.text);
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
      if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
      return 0;
    }
    if (id == 3) { // Parse data
      b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
      TextSubmitRequest obj = (TextSubmitRequest) args[1];
      int fieldId = (Integer) args[2];
      switch (fieldId) {
        case 1: {
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            // Field 1 is parsed as a ContactItem and stored in userInfo. When the list holds
            // several entries, the last one is kept.
            ContactItem item = new ContactItem();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.userInfo = item;
          }
          break;
        }
        case 2:
          obj.count = parser.blg();
          break;
        case 3:
          obj.text = parser.bli();
          break;
        default:
          return -1;
      }
      return 0;
    }
    return -1;
  }
}
