/*
 * Encodes and decodes an optional nested deviceInfo at field 1 and an int id at field 2 through a
 * single dispatch method. Its first argument selects write, size, parse of a whole byte array, or
 * reading one field. Tags that populateField rejects are skipped. Because nothing is required,
 * parsing never throws for absent fields and unset values keep their defaults.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DeviceRequest2 extends ProtoBaseInfo {
    public int id;
    
    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int id, Object... args) throws IOException {
        int ret = 0;
        if (id == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // No presence check: zero is encoded like any other value.
            writer.writeInt(2, this.id);
            return ret;
        } else if (id == 1) {
            ret = 0;
            if (this.deviceInfo != null) {
                // Counts deviceInfo only when set, mirroring the write branch; a mismatch would
                // corrupt any length header a parent writes from this size.
                ret = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            ret += b.a.a.a_2.bI(2, this.id);
            return ret;
        } else if (id == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!populateField(reader, this, tag)) {
                    reader.skipField();
                }
            }
            return ret;
        } else if (id == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            DeviceRequest2 message = (DeviceRequest2) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Every occurrence of field 1 replaces deviceInfo in turn, leaving the last
                    // parsed one.
                    LinkedList items = reader.readMessages(field);
                    int count = items.size();
                    for (int index = 0; index < count; index++) {
                        byte[] itemBytes = (byte[]) items.get(index);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.populateField(
                                itemReader, chatMessageItem, itemReader.readTag())) {
                        }
                        message.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    message.id = reader.readInt();
                    break;
                default:
                    ret = -1;
                    break;
            }
            // Returns -1 for a field number other than 1 or 2.
            return ret;
        }
        return -1;
    }
}
