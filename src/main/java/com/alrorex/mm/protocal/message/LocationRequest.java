/*
 * Serialises a location query with two nested messages, an int precision and two floats, using the
 * same four-way dispatch as the other message classes: 0 writes, 1 sizes, 2 parses a byte array
 * and 3 sets one numbered field. deviceInfo6 is required in both directions, while the inherited
 * deviceInfo is optional. Nested messages are written by passing their computeSize() before their
 * writeTo, so each nested class's size and write must agree.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LocationRequest extends ProtoBaseInfo {
  public LocationInfo8 deviceInfo6;
  public int precision;
  public float latitude;
  public float longitude;

  @Override
  protected final int dispatch(int id, Object... args) throws IOException {
    if (id == 0) { // Write data to buffer
      b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
      // The required-field check runs before anything is written, so a missing deviceInfo6 throws
      // without putting any field into the buffer.
      if (this.deviceInfo6 == null) throw new b.a.a.b_2("Not all required fields were included");
      if (this.deviceInfo != null) {
        buffer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(buffer);
      }
      if (this.deviceInfo6 != null) {
        buffer.bM(2, this.deviceInfo6.computeSize());
        this.deviceInfo6.writeTo(buffer);
      }
      buffer.bP(3, this.precision);
      buffer.c(4, this.latitude);
      buffer.c(5, this.longitude);
      return 0;
    }
    if (id == 1) { // Determine buffer size
      int size = 0;
      if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      if (this.deviceInfo6 != null) size += b.a.a.a_2.bJ(2, this.deviceInfo6.computeSize());
      size += b.a.a.a_2.bI(3, this.precision);
      float floatValue = this.latitude;
      // Each float adds a fixed 4 bytes plus te of its field number, whatever its value; a
      // latitude of 0.0 and one of 51.5 cost the same.
      size += b.a.a.b.b.a_2.te(4) + 4;
      floatValue = this.longitude;
      size += b.a.a.b.b.a_2.te(5) + 4;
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
      // This check comes after the loop, so input lacking field 2 throws only after the other
      // fields have already been stored on this object.
      if (this.deviceInfo6 == null) throw new b.a.a.b_2("Not all required fields were included");
      return 0;
    }
    if (id == 3) { // Parse data
      b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
      LocationRequest obj = (LocationRequest) args[1];
      int fieldId = (Integer) args[2];
      switch (fieldId) {
        case 1: {
          // Each byte array in the list sW returns is parsed into a fresh ChatMessageItem and
          // assigned in turn, so with two entries the second one ends up in deviceInfo.
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            ChatMessageItem item = new ChatMessageItem();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              // The nested loop stops at the first field number readField rejects, with no check
              // on what blo returned.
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
            LocationInfo8 item = new LocationInfo8();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.deviceInfo6 = item;
          }
          break;
        }
        case 3:
          obj.precision = parser.blg();
          break;
        case 4:
          obj.latitude = parser.bll();
          break;
        case 5:
          obj.longitude = parser.bll();
          break;
        default:
          return -1;
      }
      return 0;
    }
    return -1;
  }
}
