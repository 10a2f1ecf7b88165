/*
 * Encodes and decodes a message of two optional strings, firstText as field 1 and secondText as
 * field 2, with dispatch choosing the job from op.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class StringPairMessage2
    extends ProtoMessage {
  public String firstText;
  public String secondText;

  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException {
    int result = 0;
    if (op == 0) {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      // Null strings are left out, so a message with both strings null writes no bytes.
      if (firstText != null) {
        writer.writeString(1, firstText);
      }
      if (secondText != null) {
        writer.writeString(2, secondText);
      }
    } else if (op == 1) {
      // Follows the same null rule as op 0: each string that is set adds its M size, so both null
      // gives 0.
      int size;
      if (firstText != null) {
        size = b.a.a.b.b.a_2.M(1, firstText);
      } else {
        size = 0;
      }
      result = secondText != null ? size + b.a.a.b.b.a_2.M(2, secondText) : size;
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
      StringPairMessage2 message = (StringPairMessage2) args[1];
      // The field number is unboxed directly from args[2]. Values 1 and 2 set the strings, and any
      // other value returns -1.
      switch ((Integer) args[2]) {
        case 1:
          message.firstText = reader.readString();
          break;
        case 2:
          message.secondText = reader.readString();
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
