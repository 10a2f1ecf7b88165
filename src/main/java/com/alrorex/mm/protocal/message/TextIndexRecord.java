/*
 * Serializes and parses a message of four optional fields through one dispatch method. Writing and
 * sizing walk fields 1 to 4 in the same order with the same null checks: fields 2 and 4 always
 * count, while fields 1 and 3 count only when not null. If those checks drift apart, the computed
 * size stops matching the bytes written. Parsing reads field numbers from the array and hands each
 * one to parseField, which stores it into the record.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Request of NetSceneBindGoogleContact, laid out like IdNameRecord with a flag after the name.
 * Field 1: deviceInfo, 2: int index, 3: string name, 4: int flag. No field is required.
 */
public final class TextIndexRecord extends ProtoBaseInfo {
    public int index;
    public String name;
    public int flag;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                // The nested message's computed size goes with field 1 ahead of its own bytes,
                // which writeTo then supplies.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.bP(2, this.index);
            if (this.name != null) {
                writer.L(3, this.name);
            }
            writer.bP(4, this.flag);
            return 0;
        } else if (op == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                // The size counted here must use the same computeSize value that op 0 writes, or
                // the totals disagree.
                size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            size += b.a.a.a_2.bI(2, this.index);
            if (this.name != null) {
                size += b.a.a.b.b.a_2.M(3, this.name);
            }
            return size + b.a.a.a_2.bI(4, this.flag);
        } else if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
            // Reads field numbers until one is not positive; a field that parseField does not take
            // is handed to reader.blp() instead.
            for (int field = reader.blo(); field > 0; field = reader.blo()) {
                if (!parseField(reader, this, field)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextIndexRecord record = (TextIndexRecord) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    LinkedList<byte[]> list = reader.sW(1);
                    for (byte[] data : list) {
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        // The loop body is empty: parsing goes on while parseField returns true
                        // for the next field number, and ends at the first one it rejects.
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        // Each entry in the list replaces deviceInfo, so with several entries the
                        // last one parsed is kept.
                        record.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    record.index = reader.blg();
                    return 0;
                case 3:
                    record.name = reader.bli();
                    return 0;
                case 4:
                    record.flag = reader.blg();
                    return 0;
                default:
                    // -1 tells the caller the field number is not one of 1 to 4.
                    return -1;
            }
        }
        return -1;
    }
}
