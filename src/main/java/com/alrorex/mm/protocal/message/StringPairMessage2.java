package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import wire.proto.core.field.text.TextSizes;
import wire.proto.core.input.FieldReader;
import wire.proto.core.output.FieldWriter;

/**
 * Holds two optional strings, fields 1 and 2. A null string is neither written nor counted in the
 * size.
 */
public final class StringPairMessage2
    extends ProtoMessage {
  public String firstText;
  public String secondText;

  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int performOperation(int op, Object... args) throws IOException {
    int result = 0;
    if (op == 0) {
      FieldWriter writer = (FieldWriter) args[0];
      if (firstText != null) {
        writer.writeString(1, firstText);
      }
      if (secondText != null) {
        writer.writeString(2, secondText);
      }
    } else if (op == 1) {
      int size;
      if (firstText != null) {
        size = TextSizes.stringSize(1, firstText);
      } else {
        size = 0;
      }
      // Must count exactly what op 0 writes. A mismatch would corrupt any length prefix built from
      // this size.
      result = secondText != null ? size + TextSizes.stringSize(2, secondText) : size;
    } else if (op == 2) {
      byte[] data = (byte[]) args[0];
      FieldReader reader = new FieldReader(data, inputOptions);
      // Parsing does not reset fields first, so a field absent from the data keeps its earlier
      // value.
      for (int field = reader.readFieldNumber(); field > 0; field = reader.readFieldNumber()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
    } else if (op == 3) {
      FieldReader reader = (FieldReader) args[0];
      StringPairMessage2 message = (StringPairMessage2) args[1];
      switch ((Integer) args[2]) {
        case 1:
          message.firstText = reader.readString();
          break;
        case 2:
          message.secondText = reader.readString();
          break;
        default:
          // -1 marks the field number as not handled here.
          result = -1;
          break;
      }
    } else {
      result = -1;
    }
    return result;
  }
}
