/*
 * Handles a two-field message, the inherited deviceInfo (field 1) and a String title (field 2),
 * through one dispatch method keyed by methodId. Both fields are optional, so no mode throws for a
 * missing value. Writing and sizing skip each null field in the same way, so the computed size
 * matches the output.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class NameRequest extends ProtoBaseInfo {

    /**
     * Field 2, optional; when it is null, it is neither written nor counted.
     */
    public String title;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int result = 0;

        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // When deviceInfo is null, field 1 is omitted and an empty message produces no output.
            if (deviceInfo != null) {
                writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
            if (title != null) {
                writer.L(2, title);
            }
        } else if (methodId == 1) {
            result = 0;
            if (deviceInfo != null) {
                result += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            // Mirrors the write-side null check so that the size stays equal to the written
            // length.
            if (title != null) {
                result += b.a.a.b.b.a_2.M(2, title);
            }
        } else if (methodId == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // A rejected tag is passed to blp; nothing is checked after the loop, because neither
            // field is required.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            NameRequest msg = (NameRequest) args[1];
            int fieldNum = ((Integer) args[2]).intValue();
            switch (fieldNum) {
                case 1: {
                    // Each element is parsed as a ChatMessageItem, and the last one becomes
                    // deviceInfo.
                    LinkedList listData = reader.sW(fieldNum);
                    int count = listData.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryData = (byte[]) listData.get(i);
                        ChatMessageItem entry = new ChatMessageItem();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownTagHandler);
                        // Parsing of the item stops at the first tag that parseField does not
                        // accept.
                        for (boolean hasMore = true; hasMore; hasMore = entry.parseField(entryReader, entry, entryReader.blo())) {
                        }
                        msg.deviceInfo = entry;
                    }
                    break;
                }
                case 2: {
                    msg.title = reader.bli();
                    break;
                }
                default:
                    // -1 for field numbers other than 1 and 2.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
