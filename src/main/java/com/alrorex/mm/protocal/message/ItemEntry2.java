/*
 * Carries one required StringValue, detail, as field 1, with serialization, size calculation and
 * parsing chosen by methodId in a single dispatch. Output and size stay in step because both visit
 * only field 1. Parsing accepts bytes and rejects a result that lacks field 1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemEntry2 extends ProtoMessage {

    /**
     * Required field 1; mode 0 and mode 2 both throw when it is null.
     */
    public StringValue detail;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int result = 0;

        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check comes before any output, so a failed write leaves the writer untouched.
            if (detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (detail != null) {
                writer.bM(1, detail.computeSize());
                detail.writeTo(writer);
            }
        } else if (methodId == 1) {
            result = 0;
            // Returns 0 for an empty message instead of throwing as mode 0 does.
            if (detail != null) {
                result += b.a.a.a_2.bJ(1, detail.computeSize());
            }
        } else if (methodId == 2) {
            byte[] data = (byte[]) args[0];
            // Each tag is offered to parseField; a tag it rejects goes to blp so that reading
            // continues.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // A missing field 1 is reported only after every tag has been read.
            if (detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemEntry2 msg = (ItemEntry2) args[1];
            int fieldNum = ((Integer) args[2]).intValue();
            switch (fieldNum) {
                case 1: {
                    // A repeated field 1 yields one StringValue per element, and detail ends up
                    // holding the last one.
                    LinkedList listData = reader.sW(fieldNum);
                    int count = listData.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryData = (byte[]) listData.get(i);
                        StringValue entry = new StringValue();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownTagHandler);
                        // The inner parse loop has no skip step: the first rejected tag ends it.
                        for (boolean hasMore = true; hasMore; hasMore = entry.parseField(entryReader, entry, entryReader.blo())) {
                        }
                        msg.detail = entry;
                    }
                    break;
                }
                default:
                    // Field numbers other than 1 return -1.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
