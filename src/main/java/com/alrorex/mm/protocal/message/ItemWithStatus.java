/*
 * Encodes and decodes a message with an optional ChatMessageItem under tag 1, an int status under
 * tag 2 and a required BufferMessage under tag 3. The ChatMessageItem is stored in the inherited
 * deviceInfo. Dispatch code 0 writes, 1 sums sizes, 2 parses a byte array and 3 decodes one tag
 * into the target. Codes 0 and 2 throw when extra is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Device message with a status and a required extra message.
 */
public final class ItemWithStatus extends ProtoBaseInfo {
    public int status;
    /**
     * The only required field: writing fails up front without it, and parsing fails if no tag 3
     * was read and no value was already set.
     */
    public BufferMessage extra;

    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            // Only extra is checked, so a null deviceInfo just leaves out tag 1.
            if (this.extra == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.deviceInfo != null) {
                buffer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(buffer);
            }
            // status is written under tag 2 even when it is 0.
            buffer.writeInt(2, this.status);
            if (this.extra != null) {
                buffer.writeMessageHeader(3, this.extra.computeSize());
                this.extra.writeTo(buffer);
            }
        } else if (code == 1) {
            if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            size += b.a.a.a_2.bI(2, this.status);
            // Sizing has no required check, so it works even while extra is still null.
            if (this.extra != null) size += b.a.a.a_2.bJ(3, this.extra.computeSize());
        } else if (code == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!parseField(reader, this, tag)) reader.skipField();
            }
            // The check comes after every tag is read, so tag 3 may appear anywhere in the bytes.
            if (this.extra == null) throw new b.a.a.b_2("Not all required fields were included");
        } else if (code == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemWithStatus outer = (ItemWithStatus) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(nested, item, nested.readTag())) ;
                        // The last byte array wins: with two tag 1 entries only the second item is
                        // kept.
                        outer.deviceInfo = item;
                    }
                    break;
                }
                case 2:
                    outer.status = reader.readInt();
                    break;
                case 3: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        BufferMessage msg = new BufferMessage();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = msg.parseField(nested, msg, nested.readTag())) ;
                        // Uses the same pattern as tag 1, replacing extra on each pass.
                        outer.extra = msg;
                    }
                    break;
                }
                default:
                    // Tags outside 1 to 3 report -1.
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
