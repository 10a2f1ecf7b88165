/*
 * Carries only the inherited userInfo as required field 1. Its dispatch method writes it, sizes
 * it, parses it from bytes or stores it from a single field, depending on methodId. Writing and
 * whole-buffer parsing both throw when userInfo is missing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SimpleResponse2 extends ProtoBase {

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int result = 0;

        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check comes before any output, so a null userInfo means nothing is written.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
        } else if (methodId == 1) {
            result = 0;
            // Returns 0 for a null userInfo without throwing.
            if (userInfo != null) {
                result += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
        } else if (methodId == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Tags are handed to parseField; rejected ones go to blp and reading continues.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Enforced after the buffer is fully read.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SimpleResponse2 msg = (SimpleResponse2) args[1];
            int fieldNum = ((Integer) args[2]).intValue();
            switch (fieldNum) {
                case 1: {
                    // Each element becomes a ContactItem, and with several elements the last one
                    // is kept as userInfo.
                    LinkedList listData = reader.sW(fieldNum);
                    int count = listData.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryData = (byte[]) listData.get(i);
                        ContactItem entry = new ContactItem();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownTagHandler);
                        // Ends at the first tag that parseField returns false for.
                        for (boolean hasMore = true; hasMore; hasMore = entry.parseField(entryReader, entry, entryReader.blo())) {
                        }
                        msg.userInfo = entry;
                    }
                    break;
                }
                default:
                    // -1 for any field number but 1.
                    result = -1;
                    break;
            }
        } else {
            // Any methodId outside 0 to 3 returns -1.
            result = -1;
        }
        return result;
    }
}
