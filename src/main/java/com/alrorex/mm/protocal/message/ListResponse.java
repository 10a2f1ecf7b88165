/*
 * Encodes and decodes a message holding an optional nested ChatMessageItem at field 1, ints offset
 * and total at fields 2 and 4, and a repeated field 3 of DeviceProfileRequest entries kept in
 * items. Writing and sizing must agree on every field, including the list. Parsing has no required
 * field: it clears items and then loads whatever tags the buffer contains.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * items starts as an empty list, so the write, size and read paths can use it without a null
 * check.
 */
public final class ListResponse extends ProtoBaseInfo {  public LinkedList items;  public int offset;  public int total;    public ListResponse() {
        this.items = new LinkedList();
    }

    /* op: 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field */
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            output.bP(2, this.offset);
            // The whole list goes out in one call with field number 3 and the constant 8. op 1
            // sizes it with the same two values, so both places must change together.
            output.d(3, 8, this.items);
            output.bP(4, this.total);
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                i = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            // offset and total are counted unconditionally, and field 1 only when deviceInfo is
            // set.
            return ((i + b.a.a.a_2.bI(2, this.offset)) + b.a.a.a_2.c(3, 8, this.items)) + b.a.a.a_2.bI(4, this.total);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first means that parsing a second buffer into the same object replaces the
            // list instead of appending to it. offset, total and deviceInfo are not reset.
            this.items.clear();
            b.a.a.a.a_2 localBlobDataDecoder = new b.a.a.a.a_2(data, tagHandler);
            for (i = localBlobDataDecoder.blo(); i > 0; i = localBlobDataDecoder.blo()) {
                if (!parseField(localBlobDataDecoder, this, i)) {
                    localBlobDataDecoder.blp();
                }
            }
            // No required-field check is made, so a buffer with no tags still returns 0.
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ListResponse msg = (ListResponse) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    LinkedList itemList = reader.sW(field);
                    i = itemList.size();
                    for (field = 0; field < i; field++) {
                        byte[] data = (byte[]) itemList.get(field);
                        ChatMessageItem localItem = new ChatMessageItem();
                        b.a.a.a.a_2 localReader = new b.a.a.a.a_2(data, tagHandler);
                        for (boolean done = true; done; done = localItem.parseField(localReader, localItem, localReader.blo())) {
                        }
                        // Only the last decoded item is kept in deviceInfo.
                        msg.deviceInfo = localItem;
                    }
                    return 0;
                case 2:
                    msg.offset = reader.blg();
                    return 0;
                case 3:
                    // Each byte array becomes a new DeviceProfileRequest appended to items, so
                    // entries keep their order and repeated field 3 tags accumulate.
                    LinkedList entryList = reader.sW(field);
                    i = entryList.size();
                    for (field = 0; field < i; field++) {
                        byte[] data = (byte[]) entryList.get(field);
                        DeviceProfileRequest localItem2 = new DeviceProfileRequest();
                        b.a.a.a.a_2 localReader = new b.a.a.a.a_2(data, tagHandler);
                        for (boolean done = true; done; done = localItem2.parseField(localReader, localItem2, localReader.blo())) {
                        }
                        msg.items.add(localItem2);
                    }
                    return 0;
                case 4:
                    msg.total = reader.blg();
                    return 0;
                default:
                    // An unknown field number returns -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
