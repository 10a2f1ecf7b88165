/*
 * Encodes and decodes a record with an int id (field 1) and nine DeviceInfo submessages in fields
 * 2 to 10. Seven of these are required: detailInfo, stateInfo and extraInfoA to extraInfoE. op 0
 * checks them before writing anything and op 2 checks them after the whole input is read; either
 * check throws b.a.a.b_2. nameInfo and extraInfoF may be absent. op 1 only sums sizes and makes no
 * such check. Each submessage goes out as a bM length header followed by its writeTo bytes, in
 * field-number order.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemRecordMessage
    extends ProtoMessage {
  /**
   * Field 3, required by the checks in op 0 and op 2.
   */
  public DeviceInfo detailInfo;
  /**
   * Field 5, required.
   */
  public DeviceInfo extraInfoA;
  /**
   * Field 6, required.
   */
  public DeviceInfo extraInfoB;
  /**
   * Field 7, required.
   */
  public DeviceInfo extraInfoC;
  /**
   * Field 8, required.
   */
  public DeviceInfo extraInfoD;
  /**
   * Field 9, required.
   */
  public DeviceInfo extraInfoE;
  /**
   * Field 10, optional.
   */
  public DeviceInfo extraInfoF;
  /**
   * Field 1, written on every encode, so a value of 0 still costs its encoded size.
   */
  public int id;
  /**
   * Field 2, optional. A null value is skipped on write and passes both required checks.
   */
  public DeviceInfo nameInfo;
  /**
   * Field 4, required.
   */
  public DeviceInfo stateInfo;

  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException {
    int result;
    if (op == 0) {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      // Runs before any write. For example, a record missing only extraInfoE throws and leaves the
      // writer untouched rather than half-filled. Because of this check, the null tests below for
      // the seven required fields always pass; only the tests for nameInfo and extraInfoF can skip
      // a field.
      if (detailInfo == null || stateInfo == null || extraInfoA == null || extraInfoB == null || extraInfoC == null || extraInfoD == null || extraInfoE == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      writer.writeInt(1, id);
      if (nameInfo != null) {
        // The length header is written before the body, so it has to equal the size that writeTo
        // is about to produce.
        writer.bM(2, nameInfo.computeSize());
        nameInfo.writeTo(writer);
      }
      if (detailInfo != null) {
        writer.bM(3, detailInfo.computeSize());
        detailInfo.writeTo(writer);
      }
      if (stateInfo != null) {
        writer.bM(4, stateInfo.computeSize());
        stateInfo.writeTo(writer);
      }
      if (extraInfoA != null) {
        writer.bM(5, extraInfoA.computeSize());
        extraInfoA.writeTo(writer);
      }
      if (extraInfoB != null) {
        writer.bM(6, extraInfoB.computeSize());
        extraInfoB.writeTo(writer);
      }
      if (extraInfoC != null) {
        writer.bM(7, extraInfoC.computeSize());
        extraInfoC.writeTo(writer);
      }
      if (extraInfoD != null) {
        writer.bM(8, extraInfoD.computeSize());
        extraInfoD.writeTo(writer);
      }
      if (extraInfoE != null) {
        writer.bM(9, extraInfoE.computeSize());
        extraInfoE.writeTo(writer);
      }
      // extraInfoF is optional and, as the last field, is simply left out when it is null.
      if (extraInfoF != null) {
        writer.bM(10, extraInfoF.computeSize());
        extraInfoF.writeTo(writer);
      }
      result = 0;
    } else if (op == 1) {
      // Sizing skips the required-field check, so a record that op 0 would reject still gets a
      // size from the fields that are set.
      result = b.a.a.a_2.bI(1, id);
      if (nameInfo != null) {
        result += b.a.a.a_2.bJ(2, nameInfo.computeSize());
      }
      if (detailInfo != null) {
        result += b.a.a.a_2.bJ(3, detailInfo.computeSize());
      }
      if (stateInfo != null) {
        result += b.a.a.a_2.bJ(4, stateInfo.computeSize());
      }
      if (extraInfoA != null) {
        result += b.a.a.a_2.bJ(5, extraInfoA.computeSize());
      }
      if (extraInfoB != null) {
        result += b.a.a.a_2.bJ(6, extraInfoB.computeSize());
      }
      if (extraInfoC != null) {
        result += b.a.a.a_2.bJ(7, extraInfoC.computeSize());
      }
      if (extraInfoD != null) {
        result += b.a.a.a_2.bJ(8, extraInfoD.computeSize());
      }
      if (extraInfoE != null) {
        result += b.a.a.a_2.bJ(9, extraInfoE.computeSize());
      }
      if (extraInfoF != null) {
        result += b.a.a.a_2.bJ(10, extraInfoF.computeSize());
      }
    } else if (op == 2) {
      byte[] data = (byte[]) args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Tags that readField leaves unhandled are skipped, so an unknown field does not stop the
      // parse.
      for (int field = reader.blo(); field > 0; field = reader.blo()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
      // Checked only after every tag is read, so the fields that did parse stay set on this
      // instance even when the exception is thrown.
      if (detailInfo == null || stateInfo == null || extraInfoA == null || extraInfoB == null || extraInfoC == null || extraInfoD == null || extraInfoE == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      result = 0;
    } else if (op == 3) {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
      ItemRecordMessage message = (ItemRecordMessage) args[1];
      int field = (Integer) args[2];
      switch (field) {
        case 1:
          message.id = reader.readInt();
          result = 0;
          break;
        case 2:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            // Each chunk of field 2 becomes a new DeviceInfo, filled by calling readField with
            // successive tags until it returns false. The last chunk overwrites any earlier one in
            // nameInfo.
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              DeviceInfo item = new DeviceInfo();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.nameInfo = item;
            }
            result = 0;
            break;
          }
        case 3:
          {
            // Cases 3 to 10 repeat the case 2 decode and differ only in which field receives the
            // DeviceInfo.
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              DeviceInfo item = new DeviceInfo();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.detailInfo = item;
            }
            result = 0;
            break;
          }
        case 4:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              DeviceInfo item = new DeviceInfo();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.stateInfo = item;
            }
            result = 0;
            break;
          }
        case 5:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              DeviceInfo item = new DeviceInfo();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.extraInfoA = item;
            }
            result = 0;
            break;
          }
        case 6:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              DeviceInfo item = new DeviceInfo();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.extraInfoB = item;
            }
            result = 0;
            break;
          }
        case 7:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              DeviceInfo item = new DeviceInfo();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.extraInfoC = item;
            }
            result = 0;
            break;
          }
        case 8:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              DeviceInfo item = new DeviceInfo();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              message.extraInfoD = item;
            }
            result = 0;
            break;
          }
        case 9:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              DeviceInfo item = new DeviceInfo();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              // extraInfoE is the last required field. After parsing, op 2 still throws if any of
              // the seven never arrived.
              message.extraInfoE = item;
            }
            result = 0;
            break;
          }
        case 10:
          {
            LinkedList chunks = reader.readMessages(field);
            int count = chunks.size();
            for (int index = 0; index < count; index++) {
              byte[] bytes = (byte[]) chunks.get(index);
              DeviceInfo item = new DeviceInfo();
              b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
              for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {}
              // extraInfoF is optional, so a record without field 10 passes the op 2 check.
              message.extraInfoF = item;
            }
            result = 0;
            break;
          }
        default:
          // -1 marks a field number outside 1 to 10.
          result = -1;
          break;
      }
    } else {
      // Any op other than 0 to 3 also returns -1.
      result = -1;
    }
    return result;
  }
}
