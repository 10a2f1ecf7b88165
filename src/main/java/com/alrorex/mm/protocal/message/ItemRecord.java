/*
 * Describes a record with a required StringValue baseInfo (field 1), an int type (field 2) and a
 * long timestamp (field 3), encoded and decoded by one dispatch method whose mode is chosen by
 * methodId. Writing and sizing cover the three fields in the same order. Parsing fills them one
 * tag at a time and then requires baseInfo.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemRecord extends ProtoMessage {

    public StringValue baseInfo;
    /**
     * Field 2, handled with the int calls bP, bI and blg.
     */
    public int type;
    /**
     * Field 3 is a long with its own write, size and read calls (j, h, blm); changing its type
     * means changing all three together.
     */
    public long timestamp;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int result = 0;

        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // baseInfo is required; the exception comes before anything is written.
            if (baseInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (baseInfo != null) {
                writer.bM(1, baseInfo.computeSize());
                baseInfo.writeTo(writer);
            }
            // type and timestamp are written with no check, whatever their values.
            writer.bP(2, type);
            writer.j(3, timestamp);
        } else if (methodId == 1) {
            result = 0;
            if (baseInfo != null) {
                result += b.a.a.a_2.bJ(1, baseInfo.computeSize());
            }
            result += b.a.a.a_2.bI(2, type);
            // The total is the sum of the three field sizes, or of the last two alone when
            // baseInfo is null.
            result += b.a.a.a_2.h(3, timestamp);
        } else if (methodId == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Checked after all tags are read. type and timestamp are not reset beforehand, so on
            // a reused object, values absent from the bytes carry over.
            if (baseInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemRecord msg = (ItemRecord) args[1];
            int fieldNum = ((Integer) args[2]).intValue();
            switch (fieldNum) {
                case 1: {
                    // Several field-1 payloads are each parsed, but only the last is kept in
                    // baseInfo.
                    LinkedList listData = reader.sW(fieldNum);
                    int count = listData.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryData = (byte[]) listData.get(i);
                        StringValue entry = new StringValue();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = entry.parseField(entryReader, entry, entryReader.blo())) {
                        }
                        msg.baseInfo = entry;
                    }
                    break;
                }
                case 2: {
                    msg.type = reader.blg();
                    break;
                }
                case 3: {
                    // Stored straight into the long field from the reader.
                    msg.timestamp = reader.blm();
                    break;
                }
                default:
                    // -1 tells the caller the field number is not one of 1, 2 or 3.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
