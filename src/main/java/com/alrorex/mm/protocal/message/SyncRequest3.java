/*
 * Encodes and decodes a message whose two nested parts, userInfo at tag 1 and a BufferMessage
 * block at tag 2, are both required, followed by int flags, pageSize and pageIndex and the
 * optional strings token and cursor. Op 0 rejects the message before writing anything if either
 * required part is null, then writes tags 1 to 7 in order and skips null strings. Op 1 mirrors
 * those null checks, so the size counts only what op 0 writes. Op 2 parses by tag through
 * readField and repeats the required check at the end.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest3 extends ProtoBase {

    /**
     * Required: both op 0 and op 2 throw when it is null.
     */
    public BufferMessage block; 

    public int flags; 

    /**
     * Optional: tags 4 and 7 are left out of both the output and the size when their string is
     * null, while the int tags 3, 5 and 6 are always written, even when zero.
     */
    public String token; 

    public int pageSize; 

    public int pageIndex; 

    public String cursor; 

    // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Both required parts are checked before any write, so failing input produces no
            // partial output from this message.
            if (this.userInfo == null || this.block == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.block != null) {
                writer.bM(2, this.block.computeSize());
                this.block.writeTo(writer);
            }
            writer.bP(3, this.flags);
            if (this.token != null) {
                writer.L(4, this.token);
            }
            writer.bP(5, this.pageSize);
            writer.bP(6, this.pageIndex);
            if (this.cursor != null) {
                writer.L(7, this.cursor);
            }
            return 0;
        } else if (i == 1) {
            // Example: with token and cursor null, the total is the two nested-message terms plus
            // the three int terms for tags 3, 5 and 6.
            int length = this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0;
            if (this.block != null) {
                length += b.a.a.a_2.bJ(2, this.block.computeSize());
            }
            if (this.token != null) {
                length += b.a.a.b.b.a_2.M(4, this.token);
            }
            int length2 = (b.a.a.a_2.bI(3, this.flags) + length) + b.a.a.a_2.bI(5, this.pageSize) + b.a.a.a_2.bI(6, this.pageIndex);
            return this.cursor != null ? length2 + b.a.a.b.b.a_2.M(7, this.cursor) : length2;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            // No list fields exist here, so nothing is cleared; fields whose tags are absent keep
            // their current values.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // userInfo and block are assigned only inside the loop, so both are checked after it.
            if (this.userInfo == null || this.block == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncRequest3 SyncRequest3 = (SyncRequest3) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each occurrence of tag 1 is decoded into a new ContactItem and assigned, so
                    // the last occurrence is the one kept.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] itemData = (byte[]) list.get(i2);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(itemData, this.tagHandler);
                        for (boolean more = true; more; more = contactItem.readField(fieldReader, contactItem, fieldReader.blo())) {
                        }
                        SyncRequest3.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        byte[] itemData2 = (byte[]) list2.get(i3);
                        BufferMessage BufferMessage = new BufferMessage();
                        b.a.a.a.a_2 fieldReader2 = new b.a.a.a.a_2(itemData2, this.tagHandler);
                        // Decodes the nested BufferMessage until readField returns false; tag 2
                        // keeps only its last occurrence, as tag 1 does.
                        for (boolean more2 = true; more2; more2 = BufferMessage.readField(fieldReader2, BufferMessage, fieldReader2.blo())) {
                        }
                        SyncRequest3.block = BufferMessage;
                    }
                    return 0;
                case 3:
                    SyncRequest3.flags = reader.blg();
                    return 0;
                case 4:
                    // String tags 4 and 7 are read with reader.bli, and int tags with reader.blg.
                    SyncRequest3.token = reader.bli();
                    return 0;
                case 5:
                    SyncRequest3.pageSize = reader.blg();
                    return 0;
                case 6:
                    SyncRequest3.pageIndex = reader.blg();
                    return 0;
                case 7:
                    SyncRequest3.cursor = reader.bli();
                    return 0;
                // Any tag outside 1 to 7 returns -1.
                default:
                    return -1;
            }
        }
    }
}
