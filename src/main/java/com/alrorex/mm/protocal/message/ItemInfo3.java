/*
 * Holds three strings and an int under field numbers 1 to 4 and serialises them through dispatch,
 * which picks its action by id: 0 writes the fields, 1 totals their size, 2 fills this object from
 * a byte array, and 3 sets a single field by number. Strings are emitted only when non-null, while
 * status is always emitted, even as zero, so the size branch must apply the same conditions for
 * its total to match what is written.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ItemInfo3 extends ProtoMessage {
  public String token;
  public String extra;
  public int status;
  public String message;

  @Override
  protected final int dispatch(int id, Object... args) throws IOException {
    if (id == 0) { // Write data to buffer
      b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
      if (this.token != null) buffer.L(1, this.token);
      if (this.extra != null) buffer.L(2, this.extra);
      buffer.bP(3, this.status);
      if (this.message != null) buffer.L(4, this.message);
      return 0;
    }
    if (id == 1) { // Determine buffer size
      int size = 0;
      if (this.token != null) size += b.a.a.b.b.a_2.M(1, this.token);
      if (this.extra != null) size += b.a.a.b.b.a_2.M(2, this.extra);
      size += b.a.a.a_2.bI(3, this.status);
      if (this.message != null) size += b.a.a.b.b.a_2.M(4, this.message);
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
      return 0;
    }
    if (id == 3) { // Parse data
      b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
      ItemInfo3 obj = (ItemInfo3) args[1];
      int fieldId = (Integer) args[2];
      switch (fieldId) {
        case 1:
          obj.token = parser.bli();
          break;
        case 2:
          obj.extra = parser.bli();
          break;
        case 3:
          obj.status = parser.blg();
          break;
        case 4:
          obj.message = parser.bli();
          break;
        default:
          // Unknown field numbers return -1. Known ones return 0 after a single assignment, so a
          // repeated field number overwrites the earlier value.
          return -1;
      }
      return 0;
    }
    return -1;
  }
}
